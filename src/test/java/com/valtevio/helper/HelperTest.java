/*
 * Checks that Helper.getActivity returns the very Activity given to Helper.init, compared by
 * identity with assertSame.
 */
package com.valtevio.helper;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void initKeepsTheActivityForTheEngine() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Helper.init(activity);
        assertSame(activity, Helper.getActivity());
    }
}
