/*
 * Fetches native-banner ads for one zone and stores them in the shared BaseRepository cache, with
 * extra handling when maxConcurrent exceeds 1. requestAd marks the first request in requestedCount
 * and posts through getNativeBannerSuggestions. The reply flows through NativeBannerCallback and
 * NativeBannerSuggestionListener into an anonymous SuggestionCallback. Success releases the
 * semaphore only when maxConcurrent is 1 or less, then wraps the suggestion in a
 * TapsellNativeBannerAdModel and stores it. Both success and failure schedule a
 * RemainingRequestTask with the same params when maxConcurrent is above 1.
 */
package ad.repository;

import android.content.Context;
import android.os.Build;

import com.takusemba.multisnaprecyclerview.e_2;

import config.AppConfig;
import dispatch.RepositoryTask;
import executor.TaskExecutor;
import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;
import ir.tapsell.sdk.nativeads.f_2;
import network.WebServiceApi;
import network.WebServiceCallback;
import network.WebServiceClient;
import remaining.RemainingRequestTask;
import services.CallbackHolder;

import java.util.HashMap;

public final class NativeBannerRepository extends
        BaseRepository<TapsellNativeBannerAdModel, NativeBannerAdSuggestion> implements AdRepository {

    public NativeBannerRepository(Context context, String zoneId, CacheSize cacheSize, int maxConcurrent) {
        super(context, zoneId, cacheSize, maxConcurrent);
    }


    @Override
    public final void requestAd(AdRequestParams requestParam) {

        e_2.j("RepositoryManager", "request ad ...", false);

        // if param is null then create new one
        final AdRequestParams param;
        // Defaults use this repository's zone and the TAPSELL platform. Because the platform's
        // name is sent with the request, caller-supplied params must not carry a null platform.
        if (requestParam == null) {
            param = new AdRequestParams(zoneId, AdTypeEnum.NATIVE_BANNER, null,
                    null, SdkPlatformEnum.TAPSELL, null);
        } else {
            param = requestParam;
        }

        // count the first request
        if (requestedCount.get() == 0) {
            requestedCount.set(1);
        }

        SuggestionCallback listener = new SuggestionCallback<NativeBannerAdSuggestion>() {
            @Override
            public final void onSuccess(NativeBannerAdSuggestion nativeBannerAdSuggestions) {
                e_2.g(false, 4, e_2.k(""), "successful ad request", null);

                // release request semaphore
                if (maxConcurrent <= 1)
                    requestSemaphore.release();

                // create TapsellAd object
                TapsellNativeBannerAdModel ad = new TapsellNativeBannerAdModel();
                ad.setAdSuggestion(nativeBannerAdSuggestions);

                // store ad
                storeAd(ad);

                // Build.VERSION_CODES.M is API level 23. Above it, a RepositoryTask is scheduled
                // and the cache refilled at once. On 23 or below, the icon URL and one creative
                // image URL are instead passed to f_2.a together with this repository, and neither
                // step happens here.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    TaskExecutor.execute(new RepositoryTask(2, NativeBannerRepository.this));
                    // fill cache
                    fillCache();
                }
                else {
                    String iconUrl = ad.getAdSuggestion().getIconUrl();
                    f_2.a(context, iconUrl, NativeBannerRepository.this);

                    String imageUrl = ad.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
                    e_2.e("RepositoryManager", "use landscape image", true);
                    // The landscape static image is preferred; the portrait one is used only when
                    // the landscape URL is null.
                    if (imageUrl == null) {
                        imageUrl = ad.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
                        e_2.e("RepositoryManager", "use portrait image", true);
                    }
                    f_2.a(context, imageUrl, NativeBannerRepository.this);
                }

                // handle other requests
                if (maxConcurrent <= 1) {
                    e_2.e("RepositoryManager", "handleRemainingRequests: No other requests needed", false);
                } else {
                    // handle other requests if needed
                    TaskExecutor.execute(new RemainingRequestTask(2, NativeBannerRepository.this, param));
                }
            }

            @Override
            public final void onFailed(String message) {
                // The shared failure path runs first: the conditional semaphore release, a task
                // scheduled with the message, and a cache refill. The same remaining-request
                // scheduling as on success follows.
                NativeBannerRepository.this.onRequestFailed(message);

                // handle remaining requests
                if (maxConcurrent <= 1) {
                    e_2.e("RepositoryManager", "handleRemainingRequests: No other requests needed", false);
                } else {
                    // handle other requests if needed
                    TaskExecutor.execute(new RemainingRequestTask(2, NativeBannerRepository.this, param));
                }
            }
        };

        e_2.j("AdManager", "request native banner ad ...", false);
        InstanceHolder.getInstance();
        NativeBannerSuggestionListener suggestionListener = new NativeBannerSuggestionListener(context, listener);
        NativeBannerCallback callback = new NativeBannerCallback(suggestionListener);
        WebServiceCallback defaultCallback = CallbackHolder.defaultCallback;
        e_2.j("WebServices", "getNativeBannerSuggestions", false);
        // The cache type is always STREAMED here, whatever the caller's params hold; only the
        // zone, extra params and platform are taken from them.
        CacheTypeEnum cacheType = CacheTypeEnum.STREAMED;
        String clientInfo = ir.tapsell.sdk.utils.d_2.a().b();
        HashMap<String, String> extraParams = param.extraParams;
        String requestZoneId = param.zoneId;
        RequestAdSuggestionJsonParams params =
                new RequestAdSuggestionJsonParams(requestZoneId, cacheType, clientInfo, extraParams);
        ((WebServiceApi) WebServiceClient.getApi())
                .getNativeBannerSuggestions(AppConfig.getAppKey(), param.platform.name(), params)
                .enqueue(callback);

    }
}
