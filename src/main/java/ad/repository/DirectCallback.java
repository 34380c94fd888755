/*
 * Adapts the web-service callback for the direct-ad suggestion list into a SuggestionListener. A
 * successful response is forwarded unchanged to onSuccess, while both an error response and a
 * transport failure are reduced to their message string and passed to onFailed.
 */
package ad.repository;

import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;

import network.WebServiceCallback;

public final class DirectCallback extends
        WebServiceCallback<SuggestionListDirectResponseModel, DefaultErrorModel> {

    public final SuggestionListener listener;

    public DirectCallback(DirectSuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(DefaultErrorModel defaultErrorModel) {
        listener.onFailed(defaultErrorModel.getMessage());

    }

    @Override
    public final void onFailure(Throwable t) {
        // Throwable.getMessage can return null, and that null is forwarded as the failure message.
        listener.onFailed(t.getMessage());
    }

    @Override
    public final void onSuccessResponse(SuggestionListDirectResponseModel suggestionListDirectResponseModel) {
        listener.onSuccess(suggestionListDirectResponseModel);

    }
}
