// Stand-in for the market's in-app billing client (Bazaar / Myket), which can't be had here. Setup
// and the inventory query succeed; a purchase flow returns its purchase at once, and the store
// reports it not paid, so consuming it fails. Only a test's own call to setPaid(true) makes the
// store answer paid.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
    private static boolean paid;
    private boolean setupDone;
    private boolean disposed;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(IabResult result, Purchase purchase);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: whether the store answers that purchases are paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    static boolean isPaid() {
        return paid;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        // Answers at once; the real helper first binds the market's billing service.
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void flagStartAsync(String operation) {
    }

    public void launchPurchaseFlow(Activity activity, String sku, OnIabPurchaseFinishedListener listener, String payload) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        listener.onIabPurchaseFinished(new IabResult(IabResult.OK, "Purchase started."),
                new Purchase(sku, "token-" + System.nanoTime(), payload));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false; the real helper returns true for its own request code.
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
