/* Stand-in for AMap's circle options (see com.amap.api.maps.MapView). */
package com.amap.api.maps.model;

public class CircleOptions {
    LatLng center;
    double radius;
    /**
     * Unlike AMap, Circle here drops these colours and stroke width.
     */
    int fillColor, strokeColor;
    float strokeWidth;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions fillColor(int color) { fillColor = color; return this; }
    public CircleOptions strokeColor(int color) { strokeColor = color; return this; }
    public CircleOptions strokeWidth(float width) { strokeWidth = width; return this; }
}
