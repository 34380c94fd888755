// Stand-in for the Tapsell ad SDK, which no registry serves: a direct ad.
package ir.tapsell.sdk.models.suggestions;

public class DirectAdSuggestion extends BaseAdSuggestion {
}
