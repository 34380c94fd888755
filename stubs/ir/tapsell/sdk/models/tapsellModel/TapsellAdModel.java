// Stand-in for the Tapsell ad SDK, which no registry serves: a loaded ad and its suggestion.
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public class TapsellAdModel<E extends BaseAdSuggestion> {
    private E adSuggestion;

    public E getAdSuggestion() {
        return adSuggestion;
    }

    public void setAdSuggestion(E adSuggestion) {
        this.adSuggestion = adSuggestion;
    }
}
