// Stand-in for the Zarinpal payment gateway, which can't be had here. A payment request is
// answered at once with the gateway's address (status 100); the verification of the payment that
// the gateway returns fails, as nothing was paid. Only a test's own call to setPaid(true) makes it
// succeed.
package payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PaymentGateway {
    public static PaymentGateway instance;
    private static boolean paid;
    private String authority;

    public PaymentGateway(Context context) {
    }

    /** For tests only: whether the gateway reports payments as paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void startPayment(PaymentInfo payment, PaymentCallback callback) {
        authority = String.format("%036d", System.nanoTime());
        Uri gateway = Uri.parse("https://zarinpal.invalid/pg/StartPay/" + authority);
        callback.onCallbackResultPaymentRequest(100, authority, gateway, new Intent(Intent.ACTION_VIEW, gateway));
    }

    public void verifyPayment(Uri callback, VerificationCallback listener) {
        boolean ok = paid && "OK".equals(callback.getQueryParameter("Status"));
        listener.onVerificationFinished(ok, ok ? String.valueOf(Math.abs(callback.getQueryParameter("Authority").hashCode())) : null);
    }
}
