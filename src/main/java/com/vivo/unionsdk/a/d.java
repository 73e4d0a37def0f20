/*
 * Hands one channel to every callback queued on the manager, removing each from the queue before
 * calling it.
 */
package com.vivo.unionsdk.a;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.ArrayList;

/**
 * Posted to the main looper by b: hands the channel to each waiting callback and removes it.
 */
class d implements Runnable {
    private final b manager;
    private final String channel;

    d(b manager, String channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public void run() {
        // Iterating a copy lets the loop remove from manager.callbacks without breaking the
        // iteration; callbacks added while it runs are not called in this run.
        for (ChannelInfoCallback callback : new ArrayList<ChannelInfoCallback>(manager.callbacks)) {
            manager.callbacks.remove(callback);
            callback.onReadResult(channel);
        }
    }
}
