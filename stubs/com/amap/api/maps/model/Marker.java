/* Stand-in for AMap's Marker (see com.amap.api.maps.MapView): a marker kept by the map. */
package com.amap.api.maps.model;

public final class Marker {
    final LatLng position;
    final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }
}
