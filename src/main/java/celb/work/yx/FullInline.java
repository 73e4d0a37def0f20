/*
 * Full-inline ad type with empty init, hidden and show; isReady always returns false, so it always
 * reports itself unavailable.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class FullInline extends AdTypeImpl {

    public FullInline(SKUPlayerAcitvity act) {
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
        return ADType.FullInline;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

}
