// Stand-in for the Tapsell ad SDK, which no registry serves: an ad that the ad server suggests.
package ir.tapsell.sdk.models.suggestions;

import java.util.UUID;

public class BaseAdSuggestion {
    private final UUID suggestionId = UUID.randomUUID();

    public UUID getSuggestionId() {
        return suggestionId;
    }
}
