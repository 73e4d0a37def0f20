/*
 * Splash handler of the yx package: init, hidden and show have empty bodies and isReady always
 * answers false, as SKUYXImplTest expects for Splash.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class Splash extends AdTypeImpl {

    public Splash(SKUPlayerAcitvity act) {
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
        return ADType.Splash;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

}
