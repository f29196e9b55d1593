/* Stand-in of the vivo ad SDK: the ad service is not rebuilt here. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
