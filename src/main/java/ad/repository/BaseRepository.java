package ad.repository;

import android.content.Context;


import com.takusemba.multisnaprecyclerview.e_2;

import executor.TaskExecutor;
import ir.tapsell.plus.b_2;
import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;
import storage.AdStore;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This abstract class holds the common logic of the ad repositories.
 */
@SuppressWarnings("ALL")
public abstract class BaseRepository<T extends TapsellAdModel, E extends BaseAdSuggestion> {

    public final Context context;
    public final Semaphore requestSemaphore;
    public final AtomicInteger requestedCount;
    public final String zoneId;
    public final String storeName;
    public final AdStore cache;
    public final int maxConcurrent;
    public final ArrayList unusedAds;
    /**
     * Minimum number of ads to keep in the cache.
     */
    public int minimumCacheSize;
    public AdRequestParams requestParam;
    public TapsellAdRequestListener listener;

    public BaseRepository(Context context, String zoneId, CacheSize cacheSize, int maxConcurrent) {

        // One permit: tryRequestAd takes it before each request. Result handlers release it, and
        // native banners do so only when maxConcurrent is at most 1.
        this.requestSemaphore = new Semaphore(1);
        this.requestedCount = new AtomicInteger(0);
        this.context = context;
        this.zoneId = zoneId;
        this.maxConcurrent = maxConcurrent;
        this.storeName = "STORE_" + zoneId;
        this.cache = new AdStore(3);
        this.unusedAds = new ArrayList();

        e_2.e("RepositoryManager", "create repository", false);

        // set minimum ad number for preloading
        if (cacheSize == CacheSize.SMALL || cacheSize == CacheSize.MEDIUM) {
            minimumCacheSize = 1;

            e_2.j("RepositoryManager", "set cache size 1", false);

            // preload new ad
            fillCache();
        } else {

            minimumCacheSize = 0;

            e_2.j("RepositoryManager", "set cache size 0", false);

        }
    }

    public final void storeAd(T ad) {

        e_2.j("RepositoryManager", "new ad stored in cache", false);

        // store ad in cache
        cache.entries.put(ad.getAdSuggestion().getSuggestionId().toString(), ad);

        // add ad to unused ads
        unusedAds.add(ad.getAdSuggestion().getSuggestionId().toString());
    }


    /**
     * This method will request a new ad to fill up cache
     */
    public final void fillCache() {

        // request ad if needed
        if (unusedAds.size() < minimumCacheSize) {

            e_2.j("RepositoryManager", "request ad to fill cache up to minimumCacheSize", false);

            tryRequestAd();

        }
    }

    /**
     * when ad request failed
     *
     * @param message error message
     */
    public final void onRequestFailed(final String message) {

        e_2.b("RepositoryManager", "request failed " + message);

        // release request semaphore
        if (maxConcurrent <= 1)
            requestSemaphore.release();

        // When maxConcurrent is at most 1, the permit is freed first, so the retry from fillCache
        // can acquire it.
        TaskExecutor.execute(new b_2(1, this, message));

        // fill cache
        fillCache();
    }

    /**
     * Requests a new ad unless a request is still running or the request limit is reached.
     */
    public final void tryRequestAd() {

        // tryAcquire does not block. A held permit means a request is running, and this call is
        // dropped rather than queued.
        if (!requestSemaphore.tryAcquire()) {

            e_2.i("RepositoryManager", "previous request is still trying ...");

        } else if (maxConcurrent > 1 && requestedCount.get() > maxConcurrent) {

            // A count equal to maxConcurrent is still allowed; only a larger count blocks.
            e_2.i("RepositoryManager", new StringBuilder("can not request more than ").append(
                    maxConcurrent).append(" - requestedCount: ").append(requestedCount.get()).toString());

        } else {

            requestAd(requestParam);
        }
    }

    /**
     * Implementations must release requestSemaphore on success and failure, or every later
     * tryRequestAd is skipped.
     */
    public abstract void requestAd(AdRequestParams requestParam);
}
