/*
 * Each subclass handles one ADType for a channel, reports it through getADType, and reaches the
 * activity it was built with through mAct.
 */
package celb.work.Adpos;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * Base of a channel's handler for one ADType.
 */
public abstract class AdTypeImpl {

    protected SKUPlayerAcitvity mAct;

    public AdTypeImpl(SKUPlayerAcitvity act) {
        mAct = act;
    }

    public abstract void init();

    public abstract void hidden();

    public abstract ADType getADType();

    public abstract void show(String adPosId, String rewardParam2);

    public abstract boolean isReady();
}
