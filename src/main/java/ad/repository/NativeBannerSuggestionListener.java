/*
 * Bridges the raw native-banner response to a SuggestionCallback. A successful model is cast to
 * the native-banner list type and passed to SuggestionListHandler.handle with a false flag, where
 * the direct-ad listener passes true. Failure messages go straight to the callback.
 */
package ad.repository;

import android.content.Context;

import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

import suggestion.SuggestionListHandler;

public final class NativeBannerSuggestionListener implements SuggestionListener {

    public final SuggestionCallback listener;
    public final Context context;

    public NativeBannerSuggestionListener(Context context, SuggestionCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(SuggestionListResponseModel model) {
        SuggestionListNativeBannerResponseModel nativeBannerModel = (SuggestionListNativeBannerResponseModel) model;
        SuggestionListHandler.handle(context, nativeBannerModel, false, listener);

    }

    @Override
    public final void onFailed(String message) {
        listener.onFailed(message);

    }

}
