/*
 * Stand-in of the vivo ad SDK: the ad service is not rebuilt here. loadAd shows a plain placeholder
 * ad (the app title and a Skip button on one colour) for a few seconds, with no server behind it.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final long DISPLAY_MILLIS = 3000;
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    /**
     * Nothing is fetched here. After the init and network checks, the view goes to onAdReady
     * synchronously, onAdShow is posted, and onAdTimeOver follows 3 s later unless skip or destroy
     * clears the handler.
     */
    public void loadAd() {
        if (!VivoAdManager.getInstance().isInitialised()) {
            listener.onAdFailed(new VivoAdError(2, "SDK not initialised"));
            return;
        }
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdFailed(new VivoAdError(3, "no active network"));
            return;
        }
        LinearLayout ad = new LinearLayout(activity);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setOnClickListener(v -> listener.onAdClick());
        TextView title = new TextView(activity);
        title.setText(adParams.getAppTitle());
        title.setTextColor(Color.WHITE);
        ad.addView(title);
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        ad.addView(skip);
        listener.onAdReady(ad);
        handler.post(listener::onAdShow);
        handler.postDelayed(listener::onAdTimeOver, DISPLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
