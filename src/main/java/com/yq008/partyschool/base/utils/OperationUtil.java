package com.yq008.partyschool.base.utils;

import java.math.BigDecimal;

/**
 * @描述 操作工具类
 */
public class OperationUtil {

    /**
     * 提供(相对)精确加法运算
     * @param value1
     * @param value2
     * @return
     */
    public static double add(double value1,double value2){
        // Double.toString gives the shortest decimal form, so 0.1 stays 0.1. The sum is exact for those
        // two decimals and is rounded back to a double only once, at the end.
        BigDecimal b1  =  new  BigDecimal(Double.toString(value1));
        BigDecimal b2  =  new  BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供(相对)精确减法运算
     * @param value1	被减数
     * @param value2	减数
     * @return
     */
    public static double sub(double value1,double value2){
        BigDecimal b1  =  new  BigDecimal(Double.toString(value1));
        BigDecimal b2  =  new  BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供(相对)精确乘法运算
     * @param value1	被乘数
     * @param value2	乘数
     * @return
     */
    public static double mul(double value1,double value2){
        BigDecimal b1  =  new  BigDecimal(Double.toString(value1));
        BigDecimal b2  =  new  BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 提供(相对)精确除法运算,当发生除不尽的情况时,由scale参数确定精度
     * @param value1	被除数
     * @param value2	除数
     * @param scale	精确范围
     * @return
     */
    public static double div(double value1,double value2,int scale) throws IllegalAccessException{
        // A negative scale throws. A zero divisor makes divide throw ArithmeticException.
        if(scale<0){
            throw new IllegalAccessException("精确度不能小于0");
        }
        // Double.toString gives the shortest decimal form, so 0.1 stays 0.1. With ROUND_HALF_UP,
        // div(2, 3, 2) returns 0.67.
        BigDecimal b1  =  new  BigDecimal(Double.toString(value1));
        BigDecimal b2  =  new  BigDecimal(Double.toString(value2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }
}
