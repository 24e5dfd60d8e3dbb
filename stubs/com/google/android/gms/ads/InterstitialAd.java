/*
 * Stand-in for the Google Mobile Ads interstitial, which is not served here. The app never creates
 * one; with no ad server and no listener to answer, loadAd does nothing.
 */
package com.google.android.gms.ads;

public class InterstitialAd {

	/**
	 * The library's loadAd fetches an ad to show later; this body drops the request.
	 */
	public void loadAd(AdRequest request) {
	}
}
