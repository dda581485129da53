// Stands in for the location SDK's listener base (com.baidu.location.BDAbstractLocationListener):
// receives each fix that sdk.app.core.LocationHelper reports.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
