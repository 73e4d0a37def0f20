/*
 * Each test registers Received callbacks and a Context through b.驶(), idles the main looper, then
 * checks what each callback got, what m holds and what was logged under CommandClient.
 */
package com.vivo.unionsdk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vivo.unionsdk.m;
import com.vivo.unionsdk.open.ChannelInfoCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Collects what it is handed, and on which thread. */
    private static class Received implements ChannelInfoCallback {
        /**
         * Records every value handed in, so a test can check both the value and that it came
         * exactly once.
         */
        final List<String> channels = new ArrayList<String>();

        @Override
        public void onReadResult(String channelInfo) {
            // Fails the test if a callback runs off the main thread.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            channels.add(channelInfo);
        }
    }

    @Before
    public void resetManager() throws Exception {
        // b is a process-wide singleton: start each test as a fresh process would.
        b manager = b.驶();
        manager.callbacks.clear();
        manager.channel = null;
        manager.status = 0;
        // channelRead is private, so it is reset through reflection; the other fields are reached
        // directly from the same package.
        Field read = b.class.getDeclaredField("channelRead");
        read.setAccessible(true);
        read.setBoolean(manager, false);
    }

    private static List<String> sent() {
        List<String> messages = new ArrayList<String>();
        // CommandClient.sendCommandToServer logs each send under the tag CommandClient as
        // "<package> sends channel info <channel>", so these messages list what was sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CommandClient")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void store(String channel, int status) {
        // Same file and keys that m reads, so a test can preset the stored channel and status;
        // commit writes before returning.
        context.getSharedPreferences("vivo_union_channel", Context.MODE_PRIVATE).edit()
                .putString("channel", channel).putInt("status", status).commit();
    }

    @Test
    public void freshInstallReadsSendsAndHandsTheChannelToEveryCallback() {
        Received before = new Received();
        Received after = new Received();
        b.驶().驶(before);
        b.驶().驶(context);
        b.驶().驶(after);
        // Nothing is handed over until the main looper idles; the callback added before the
        // context and the one added after each get vivo once.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("vivo"), before.channels);
        assertEquals(List.of("vivo"), after.channels);
        // The channel that was read is also stored, where m reads it back.
        assertEquals("vivo", m.驶(context).始());
        assertEquals(List.of("com.cbest.rxdz.vivo sends channel info vivo"), sent());
    }

    @Test
    public void aStoredChannelIsUsedWithoutANewRead() {
        store("huawei", 0);
        Received callback = new Received();
        b.驶().驶(context);
        b.驶().驶(callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("huawei"), callback.channels);
        // Using the stored channel sends nothing: the CommandClient log stays empty.
        assertTrue(sent().isEmpty());
    }

    @Test
    public void aStoredStatusOf1HandsTheStoredChannel() {
        store("huawei", 1);
        Received callback = new Received();
        b.驶().驶(context);
        b.驶().驶(callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("huawei"), callback.channels);
    }

    @Test
    public void anEmptyChannelHandsNullAndSendsNothing() {
        // Sets the manifest channel to the empty string: the callback then gets null exactly once
        // and nothing is sent.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "");
        Received callback = new Received();
        b.驶().驶(callback);
        b.驶().驶(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callback.channels.size());
        assertEquals(null, callback.channels.get(0));
        assertTrue(sent().isEmpty());
    }
}
