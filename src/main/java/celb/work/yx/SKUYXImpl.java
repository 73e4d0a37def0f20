/*
 * Ad SKU named "celb" whose constructor fills the inherited registeredAdImpl map with one new
 * instance of each of the eight ad types in this package, each keyed by its ADType.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.SKUImpl;

public class SKUYXImpl extends SKUImpl {

	public SKUYXImpl() {
		name = "celb";
		registeredAdImpl.put(ADType.Banner, new Banner(mAct));
		registeredAdImpl.put(ADType.Inline, new Interstitial(mAct));
		registeredAdImpl.put(ADType.RewardVideo, new RewardVideo(mAct));
		registeredAdImpl.put(ADType.Splash, new Splash(mAct));
		registeredAdImpl.put(ADType.Video, new Video(mAct));
		registeredAdImpl.put(ADType.FullInline, new FullInline(mAct));
		registeredAdImpl.put(ADType.FullScreenVideo, new FullScreenVideo(mAct));
		registeredAdImpl.put(ADType.YX, new YX(mAct));
	}

	private void initSDK() {

	}


}
