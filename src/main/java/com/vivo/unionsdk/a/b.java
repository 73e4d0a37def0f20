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

/**
 * Keeps the channel info and dispatches it to the registered ChannelInfoCallbacks.
 */
public class b implements ChannelInfoCallback {

    // Holder for the lazily created singleton.
    private static class a_2 {
        /**
         * Created on first access through class initialization, which the JVM makes thread-safe.
         */
        private static final b 驶 = new b();
    }

    public static b 驶() {
        return a_2.驶;
    }

    String 始;
    Context 驶;
    int 士 = 0;
    private volatile boolean 示;
    private String 藛 = null;

    private Handler 藞= new Handler(Looper.getMainLooper());


    /**
     * A Vector, so callbacks can be added from any thread.
     */
    List<ChannelInfoCallback> 式 = new Vector<ChannelInfoCallback>();

    static void access$3500(b manager, String channel) {
        manager.驶(channel);
    }

    private b() {}

    /**
     * A stored channel skips the read. Otherwise e.驶 is given this object as its callback.
     */
    public void 驶(Context context) {
        this.驶 = context.getApplicationContext();
        始 = m.驶(this.驶).始();
        if(TextUtils.isEmpty(始)) {
            e.驶(this.驶, this);
        } else {
            示 = true;
            士 = m.驶(this.驶).式();
        }
    }

    public String 始() {
        return 始;
    }

    /**
     * Callbacks added before the read completes wait for onReadResult. Afterwards, 士 == 1
     * dispatches the channel 始 directly.
     */
    public void 驶(ChannelInfoCallback callback) {
        式.add(callback);
        if(!示) {
            j.始("ChannelInfoManager", "getCpChannelInfo, wait for channel read result");
        } else {
            if(士 == 1) {
                驶(始);
            } else {
                示();
            }
        }
    }


    @Override
    public void onReadResult(String info) {
        j.始("ChannelInfoManager", "onReadResult, need verify=" + 式.size());
        // Set after the channel and before notifying, so callbacks registered from now on are
        // served at once, with the channel.
        始 = info;
        示 = true;
        m.驶(this.驶).始(info);
        式();
        if(式.size() > 0) {
            示();
        }
    }

    private void 式() {
        if(!TextUtils.isEmpty(始) && !com.vivo.unionsdk.f.j.驶().示()) {
            SendChannelInfoCommand sendChannelInfoCommand = new SendChannelInfoCommand();
            sendChannelInfoCommand.setParams(始);
            CommandClient.getInstance().sendCommandToServer(驶.getPackageName(), sendChannelInfoCommand);
            j.始("ChannelInfoManager", "callbackToApk, channelInfo="+ 始);
        }
    }

    private void 示() {
        // An empty channel skips f.驶 and dispatches null.
        if(TextUtils.isEmpty(始)) {
            驶((String) null);
        } else {
            f.驶(驶.getPackageName(), 始, new c(this));
        }
    }

    private void 驶(String channel) {
        // Posts to the main looper. With no registered callbacks, nothing is posted.
        if(式.size() == 0) return;
        d dispatchTask = new d(this, channel);
        藞.post(dispatchTask);
    }

    public interface b_2 {
        public void 驶(int status, String channel);
    }
}
