// Stand-in for the Google Mobile Ads SDK: an error of an ad.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public int getCode() {
        // Always 0; the SDK returns the actual error code.
        return 0;
    }

    public String getMessage() {
        return message;
    }
}
