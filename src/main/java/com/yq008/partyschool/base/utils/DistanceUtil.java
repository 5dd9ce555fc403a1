/*
 * Computes the great-circle distance in metres between two points given as longitude and latitude
 * in degrees, using the haversine formula on a sphere of radius 6378137 m.
 */
package com.yq008.partyschool.base.utils;

public class DistanceUtil {

    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double a, b, R;
        R = 6378137;// 地球半径
        a = rad(lat1) - rad(lat2);
        b = rad(lng1) - rad(lng2);
        double d;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        d = 2
                * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(rad(lat1))
                * Math.cos(rad(lat2)) * sb2 * sb2));

        // Rounds to four decimal places, e.g. 1234.56789 becomes 1234.5679.
        return Math.round(d * 10000.0) / 10000.0;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    private static final double EARTH_RADIUS = 6378137.0;

}
