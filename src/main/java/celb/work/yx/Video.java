/*
 * Video ad type whose only behaviour is storing show's second argument in a static field shared by
 * all instances; isReady always returns false.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class Video extends AdTypeImpl {

    private static Boolean rewardVideoMark = false;

    protected static String rewardParam2 = "";

    public Video(SKUPlayerAcitvity act) {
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
        return ADType.Video;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {
        // The parameter shadows the static field, so the class prefix is required; without it the
        // value would be assigned to the parameter itself.
        Video.rewardParam2 = rewardParam2;


    }

    @Override
    public boolean isReady() {
        return false;
    }

}
