/*
 * Fetches direct-type ads for one zone from the suggestion web service and stores each result in
 * the shared BaseRepository cache. requestAd builds the request parameters and posts them with
 * getAllSuggestions. The response travels through DirectCallback and DirectSuggestionListener into
 * an anonymous SuggestionCallback. On success that callback releases the request semaphore, wraps
 * the suggestion in a TapsellAd, stores it, schedules a RepositoryTask and refills the cache. On
 * failure it defers to BaseRepository.onRequestFailed.
 */
package ad.repository;

import android.content.Context;

import com.takusemba.multisnaprecyclerview.e_2;

import config.AppConfig;
import dispatch.RepositoryTask;
import executor.TaskExecutor;
import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;
import network.WebServiceApi;
import network.WebServiceCallback;
import network.WebServiceClient;
import reporting.ErrorReporter;
import reporting.ReportLevel;
import services.CallbackHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public final class DirectRepository extends BaseRepository<TapsellAd, DirectAdSuggestion> {

    public final String logTag;

    public DirectRepository(Context context, String zoneId, CacheSize cacheSize) {
        // maxConcurrent is fixed at 1, so BaseRepository.onRequestFailed always releases the
        // semaphore for this repository, and tryRequestAd never applies its requestedCount limit.
        super(context, zoneId, cacheSize, 1);
        this.logTag = "DirectRepositoryManager";
    }

    @Override
    public final void requestAd(AdRequestParams requestParam) {

        e_2.j(logTag, "request ad ...", false);

        // if param is null then create new one
        final AdRequestParams param;
        // A null param yields defaults for this repository's zone with platform TAPSELL. The
        // platform must be non-null, because its name is sent with the request.
        if (requestParam == null) {
            e_2.i(logTag, "requestParam is null: Creating requestParam with global zoneId:" + zoneId);
            param = new AdRequestParams(zoneId, AdTypeEnum.DIRECT_AD, null,
                    null, SdkPlatformEnum.TAPSELL, null);
        } else {
            param = requestParam;
        }

        e_2.j(logTag, "request ad: zoneId" + param.zoneId, false);

        SuggestionCallback listener = new SuggestionCallback<DirectAdSuggestion>() {

            @Override
            public final void onSuccess(DirectAdSuggestion suggestion) {

                e_2.j(logTag, "successful ad request", false);

                // release request semaphore
                requestSemaphore.release();

                // create TapsellAd object
                TapsellAd ad = new TapsellAd();
                ad.setAdSuggestion(suggestion);
                // The cache time is the wall-clock millisecond at which the response arrived, not
                // the time the request was made.
                long cacheTime = Calendar.getInstance().getTimeInMillis();
                ad.setCacheTime(cacheTime);
                ad.setZoneId(zoneId);

                // store ad
                storeAd(ad);

                TaskExecutor.execute(new RepositoryTask(2, DirectRepository.this));

                // fill cache
                fillCache();
            }

            @Override
            public final void onFailed(String message) {

                // on request failed
                DirectRepository.this.onRequestFailed(message);
            }
        };

        e_2.j("AdManager", "request direct ad ...", false);
        InstanceHolder.getInstance();
        DirectSuggestionListener suggestionListener = new DirectSuggestionListener(context, listener);
        DirectCallback callback = new DirectCallback(suggestionListener);
        WebServiceCallback defaultCallback = CallbackHolder.defaultCallback;
        e_2.j("WebServices", "getAllSuggestions", false);
        String requestZoneId = param.zoneId;
        if (requestZoneId == null) {
            e_2.b("WebServices", "ensureZoneId: ZoneId is null");
            // only a sample of these errors is reported
            if (new Random().nextInt(100) >= 70) {
                ErrorReporter.getInstance().report(context, "ensureZoneId: ZoneId is null", ReportLevel.ERROR);
            }
        }
        String clientInfo = ir.tapsell.sdk.utils.d_2.a().b();
        // Unlike the native-banner request, which always sends STREAMED, the cache type here is
        // taken from the params.
        CacheTypeEnum cacheType = param.cacheType;
        HashMap<String, String> extraParams = param.extraParams;
        RequestAdSuggestionJsonParams params =
                new RequestAdSuggestionJsonParams(requestZoneId, cacheType, clientInfo, extraParams);
        ((WebServiceApi) WebServiceClient.getApi())
                .getAllSuggestions(AppConfig.getAppKey(), param.platform.name(), params)
                .enqueue(callback);
    }
}
