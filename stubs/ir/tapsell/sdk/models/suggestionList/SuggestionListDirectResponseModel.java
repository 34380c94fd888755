// Stand-in for the Tapsell ad SDK, which no registry serves: a list of direct ads.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListDirectResponseModel extends SuggestionListResponseModel {
}
