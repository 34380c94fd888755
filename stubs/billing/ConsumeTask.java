// Stand-in for the market's in-app billing client: consumes each purchase, answered on the
// caller's handler. A purchase that the store does not report paid can't be consumed.
package billing;

import android.os.Handler;

import java.util.List;

public class ConsumeTask implements Runnable {
    private final List<Purchase> purchases;
    private final IabHelper.OnConsumeFinishedListener listener;
    private final Handler handler;

    public ConsumeTask(IabHelper helper, List<Purchase> purchases, IabHelper.OnConsumeFinishedListener listener, Handler handler) {
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        for (Purchase purchase : purchases) {
            IabResult result = IabHelper.isPaid()
                    ? new IabResult(IabResult.OK, "Successful consume of sku " + purchase.sku)
                    : new IabResult(IabResult.ITEM_NOT_OWNED, "Not paid: " + purchase.sku);
            handler.post(() -> listener.onConsumeFinished(result, purchase));
        }
    }
}
