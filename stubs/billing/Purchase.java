// Stand-in for the market's in-app billing client: a purchase of one item.
package billing;

public class Purchase {
    public final String sku;
    public final String token;
    public final String developerPayload;

    public Purchase(String sku, String token, String developerPayload) {
        this.sku = sku;
        this.token = token;
        this.developerPayload = developerPayload;
    }
}
