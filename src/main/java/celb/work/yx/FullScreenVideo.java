/*
 * Full-screen video handler of the yx package: init, hidden and show have empty bodies and isReady
 * always answers false, as SKUYXImplTest expects for this type.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class FullScreenVideo extends AdTypeImpl {

    public FullScreenVideo(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public void init() {

    }

    @Override
    public void hidden() {

    }

    @Override
    public ADType getADType() {
        // SKUYXImplTest checks that this matches the key the handler is registered under.
        return ADType.FullScreenVideo;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

}
