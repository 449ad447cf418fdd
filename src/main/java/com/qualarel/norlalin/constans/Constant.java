/*
 * Converts a long meter count to miles by multiplying by one fixed factor.
 */
package com.qualarel.norlalin.constans;

public class Constant {

    public static final double METERS_TO_MILE_CONVERTER = 0.000621371192;

    public static double convertMetersToMiles(long meters){
        return (meters * METERS_TO_MILE_CONVERTER);
    }
}
