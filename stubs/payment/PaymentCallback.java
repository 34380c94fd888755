// Stand-in for the Zarinpal payment gateway: told the gateway's answer to a payment request
// (status 100 = go to the gateway with the intent).
package payment;

import android.content.Intent;
import android.net.Uri;

public interface PaymentCallback {
    void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent);
}
