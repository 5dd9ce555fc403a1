/*
 * Adds and subtracts decimal strings exactly via BigDecimal, so "0.1" plus "0.2" yields 0.3.
 */
package com.yq008.basepro.util;

import java.math.BigDecimal;

public class NumHelper {

    public BigDecimal add(String value,String other){
        return new BigDecimal(value).add(new BigDecimal(other));
    }

    public BigDecimal subtract(String value,String other){
        return new BigDecimal(value).subtract(new BigDecimal(other));
    }

}
