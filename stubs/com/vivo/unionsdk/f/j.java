// Stand-in for the vivo union SDK's state. 示() answers false, so the channel info is sent.
package com.vivo.unionsdk.f;

public class j {
    private static final j INSTANCE = new j();

    public static j 驶() {
        return INSTANCE;
    }

    public boolean 示() {
        return false;
    }
}
