package com.vivo.unionsdk.a;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.ArrayList;

/**
 * Posted to the main looper by b: hands the channel to each waiting callback and removes it.
 */
class d implements Runnable {
    private final b 驶;
    private final String 始;

    d(b manager, String channel) {
        驶 = manager;
        始 = channel;
    }

    @Override
    public void run() {
        for (ChannelInfoCallback callback : new ArrayList<ChannelInfoCallback>(驶.式)) {
            驶.式.remove(callback);
            callback.onReadResult(始);
        }
    }
}
