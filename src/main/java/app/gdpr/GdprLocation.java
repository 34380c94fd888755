package app.gdpr;

import cache.RegionCache;

import ir.tapsell.plus.s_2;

import java.util.Map;

import location.LocationListener;

import region.GdprRegion;

public final class GdprLocation {
    public final RegionCallback listener;

    public GdprLocation(LocationListener locationListener) {
        this.listener = locationListener;
    }

    /**
     * Only INSIDE_EU and OUTSIDE_EU are stored, as "GDPR_EU" or "GDPR_OUTSIDE_EU" under
     * PREF_GDPR_LOCATION. Any other region returns without writing.
     */
    public static void saveLocation(GdprRegion gdprRegion) {
        s_2 store;
        String str;
        if (gdprRegion == GdprRegion.INSIDE_EU) {
            store = s_2.a();
            str = "GDPR_EU";
        } else if (gdprRegion != GdprRegion.OUTSIDE_EU) {
            return;
        } else {
            store = s_2.a();
            str = "GDPR_OUTSIDE_EU";
        }
        store.d("PREF_GDPR_LOCATION", str);
    }

    /**
     * A missing or empty preference gives UNKNOWN_LOCATION. Otherwise the stored text is looked up
     * in the RegionCache map, which is created once under double-checked locking.
     */
    public static GdprRegion loadSavedLocation() {
        String string = s_2.a().b().getString("PREF_GDPR_LOCATION", "");
        if (string == null || string.isEmpty()) {
            return GdprRegion.UNKNOWN_LOCATION;
        }
        if (RegionCache.instance == null) {
            synchronized (RegionCache.class) {
                if (RegionCache.instance == null) {
                    RegionCache.instance = new RegionCache(0);
                }
            }
        }
        return (GdprRegion) ((Map) RegionCache.instance.regions).get(string);
    }
}
