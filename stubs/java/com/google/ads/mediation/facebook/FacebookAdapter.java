// Stand-in for the Google Mobile Ads SDK.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
