// Stand-in for the Huawei Ads SDK.
package com.huawei.hms.ads;

public class AdParam {
    /** The load error of an empty ad id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
