/* Stand-in for AMap's Circle (see com.amap.api.maps.MapView): a circle kept by the map. */
package com.amap.api.maps.model;

public final class Circle {
    final LatLng center;
    final double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }
}
