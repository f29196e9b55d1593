/* Stand-in of the vivo union SDK: the sign-in service is not rebuilt here. */
package com.vivo.unionsdk.open;

import android.app.Application;

public class VivoUnionSDK {
    public static void initSdk(Application application, String appId, boolean debug) {
    }
}
