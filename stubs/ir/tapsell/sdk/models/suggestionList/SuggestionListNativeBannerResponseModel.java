// Stand-in for the Tapsell ad SDK, which no registry serves: a list of native banner ads.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListNativeBannerResponseModel extends SuggestionListResponseModel {
}
