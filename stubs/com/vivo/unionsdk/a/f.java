// Stand-in for the vivo server's verification of a channel: reports status 0 for the channel it
// is given.
package com.vivo.unionsdk.a;

class f {
    static void 驶(String packageName, String channel, b.VerifyCallback callback) {
        callback.onVerified(0, channel);
    }
}
