/*
 * Bridges the raw direct-ad response to a SuggestionCallback. A successful response model is cast
 * to the direct-ad list type and handed to SuggestionListHandler.handle with the context, a true
 * flag and the callback; a failure message goes straight to the callback.
 */
package ad.repository;

import android.content.Context;

import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

import suggestion.SuggestionListHandler;

public final class DirectSuggestionListener implements SuggestionListener {

    public final SuggestionCallback listener;
    public final Context context;

    public DirectSuggestionListener(Context context, SuggestionCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(SuggestionListResponseModel model) {
        SuggestionListDirectResponseModel directModel = (SuggestionListDirectResponseModel) model;

        SuggestionListHandler.handle(context, directModel, true, listener);

    }

    @Override
    public final void onFailed(String message) {
        listener.onFailed(message);

    }
}
