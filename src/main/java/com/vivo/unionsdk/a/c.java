/*
 * Writes the verify status into the manager first, then calls b.dispatch, so dispatch already sees
 * the new status.
 */
package com.vivo.unionsdk.a;

/**
 * Verify callback of b: keeps the status and hands the channel on.
 */
class c implements b.VerifyCallback {
    private final b manager;

    c(b manager) {
        this.manager = manager;
    }

    @Override
    public void onVerified(int status, String channel) {
        manager.status = status;
        b.dispatch(manager, channel);
    }
}
