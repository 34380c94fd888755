// Stand-in for the Tapsell ad SDK, which no registry serves: the client of the ad server.
package network;

public final class WebServiceClient {
    private static final WebServiceApi API = new WebServiceApi();

    private WebServiceClient() {
    }

    public static Object getApi() {
        return API;
    }
}
