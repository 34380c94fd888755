// Stand-in for the Tapsell ad SDK, which no registry serves: a loaded native banner ad.
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;

public class TapsellNativeBannerAdModel extends TapsellAdModel<NativeBannerAdSuggestion> {
}
