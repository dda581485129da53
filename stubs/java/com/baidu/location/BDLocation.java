// Stands in for the location SDK's fix (com.baidu.location.BDLocation): latitude, longitude and
// altitude, with Double.MIN_VALUE for a value the fix does not have.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final double altitude;

    public BDLocation(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }
}
