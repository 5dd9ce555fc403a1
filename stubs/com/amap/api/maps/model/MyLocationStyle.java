/* Stand-in for AMap's my-location style (see com.amap.api.maps.MapView): it keeps what it is given. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    BitmapDescriptor icon;
    int strokeWidth, strokeColor, radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = (int) width; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
}
