/*
 * Checks SelfCtrUtil's once-a-day remote check and its MD5 string format.
 */
package gamelib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelfCtrUtilTest {

    @Test
    public void firstCallOfTheDayChecksThenLaterCallsUseTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        // forceNoads is static and can outlive a test, so it is cleared before the first load.
        SelfCtrUtil.forceNoads = false;

        SelfCtrUtil.loadRemoteValues(context);
        // The default is true, so only a stored false passes: the first load must have written
        // false under today's key.
        assertFalse(PrefUtil.getValue(context, PrefUtil.keyOfToday("need_today_load_remoate_"), true));
        assertFalse(SelfCtrUtil.forceNoads);

        // Setting today's force_no_ads_daily flag and loading again shows that the second load
        // takes the cached flag.
        PrefUtil.saveValue(context, PrefUtil.keyOfToday("force_no_ads_daily"), true);
        SelfCtrUtil.loadRemoteValues(context);
        assertTrue(SelfCtrUtil.forceNoads);
    }

    @Test
    public void md5IsTheHashCodeThenThe32DigitHex() {
        assertEquals("abc".hashCode() + "900150983cd24fb0d6963f7d28e17f72", SelfCtrUtil.MD5("abc"));
        // "".hashCode() is 0, and no hex part follows for the empty input.
        assertEquals("0", SelfCtrUtil.MD5(""));
    }
}
