// Stand-in for the Tapsell ad SDK, which no registry serves: a list of ads that the ad server suggests.
package ir.tapsell.sdk.models.suggestionList;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public class SuggestionListResponseModel {
    public final List<BaseAdSuggestion> suggestions = new ArrayList<>();
}
