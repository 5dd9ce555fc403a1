/* Stand-in for AMap's BitmapDescriptor (see com.amap.api.maps.MapView): the icon's resource id. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
