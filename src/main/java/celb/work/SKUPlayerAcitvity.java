package celb.work;

import android.app.Activity;

/**
 * Base of the game's activity. The Unity player it hosts is not part of this build.
 */
public class SKUPlayerAcitvity extends Activity {
}
