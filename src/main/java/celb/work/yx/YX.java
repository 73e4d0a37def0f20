/*
 * Shows a self-hosted ad in a dialog. show fetches the ad position's ext URL over HTTP, and for a
 * 200 response startAD fills an inflated layout with the icon, poster image, title and description
 * from the JSON body. Tapping the ad container or the dialog listener's onTouchOutside opens the
 * JSON "url" through jumpUrl and then dismisses; the close button only dismisses. One static
 * dialog is shared by every YX instance, and each show dismisses the one still held before
 * fetching. Network failures, other statuses and invalid JSON end silently with nothing shown.
 */
package celb.work.yx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import celb.utils.StringUtils;
import celb.work.ADType;
import celb.work.AdManager;
import celb.work.AdPositon;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

import com.androidquery.AQuery;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.crglib.core.ComAlertDialog;
import com.evmevex.crglib.core.DensityUtil;
import com.evmevex.crglib.core.DialogListener;
import com.evmevex.crglib.core.ResourceUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class YX extends AdTypeImpl {

    /**
     * Static, so it outlives any single YX instance; the click handlers dismiss whatever dialog
     * this field holds when they fire, not necessarily the one they were attached to.
     */
    private static ComAlertDialog mDialog;
    public YX(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public void init() {

    }

    @Override
    public void hidden() {

    }

    @Override
    public ADType getADType() {
        return ADType.YX;
    }

    @Override
    public void show(String adPosId, String rewardParam2) {
		// Falls back to the main activity's static instance when none was passed in; startAD and
		// jumpUrl need mAct for resources, the dialog and starting intents.
		if (mAct == null) {
			mAct = MyMainActivity.sInstance;
		}
        // No ad is fetched while AdManager reports an interstitial ad as shown.
        if (AdManager.instance().isInterstitialADShown()) {
            return;
        }
		// Closes the dialog from an earlier call; the field itself is replaced only when a new
		// response is turned into a dialog.
		if (mDialog != null) {
			mDialog.dismiss();
		}
        // adpos is dereferenced with no null check, so adPosId must resolve to a position in
        // AdManager.
        AdPositon adpos = AdManager.instance().get(adPosId);
        // The arguments are the library's fixNoHttpResponseException flag, left off, and the
        // standard HTTP and HTTPS ports.
        AsyncHttpClient client = new AsyncHttpClient(false,80,443);
        client.get(adpos.getExt_url(),new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {}
            @Override
            public void onRetry(int retryNo) {}

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Any exception thrown while building the dialog is swallowed, so a failed ad
                // shows nothing and logs nothing.
                try {
                    startAD(statusCode, responseBody);

                } catch (Exception e) {
                }
            }
            // Failures are ignored: no retry and no fallback ad.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    // Builds and shows the ad dialog from the JSON returned by the position's ext URL.
    private void startAD(int statusCode, byte[] responseBody) {

        String s = new String(responseBody);
        // Only status 200 goes on; any other success status returns before a dialog is created.
        if (statusCode != 200) {
            return;
        }
        // Layout and view ids are looked up by name at run time in mAct's resources, so these
        // names must exist in the host package.
        int mLayoutId = ResourceUtil.getLayoutId(mAct, "mosads_nacp_view");
        int mCloseId = ResourceUtil.getId(mAct, "mosads_nacp_addialog_close");
        int mResContainerID = ResourceUtil.getId(mAct, "mosads_nacp_nativeADContainer");
        int mResChildContainerID = ResourceUtil.getId(mAct, "mosads_nacp_native_ad_container");
        int mResIconID = ResourceUtil.getId(mAct, "mosads_nacp_img_logo");
        int mResTitleID = ResourceUtil.getId(mAct, "mosads_nacp_text_name");
        int mResDecID = ResourceUtil.getId(mAct, "mosads_nacp_text_desc");
        int mResImageID = ResourceUtil.getId(mAct, "mosads_nacp_img_poster");
        // Stored in the static field before the listeners are attached, so their mDialog
        // references point at this dialog until another response replaces it.
        mDialog = new ComAlertDialog(mAct);
        // A BitmapDrawable with no bitmap draws nothing, so only the inflated layout is visible.
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        View view = View.inflate(mAct, mLayoutId, null);
        mDialog.setView(view, 0, 0, 0, 0);
        AQuery aQuery = new AQuery(view);
        // Final so the anonymous listeners below can capture it.
        final JSONObject jsonObj;
        // Invalid JSON jumps to the outer empty catch after the dialog is created and stored but
        // before show, so nothing appears.
        try {
            jsonObj = new JSONObject(s);
            // Fields are filled in order and a missing key stops the rest: for example a body
            // without "title" keeps the icon and image but leaves title and description unset, and
            // the dialog is still shown.
            try {
                aQuery.id(mResIconID).image(jsonObj.getString("icon"), false, true);
                aQuery.id(mResImageID).image(jsonObj.getString("image"), false, true);
                aQuery.id(mResTitleID).text(jsonObj.getString("title"));
                aQuery.id(mResDecID).text(jsonObj.getString("desc"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            View childContainer = view.findViewById(mResChildContainerID);
            // Opens the link before dismissing; jumpUrl catches its own failures, so the dialog
            // closes even when no app handles the URL.
            aQuery.id(mResChildContainerID).clicked(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AdsLog", " MosInterADUI " + "mResChildContainerID");
                    jumpUrl(jsonObj);
					mDialog.dismiss();
                }
            });
            mDialog.setListener(new DialogListener() {

                @Override
                public void onTouchOutside() {
                    Log.d("AdsLog", " MosInterADUI " + "onTouchOutside");
                    jumpUrl(jsonObj);
					mDialog.dismiss();
                }
            });
            // The close button dismisses without opening any URL.
            aQuery.id(mCloseId).clicked(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d("AdsLog", "MosInterADUI " + " onClick: " + "mFirstClose == true: onADClose");
					mDialog.dismiss();

                }

            });
            mDialog.show();
            // Applied after show: width is DensityUtil.dip2px(mAct, 300f) and height wraps the
            // content.
            mDialog.getWindow().setLayout(DensityUtil.dip2px(mAct, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e1) {
        }
    }


    /**
     * Opens "url" with ACTION_VIEW. A missing key or a URL that no app opens is only logged, and an
     * empty value does nothing.
     */
    private void jumpUrl(JSONObject jsonObj) {
        try {
            if (!StringUtils.isEmpty(jsonObj.getString("url"))) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(jsonObj.getString("url")));
                intent.setAction(Intent.ACTION_VIEW);
                mAct.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports ready without checking the network or the ad position, so a missing ad only shows up
     * inside show as no dialog.
     */
    @Override
    public boolean isReady() {
        return true;
    }

}
