// Stand-in for the market's in-app billing client: the inventory query, answered on the caller's
// handler. The store holds no unconsumed purchase.
package billing;

import android.os.Handler;

import java.util.List;

public class QueryInventoryTask implements Runnable {
    private final IabHelper.QueryInventoryFinishedListener listener;
    private final Handler handler;

    public QueryInventoryTask(IabHelper helper, List<String> skus, IabHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // No Inventory is passed; the real listener also receives one.
        handler.post(() -> listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful.")));
    }
}
