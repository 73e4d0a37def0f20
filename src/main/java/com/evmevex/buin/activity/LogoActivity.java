/*
 * Launcher screen that, as soon as it is created, decides whether to open the splash-ad screen or
 * go straight to the main screen. The decision combines two ad positions from AdManager, the app's
 * channel meta-data and a disk-cached next-midnight expiry that keeps some channels free of the
 * splash ad until the day after first launch. A permission path ends in the same decision on
 * success, or sends the user to this app's system settings page on failure.
 */
package com.evmevex.buin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import celb.utils.StringUtils;
import celb.work.AdManager;
import celb.work.AdPositon;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.TimeUtils;

import gamelib.util.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LogoActivity extends Activity{
    private Activity mCurAct = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurAct = this;
        initMosSDK();
    }

    /**
     * Makes the ad decision immediately; the log line is written only after adsShow has already
     * started the next activity.
     */
    private void initMosSDK() {
        adsShow();
        Log.d("AdsLog", "MosAdsTool init call");
    }

    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (lackedPermission.size() == 0) {
            // 权限都已经有了
            permissionSuccess();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first denied result; an empty results array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or any single denial both go to permissionFail.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }

    private void permissionSuccess() {
        // 权限通过
        Log.d("AdsLog", "MosAdsTool permissionSuccess:");
        adsShow();
    }

    private void permissionFail(){
        //提示缺少权限
        Log.d("AdsLog", "MosAdsTool permissionFail:");
        // Opens this package's system app-details page so the user can grant permissions there,
        // then closes this screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    private void adsShow() {
        //启动页展示广告
        Log.d("AdsLog", "MosAdsTool adsShow:");
        AdPositon splash = AdManager.instance().get("splashgame");
        AdPositon firstDaySplashAd = AdManager.instance().get("firstdaysplash");
        String channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");

        // True for the channels yy, aiya and by, compared case-insensitively; any other channel
        // skips the first-day check and keeps showSplash true.
        Boolean isAiya = channel.toLowerCase().equals("yy") || channel.toLowerCase().equals("aiya") || channel.toLowerCase().equals("by");
        // An absent firstdaysplash position does not block the first-day rule; a present one
        // decides through canShow.
        Boolean enableFirstDaySplashAd = (firstDaySplashAd == null || firstDaySplashAd.canShow());
        boolean showSplash = true;
        if(isAiya && enableFirstDaySplashAd) {
            //首次启动到次日前 不展示开屏广告
            try {
                String lanuchExpreTime = CacheDiskUtils.getInstance().getString("lanuchExpreTime", "");
                // An empty cached expiry means first launch: the launch time and the next midnight
                // are stored, and the splash is suppressed for this launch.
                if(StringUtils.isEmpty(lanuchExpreTime)){
                    //还没保存过次日开屏的过期时间 记录本次启动时间
                    CacheDiskUtils.getInstance().put("lanuchTime",  TimeUtils.date2String(new Date()));
                    //同时计算次日00:00
                    Date dateObj = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dateObj);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    // With the time fields zeroed, adding one day gives the start of tomorrow; a
                    // first launch at 15:30 stores the following 00:00:00.000 as the expiry.
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    lanuchExpreTime = TimeUtils.date2String(cal.getTime());
                    CacheDiskUtils.getInstance().put("lanuchExpreTime", lanuchExpreTime);
                    showSplash = false;
                }else if(channel.toLowerCase().equals("aiya")){
                    //aiya渠道不做次日限制
                }else {
                    //已经保存了时间 判断是否过期
                    //获取过期时间
                    Date dt = TimeUtils.string2Date(lanuchExpreTime);
                    // For channels yy and by, diff is now minus the expiry in seconds, so zero or
                    // below means midnight has not passed; at 23:00 on the first day diff is -3600
                    // and the splash stays off.
                    long diff = TimeUtils.getTimeSpan(new Date(), dt, TimeConstants.SEC);
                    if(diff <= 0){
                        //次日前不显示开屏广告
                        showSplash = false;
                    }
                }

            } catch (Exception e) {
                // Any failure reading or writing the cache, or parsing the stored time, falls back
                // to no splash.
                showSplash = false;
                e.printStackTrace();
            }
        }



        // The splash screen opens only when the splashgame position exists, allows showing, and
        // the first-day rule did not turn it off; otherwise the main screen opens directly.
        if(splash != null && splash.canShow() && showSplash){
            startActivity(new Intent(mCurAct, ZiceSplashActivity.class));
        }else{
            startActivity(new Intent(mCurAct, MyMainActivity.class));
        }
    }

    private void readyFile() {
        Log.d("AdsLog", "MosAdsTool adsShow:");
        String packageName = this.getPackageName();
        File file = new File("/data/data/" + packageName + "/isfirstrun.tmp");
        boolean isFirstRun = !file.exists();
        if (isFirstRun) {
            FileHelper.copyFolderFromAssets(this, "extdata.save", getApplicationContext().getExternalFilesDir("").getAbsolutePath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
