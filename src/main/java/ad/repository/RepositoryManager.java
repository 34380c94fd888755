/*
 * Keeps one ad repository per zone id in a process-wide singleton and routes requests and cache
 * lookups to it. requestAd finds or creates the zone's repository, copies the caller's params and
 * listener into it, and starts a request when it holds no unused ads. It then schedules a
 * RepositoryTask and asks the repository to top up its cache. getCachedAd reads a stored ad by
 * suggestion id and never creates a repository.
 */
package ad.repository;

import android.content.Context;

import androidx.annotation.Nullable;

import com.takusemba.multisnaprecyclerview.e_2;

import dispatch.RepositoryTask;
import executor.TaskExecutor;
import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import java.util.HashMap;

@SuppressWarnings("ALL")
public final class RepositoryManager {

    public static RepositoryManager instance = null;
    public final Context context;
    public final HashMap<String, BaseRepository> repositories;

    public RepositoryManager(Context context) {
        this.context = context;
        this.repositories = new HashMap<>();
    }

    /**
     * The application context is stored rather than the caller's, and contexts passed on later
     * calls are ignored once the instance exists.
     */
    public static RepositoryManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RepositoryManager.class) {
                if (instance == null) {
                    instance = new RepositoryManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    @Nullable
    public final TapsellAdModel getCachedAd(int maxConcurrent, String zoneId, String suggestionId) {

        if (zoneId == null || suggestionId == null)
            return null;

        // For a zone never requested, getRepository calls createRepository with a null type, which
        // returns null, so this returns null instead of creating an empty repository.
        BaseRepository repository = getRepository(zoneId, null, maxConcurrent);

        if (repository == null)
            return null;

        // get ad suggestion
        TapsellAdModel ad = (TapsellAdModel) repository.cache.entries.get(suggestionId);

        return ad;
    }

    /**
     * Repositories are keyed by zone id alone, so a later call for the same zone with another ad
     * type gets the existing one. New repositories use CacheSize.NONE, which gives
     * minimumCacheSize 0, and any exception while creating one turns into a null result.
     */
    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> BaseRepository<T, E> getRepository(String zoneId, AdTypeEnum adType, int maxConcurrent) {

        try {
            BaseRepository<T, E> repository = repositories.get(zoneId);
            if (repository == null) {
                repository = (BaseRepository<T, E>) createRepository(zoneId, adType, CacheSize.NONE, maxConcurrent);
            }
            return repository;
        } catch (Exception e) {
            e_2.b("Repository", "getCache: failed:" + e.getMessage());
            return null;
        }
    }

    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> void requestAd(final AdRequestParams requestParam, int maxConcurrent) {

        // requestParam.adType must be a type createRepository supports; otherwise repository is
        // null here and nothing is requested.
        BaseRepository<T, E> repository = getRepository(requestParam.zoneId, requestParam.adType, maxConcurrent);

        if (repository == null)
            return;

        // Params and listener must be set before tryRequestAd, because tryRequestAd passes
        // repository.requestParam into requestAd.
        repository.requestParam = requestParam;
        repository.listener = requestParam.listener;

        // With minimumCacheSize 0, the later fillCache does nothing, so for repositories made here
        // this empty check is what triggers a request.
        if (repository.unusedAds.isEmpty()) {
            e_2.j("RepositoryManager", "unusedAds is empty", false);
            repository.tryRequestAd();
        }

        TaskExecutor.execute(new RepositoryTask(2, repository));

        // fill cache
        repository.fillCache();
    }

    @Nullable
    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> BaseRepository<T, E> createRepository(
            String zoneId, AdTypeEnum adType, CacheSize cacheSize, int maxConcurrent) {

        BaseRepository<T, E> repository = null;

        if (adType == null) {
            e_2.i("Repository", "createCache failed: zoneId:" + zoneId);
            return null;
        }

        // The direct, interstitial and rewarded types share DirectRepository, which ignores
        // maxConcurrent and always uses 1; only NATIVE_BANNER honours it. Other types return null
        // without touching the map.
        switch (adType) {

            case DIRECT_AD:
            case INTERSTITIAL_VIDEO:
            case INTERSTITIAL_BANNER:
            case REWARDED_VIDEO:
                repository = (BaseRepository<T, E>)
                        new DirectRepository(context, zoneId, cacheSize);
                break;

            case NATIVE_BANNER:
                repository = (BaseRepository<T, E>)
                        new NativeBannerRepository(context, zoneId, cacheSize, maxConcurrent);
                break;

            default:
                return null;
        }

        // put replaces any repository already stored for this zone id.
        repositories.put(zoneId, repository);

        return repository;
    }


}
