// Stand-in for the market's in-app billing client: the outcome of a billing call (0 = OK).
package billing;

public class IabResult {
    public static final int OK = 0;
    public static final int ITEM_NOT_OWNED = 8;

    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
