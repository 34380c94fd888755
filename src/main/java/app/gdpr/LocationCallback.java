package app.gdpr;

import android.app.Activity;

import com.google.android.gms.internal.ads.kz1;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.LocationEuropean;

import location.LocationListener;

import region.GdprRegion;

/**
 * Receives the result of a location lookup, saves the resolved region and reports it, with the
 * activity, to the listener of gdprLocation.
 */
public final class LocationCallback extends kz1 {
    public final Activity activity;
    public final GdprLocation gdprLocation;

    public LocationCallback(GdprLocation gdprLocation, Activity activity) {
        this.gdprLocation = gdprLocation;
        this.activity = activity;
    }

    /**
     * A failure reports UNKNOWN_LOCATION. saveLocation writes nothing for that value, so an
     * earlier saved region stays in place.
     */
    @Override
    public final void b(Throwable th) {
        GdprRegion gdprRegion = GdprRegion.UNKNOWN_LOCATION;
        GdprLocation.saveLocation(gdprRegion);
        ((LocationListener) this.gdprLocation.listener).onRegionResolved(this.activity, gdprRegion);
    }

    @Override
    public final void d(Object obj) {
        LocationEuropean locationEuropean = (LocationEuropean) obj;
        GdprLocation gdprLocation = this.gdprLocation;
        gdprLocation.getClass();
        // A true result maps to INSIDE_EU and false maps to OUTSIDE_EU.
        GdprRegion gdprRegion = locationEuropean.result ? GdprRegion.INSIDE_EU : GdprRegion.OUTSIDE_EU;
        GdprLocation.saveLocation(gdprRegion);
        ((LocationListener) gdprLocation.listener).onRegionResolved(this.activity, gdprRegion);
    }

    @Override
    public final void a(Object obj) {
        DefaultErrorModel defaultErrorModel = (DefaultErrorModel) obj;
        GdprRegion gdprRegion = GdprRegion.UNKNOWN_LOCATION;
        GdprLocation.saveLocation(gdprRegion);
        ((LocationListener) this.gdprLocation.listener).onRegionResolved(this.activity, gdprRegion);
    }
}
