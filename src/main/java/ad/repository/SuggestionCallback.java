/*
 * Receives one parsed ad suggestion on success, or an error message on failure.
 */
package ad.repository;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public interface SuggestionCallback<T extends BaseAdSuggestion> {
    void onSuccess(T ad);
    void onFailed(String error);
}
