/*
 * Checks that Logger.log writes its message under the tag FakerAndroid and Logger.print writes its
 * argument as text, 7 becoming "7", under ===999===.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logAndPrintWriteUnderTheirTags() {
        Logger.log("loaded");
        Logger.print(7);
        assertEquals("loaded", ShadowLog.getLogsForTag("FakerAndroid").get(0).msg);
        assertEquals("7", ShadowLog.getLogsForTag("===999===").get(0).msg);
    }
}
