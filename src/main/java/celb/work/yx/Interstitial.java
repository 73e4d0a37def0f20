/*
 * Ad type that reports ADType.Inline, the key SKUYXImpl registers it under; every callback is
 * empty and isReady always returns true.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

public class Interstitial extends AdTypeImpl {

	public Interstitial(SKUPlayerAcitvity act) {
		super(act);
	}

	private void reCreate(int i) {

	}

	@Override
	public void init() {

	}

	@Override
	public void hidden() {

	}

	@Override
	public ADType getADType() {
		return ADType.Inline;
	}

	@Override
	public void show(String adPosId, String rewardParam2) {
		
	}

	@Override
	public boolean isReady() {
		return true;
	}

}
