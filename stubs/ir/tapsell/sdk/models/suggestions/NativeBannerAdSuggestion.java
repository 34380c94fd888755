// Stand-in for the Tapsell ad SDK, which no registry serves: a native banner ad: its icon and creative.
package ir.tapsell.sdk.models.suggestions;

public class NativeBannerAdSuggestion extends BaseAdSuggestion {
    private String iconUrl;
    private final Creative creative = new Creative();

    public String getIconUrl() {
        return iconUrl;
    }

    public Creative getCreative() {
        return creative;
    }

    public static class Creative {
        private String landscapeStaticImageUrl;
        private String portraitStaticImageUrl;

        public String getLandscapeStaticImageUrl() {
            return landscapeStaticImageUrl;
        }

        public String getPortraitStaticImageUrl() {
            return portraitStaticImageUrl;
        }
    }
}
