// Stand-in for the Zarinpal payment gateway: what a payment request carries.
package payment;

public class PaymentInfo {
    public String merchantId;
    public long amount;
    public boolean gateEnabled;
    public String description;
    public String callbackUrl;
    public String mobile;
}
