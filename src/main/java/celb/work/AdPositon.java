/*
 * Holds one position's open flag and ext_url.
 */
package celb.work;

import org.json.JSONObject;

/**
 * One ad position of the positions asset.
 */
public class AdPositon {
    private final boolean open;
    private final String ext_url;

    public AdPositon(JSONObject json) {
        // optBoolean gives false and optString gives "" when the key is absent, so an empty {}
        // yields a closed position.
        open = json.optBoolean("open");
        ext_url = json.optString("ext_url");
    }

    public String getExt_url() {
        return ext_url;
    }

    public boolean canShow() {
        return open;
    }
}
