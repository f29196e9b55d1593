/* Stand-in of the vivo ad SDK: the ad service is not rebuilt here. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private boolean initialised;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        // Here init succeeds only on a non-empty media id and calls back at once, with nothing
        // contacted.
        initialised = !TextUtils.isEmpty(config.getMediaId());
        if (initialised) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(1, "empty media id"));
        }
    }

    public boolean isInitialised() {
        return initialised;
    }
}
