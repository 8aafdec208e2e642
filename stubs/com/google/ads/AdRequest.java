// Stand-in for the AdMob SDK's AdRequest (com.google.ads): a request for an ad, and why one failed.
package com.google.ads;

public class AdRequest {
	/**
	 * Only NO_FILL exists here; the SDK defines several error codes.
	 */
	public enum ErrorCode {
		NO_FILL
	}
}
