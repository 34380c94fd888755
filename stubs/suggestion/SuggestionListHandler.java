// Stand-in for the Tapsell ad SDK, which no registry serves: hands the first suggested ad to the callback of the repository.
package suggestion;

import android.content.Context;

import ad.repository.SuggestionCallback;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

public final class SuggestionListHandler {
    private SuggestionListHandler() {
    }

    @SuppressWarnings("unchecked")
    public static void handle(Context context, SuggestionListResponseModel model, boolean direct, SuggestionCallback callback) {
        if (model.suggestions.isEmpty()) {
            callback.onFailed("no ad");
        } else {
            callback.onSuccess(model.suggestions.get(0));
        }
    }
}
