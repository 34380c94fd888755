// Stand-in for the Tapsell ad SDK, which no registry serves: an error answer of the ad server.
package ir.tapsell.sdk.models.responseModels;

public class DefaultErrorModel {
    private final String message;

    public DefaultErrorModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
