/*
 * Stand-in for the Google Mobile Ads request, which is not served here: an empty request made by
 * its builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		/**
		 * The library's Builder also offers setters such as addKeyword; this one only builds.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
