/*
 * Receives the whole suggestion-list response model on success, or an error message on failure.
 */
package ad.repository;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

public interface SuggestionListener<T extends SuggestionListResponseModel> {
    void onSuccess(T suggestionListResponseModel);

    void onFailed(String message);
}
