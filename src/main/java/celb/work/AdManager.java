/*
 * Maps ad position names to AdPositon objects, read from the adpos.json asset on the first get
 * call and kept in memory after that; instance() hands out one shared AdManager, from which
 * YXTest, for one, takes the yx position's ext_url.
 */
package celb.work;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * The ad positions, read once from the asset adpos.json.
 */
public class AdManager {
    private static AdManager sInstance;

    private Map<String, AdPositon> mPositions;
    private boolean mInterstitialADShown = false;

    public static synchronized AdManager instance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    /**
     * Null for a name the asset doesn't hold.
     */
    public synchronized AdPositon get(String name) {
        if (mPositions == null) {
            // Set before the read, so a failed read is never retried: later calls see only the
            // positions read before the failure.
            mPositions = new HashMap<String, AdPositon>();
            try {
                InputStream in = Utils.getApp().getAssets().open("adpos.json");
                // The \A delimiter makes the whole asset one token; an empty asset makes next()
                // throw, and the catch logs it.
                JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                in.close();
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    mPositions.put(key, new AdPositon(json.getJSONObject(key)));
                }
            } catch (Exception e) {
                Log.e("AdsLog", "AdManager can't read adpos.json", e);
            }
        }
        return mPositions.get(name);
    }

    public boolean isInterstitialADShown() {
        return mInterstitialADShown;
    }
}
