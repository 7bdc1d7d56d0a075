// Stand-in for the Start.io SDK.
package com.startapp.sdk.ads.splash;

public class SplashConfig {
    public enum Theme { OCEAN }

    public enum Orientation { PORTRAIT }

    private String appName;
    private int logo;

    /**
     * Ignored here, as is the orientation; only the app name and logo are kept.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public int getLogo() {
        return logo;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        return this;
    }
}
