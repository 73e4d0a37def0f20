/*
 * Banner ad type whose init, hidden and show do nothing while isReady always returns true, so it
 * reports itself available although nothing is ever displayed.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class Banner extends AdTypeImpl {

    public Banner(SKUPlayerAcitvity act) {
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
        return ADType.Banner;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {

    }

    @Override
    public boolean isReady() {
        return true;
    }

}
