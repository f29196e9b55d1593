/*
 * Shows a vivo splash ad in portrait mode and then hands off to the game's AppActivity. onCreate
 * sets up the vivo ad SDK and union SDK, sets the layout, and initView finds the ad container
 * before loadAd builds parameters and requests an ad. The listener is the main control path. When
 * the ad is ready, it stores the ad view for showAd to attach. Failure, skip and timeout all end
 * in goToMainActivity, which starts AppActivity and finishes this screen. adView and
 * mContainerView are shared between the listener and showAd, and the pause flag makes any return
 * to this screen go straight to the game.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.wdnyszn.vivo.R;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";
    private AdParams adParams;
    private View adView;
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    // Set once the activity is paused, so returning to it goes straight to the game.
    private boolean isForceMain = false;
    /**
     * Every ending callback (failed, skip, time over) goes through goToMainActivity, while
     * onAdShow and onAdClick only log.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdFailed: " + vivoAdError.getMsg());
            UnifiedSplashPortraitActivity.this.goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdReady");
            // The view is stored before showAd runs, because showAd reads the field and does
            // nothing while it is null.
            UnifiedSplashPortraitActivity.this.adView = view;
            UnifiedSplashPortraitActivity.this.showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdSkip");
            if (UnifiedSplashPortraitActivity.this.adView != null) {
                // The ad view is hidden and detached, the container is hidden, and the field is
                // cleared so a later ending callback skips this teardown through the null check.
                UnifiedSplashPortraitActivity.this.adView.setVisibility(View.GONE);
                UnifiedSplashPortraitActivity.this.mContainerView.removeView(UnifiedSplashPortraitActivity.this.adView);
                UnifiedSplashPortraitActivity.this.mContainerView.setVisibility(View.GONE);
                UnifiedSplashPortraitActivity.this.adView = null;
            }
            UnifiedSplashPortraitActivity.this.goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(UnifiedSplashPortraitActivity.TAG, "onAdTimeOver");
            // This is the same teardown as on skip, so timeout and skip leave the screen in the
            // same state.
            if (UnifiedSplashPortraitActivity.this.adView != null) {
                UnifiedSplashPortraitActivity.this.adView.setVisibility(View.GONE);
                UnifiedSplashPortraitActivity.this.mContainerView.removeView(UnifiedSplashPortraitActivity.this.adView);
                UnifiedSplashPortraitActivity.this.mContainerView.setVisibility(View.GONE);
                UnifiedSplashPortraitActivity.this.adView = null;
            }
            UnifiedSplashPortraitActivity.this.goToMainActivity();
        }
    };

    // Back is ignored while the splash is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The controller answers yes to every capability query, but it supplies no location and no
        // IMEI by returning null.
        VAdConfig build = new VAdConfig.Builder().setMediaId("YOUR_MEDIA_ID").setDebug(true).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public String getImei() {
                return null;
            }
        }).build();
        // Init reports its result only through this callback. The code does not wait for it before
        // loading the ad, and a failure is only logged.
        VivoAdManager.getInstance().init(getApplication(), build, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        VivoUnionSDK.initSdk(getApplication(), "YOUR_APP_ID", false);
        // Both SDKs are initialised before super.onCreate and before the layout, so they exist
        // before the ad request in initView.
        super.onCreate(bundle);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
    }

    private void initView() {
        // The container must be looked up before loadAd, because the listener and showAd both use
        // mContainerView.
        this.mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        // Any earlier ad is destroyed first, so a repeated call leaves only one live ad instance
        // bound to the listener.
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
        // adParams is rebuilt here because the constructor on the next line reads it.
        initPortraitParams();
        this.splashAd = new UnifiedVivoSplashAd(this, this.unifiedVivoSplashAdListener, this.adParams);
        this.splashAd.loadAd();
    }

    protected void showAd() {
        if (this.adView != null) {
            // removeAllViews makes sure the container holds only the newest ad view.
            this.mContainerView.setVisibility(View.VISIBLE);
            this.mContainerView.removeAllViews();
            this.mContainerView.addView(this.adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only in onPause, so the first resume after creation stays on the ad. A
        // resume after leaving, for example after an ad click, goes to the game.
        if (this.isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isForceMain = true;
    }

    private void goToMainActivity() {
        // finish removes the splash from the back stack, so Back in the game never returns to it.
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the ad on every destroy, including the one that follows goToMainActivity.
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
    }

    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        // The title comes from the com.qq.e R class's string resource, not from this app's own R.
        builder.setAppTitle(getString(com.qq.e.R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        this.adParams = builder.build();
    }

    /**
     * The returned layout must contain container_splash_ad_view, or initView finds no container.
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
