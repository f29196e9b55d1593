/* Stand-in of the vivo ad SDK: the ad service is not rebuilt here. */
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract String getImei();
}
