/*
 * Reward-video ad type whose constructor calls init right after the base constructor, so building
 * one writes a single debug log line. hidden and show do nothing, and isReady always returns
 * false.
 */
package celb.work.yx;

import android.util.Log;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class RewardVideo extends AdTypeImpl {

    private static Boolean rewardVideoMark = false;

    protected static String rewardParam2 = "";

    public RewardVideo(SKUPlayerAcitvity act) {
        super(act);
        init();
    }

    @Override
    public void init() {
        Log.d("yyxx:", "yx RewardVideo init");

    }

    @Override
    public void hidden() {
    }

    @Override
    public ADType getADType() {
        return ADType.RewardVideo;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {

    }

    @Override
    public boolean isReady() {
        return false;
    }
}
