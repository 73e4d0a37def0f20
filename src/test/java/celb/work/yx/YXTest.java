/*
 * Drives the yx ad against a local HttpServer that answers with whatever status and body a test
 * sets. setUp binds it to the host, port and path of the yx position's ext_url so the handler's
 * request reaches it; show() triggers a show and waits for the request and a new dialog, whose
 * views the tests find by resource name.
 */
package celb.work.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import celb.work.ADType;
import celb.work.AdManager;

import com.blankj.utilcode.util.Utils;
import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.crglib.core.ResourceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class YXTest {
    /**
     * A complete answer: title and desc fill the two text views, and url is what a tap opens.
     */
    private static final String AD = "{\"icon\":\"\",\"image\":\"\",\"title\":\"Play\","
            + "\"desc\":\"A new game\",\"url\":\"https://game.example/get\"}";

    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads status and body and writes requests,
     * while the test thread does the reverse.
     */
    private volatile int status;
    private volatile String body;
    private volatile int requests;
    private MyMainActivity main;

    @Before
    public void setUp() throws Exception {
        // AdManager opens its asset through Utils.getApp, so Utils needs the application first.
        Utils.init(RuntimeEnvironment.getApplication());
        // Creating the activity sets MyMainActivity.sInstance before any ad is shown.
        main = Robolectric.setupActivity(MyMainActivity.class);
        URI url = URI.create(AdManager.instance().get("yx").getExt_url());
        // The URL must carry an explicit port: getPort() gives -1 otherwise, and the socket
        // address rejects it.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Counted only after the answer is written and closed, so show() stops waiting once
            // the reply has gone out.
            requests++;
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Shows the yx position as an ad caller does and waits for the answer. */
    private Dialog show(int answerStatus, String answer) throws InterruptedException {
        status = answerStatus;
        body = answer;
        // A dismissed dialog stays the latest until a new one opens, so a new dialog is detected
        // by change, not by being non-null.
        Dialog before = ShadowDialog.getLatestDialog();
        int sent = requests;
        new SKUYXImpl().registeredAdImpl.get(ADType.YX).show("yx", "");
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 20 ms, for up to 10 s, until the server has answered this show's request.
        while (requests == sent && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // The answer comes on the main looper; one that shows nothing is waited for the whole 2 s.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // Null means this show opened no dialog.
        return latest == before ? null : latest;
    }

    private int id(String name) {
        return ResourceUtil.getId(main, name);
    }

    @Test
    public void tappingTheAdOpensItsUrlAndDismisses() throws Exception {
        Dialog dialog = show(200, AD);
        assertTrue(dialog.isShowing());
        assertEquals("Play", ((TextView) dialog.findViewById(id("mosads_nacp_text_name"))).getText());
        assertEquals("A new game", ((TextView) dialog.findViewById(id("mosads_nacp_text_desc"))).getText());

        dialog.findViewById(id("mosads_nacp_native_ad_container")).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later null checks see only
        // new starts.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://game.example/get", opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeOnlyDismissesWhileATouchOutsideOpensTheUrl() throws Exception {
        Dialog dialog = show(200, AD);
        dialog.findViewById(id("mosads_nacp_addialog_close")).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        dialog = show(200, AD);
        long now = SystemClock.uptimeMillis();
        // A press at (-50, -50) lies left of and above the window, which ComAlertDialog reports as
        // outside.
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, -50, -50, 0));
        assertEquals("https://game.example/get", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void incompleteAnswersStillShowAndAnEmptyUrlOpensNothing() throws Exception {
        Dialog dialog = show(200, "{\"icon\":\"\",\"image\":\"\",\"url\":\"\"}");
        assertTrue(dialog.isShowing());
        dialog.findViewById(id("mosads_nacp_native_ad_container")).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlyStatus200ShowsTheAd() throws Exception {
        // A 201 answer opens no dialog within the wait, so show returns null.
        assertNull(show(201, AD));
    }

    @Test
    public void aSecondShowDismissesTheFirstDialog() throws Exception {
        Dialog first = show(200, AD);
        // The second show dismisses the first dialog even though its own 201 answer shows nothing.
        assertNull(show(201, AD));
        assertFalse(first.isShowing());
    }
}
