// Stands in for the location SDK's client wrapper (sdk.app.core.LocationHelper): hands on to
// Android's LocationManager (the last known fix, then updates from the enabled GPS and network
// providers) and reports each fix to the registered listener as a BDLocation.
package sdk.app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    private static final long UPDATE_INTERVAL_MS = 1000L;

    private LocationManager locationManager;
    private BDAbstractLocationListener listener;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }
    };

    public void register(Context context, BDAbstractLocationListener listener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
    }

    /**
     * Updates are requested before the last known fix is reported, so a listener that stops the
     * helper on that first fix also stops the updates.
     */
    public void start() {
        List<String> providers = new ArrayList<>(locationManager.getProviders(true));
        // The passive provider only repeats the other providers' fixes.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper());
        }
        Location last = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            report(last);
        }
    }

    public void stop() {
        locationManager.removeUpdates(locationListener);
    }

    private void report(Location location) {
        listener.onReceiveLocation(new BDLocation(location.getLatitude(), location.getLongitude(),
                location.hasAltitude() ? location.getAltitude() : Double.MIN_VALUE));
    }
}
