// Stand-in for the Zarinpal payment gateway: told whether a payment was verified, with its
// reference id.
package payment;

public interface VerificationCallback {
    void onVerificationFinished(boolean isSuccess, String payload);
}
