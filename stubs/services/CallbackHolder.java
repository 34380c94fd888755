// Stand-in for the Tapsell ad SDK, which no registry serves: the callback that the calls to the ad server fall back to.
package services;

import network.WebServiceCallback;

public final class CallbackHolder {
    public static WebServiceCallback defaultCallback;

    private CallbackHolder() {
    }
}
