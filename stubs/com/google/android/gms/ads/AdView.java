/*
 * Stand-in for the Google Mobile Ads banner view, which is not served here. There is no ad
 * server either, so every loadAd is answered with a failed load to the listener, delivered on the
 * main thread after loadAd returns. The view shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	/** The error code passed to onAdFailedToLoad: no ad server can be reached. */
	private static final int NO_AD_SERVER = 2;

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The request is ignored here; the library's AdView fetches an ad with it and calls onAdLoaded
	 * on success.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(NO_AD_SERVER);
				}
			}
		});
	}
}
