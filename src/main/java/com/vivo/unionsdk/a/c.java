package com.vivo.unionsdk.a;

/**
 * Verify callback of b: keeps the status and hands the channel on.
 */
class c implements b.b_2 {
    private final b 驶;

    c(b manager) {
        驶 = manager;
    }

    @Override
    public void 驶(int status, String channel) {
        驶.士 = status;
        b.access$3500(驶, channel);
    }
}
