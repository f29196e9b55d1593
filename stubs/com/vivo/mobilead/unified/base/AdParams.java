/* Stand-in of the vivo ad SDK: the ad service is not rebuilt here. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String appTitle;

    private AdParams(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public static class Builder {
        private String appTitle;

        public Builder(String positionId) {
        }

        /**
         * setFetchTimeout, setAppDesc, setBackUrlInfo and setSplashOrientation store nothing in
         * this stub; only the title reaches AdParams, while the SDK passes these values on to the
         * ad request.
         */
        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(appTitle);
        }
    }
}
