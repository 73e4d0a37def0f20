/*
 * Process-wide singleton that holds a channel string and its status and queues ChannelInfoCallback
 * listeners until the channel is known. 驶(Context) takes the channel from m.驶(context).始(); if
 * that is empty it passes itself to e.驶, and channelRead stays false until onReadResult. Once the
 * channel is read, a registered callback with status 1 gets the channel through dispatch, which
 * posts a d task on the main looper. Any other status goes to verify, which dispatches null for an
 * empty channel or otherwise hands the channel to f.驶 with a new c. 驶(Context) must run first,
 * because the other methods read context.
 */
package com.vivo.unionsdk.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.SendChannelInfoCommand;
import com.vivo.unionsdk.m;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.j;

import java.util.List;
import java.util.Vector;

public class b implements ChannelInfoCallback {

    // Holder for the lazily created singleton.
    private static class Holder {
        private static final b INSTANCE = new b();
    }

    public static b 驶() {
        return Holder.INSTANCE;
    }

    String channel;
    Context context;
    int status = 0;
    /**
     * Volatile so the write in onReadResult is visible to whichever thread later registers a
     * callback.
     */
    private volatile boolean channelRead;
    private String 藛 = null;

    private Handler mainHandler= new Handler(Looper.getMainLooper());


    /**
     * A Vector for synchronized add and size; this class never removes entries, so a duplicate
     * registration is stored twice.
     */
    List<ChannelInfoCallback> callbacks = new Vector<ChannelInfoCallback>();

    static void dispatch(b manager, String channel) {
        manager.dispatch(channel);
    }

    private b() {}

    /**
     * Only the application context is kept, so no activity is held; sendChannelInfo and verify
     * need its package name.
     */
    public void 驶(Context context) {
        this.context = context.getApplicationContext();
        channel = m.驶(this.context).始();
        // A non-empty stored channel counts as already read, and its status comes from
        // m.驶(context).式().
        if(TextUtils.isEmpty(channel)) {
            e.驶(this.context, this);
        } else {
            channelRead = true;
            status = m.驶(this.context).式();
        }
    }

    public String 始() {
        return channel;
    }

    /**
     * Callbacks added before the read completes wait for onReadResult. Afterwards, status 1
     * dispatches the channel directly.
     */
    public void 驶(ChannelInfoCallback callback) {
        callbacks.add(callback);
        if(!channelRead) {
            j.始("ChannelInfoManager", "getCpChannelInfo, wait for channel read result");
        } else {
            if(status == 1) {
                dispatch(channel);
            } else {
                verify();
            }
        }
    }


    @Override
    public void onReadResult(String info) {
        j.始("ChannelInfoManager", "onReadResult, need verify=" + callbacks.size());
        // Set after the channel and before notifying, so callbacks registered from now on are
        // served at once, with the channel.
        channel = info;
        channelRead = true;
        // status is not updated here, so callbacks waiting at this point go through verify, not
        // the direct status-1 dispatch.
        m.驶(this.context).始(info);
        sendChannelInfo();
        if(callbacks.size() > 0) {
            verify();
        }
    }

    private void sendChannelInfo() {
        // Sends only a non-empty channel, and only while com.vivo.unionsdk.f.j.驶().示() returns
        // false.
        if(!TextUtils.isEmpty(channel) && !com.vivo.unionsdk.f.j.驶().示()) {
            SendChannelInfoCommand sendChannelInfoCommand = new SendChannelInfoCommand();
            sendChannelInfoCommand.setParams(channel);
            CommandClient.getInstance().sendCommandToServer(context.getPackageName(), sendChannelInfoCommand);
            j.始("ChannelInfoManager", "callbackToApk, channelInfo="+ channel);
        }
    }

    private void verify() {
        // An empty channel skips f.驶 and dispatches null to the callbacks.
        if(TextUtils.isEmpty(channel)) {
            dispatch(null);
        } else {
            f.驶(context.getPackageName(), channel, new c(this));
        }
    }

    private void dispatch(String channel) {
        // With no callback registered nothing is posted, and this call is not kept for later.
        if(callbacks.size() == 0) return;
        d dispatchTask = new d(this, channel);
        mainHandler.post(dispatchTask);
    }

    public interface VerifyCallback {
        public void onVerified(int status, String channel);
    }
}
