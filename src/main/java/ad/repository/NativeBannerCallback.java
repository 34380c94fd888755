/*
 * Adapts the web-service callback for the native-banner suggestion list into a SuggestionListener.
 * A successful response model is forwarded unchanged, and both an error response and a transport
 * failure become onFailed with just their message string.
 */
package ad.repository;

import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;

import network.WebServiceCallback;

public final class NativeBannerCallback extends
        WebServiceCallback<SuggestionListNativeBannerResponseModel, DefaultErrorModel> {

    /**
     * Declared as the general SuggestionListener, even though the constructor only accepts a
     * NativeBannerSuggestionListener.
     */
    public final SuggestionListener listener;

    public NativeBannerCallback(NativeBannerSuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(DefaultErrorModel defaultErrorModel) {
        listener.onFailed(defaultErrorModel.getMessage());
    }

    @Override
    public final void onFailure(Throwable t) {
        listener.onFailed(t.getMessage());

    }

    @Override
    public final void onSuccessResponse(SuggestionListNativeBannerResponseModel suggestionListNativeBannerResponseModel) {
        listener.onSuccess(suggestionListNativeBannerResponseModel);

    }
}
