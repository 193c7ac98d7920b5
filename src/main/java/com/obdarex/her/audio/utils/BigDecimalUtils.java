/*
 * Rounds numbers to fixed-scale decimal strings with half-up rounding, and does double arithmetic
 * through BigDecimal. Each arithmetic method turns both doubles into BigDecimal, computes, and
 * converts the result back to double. divide returns a whole-number percentage string, and
 * formatPrice puts a currency sign in front of a two-place result.
 */
package com.obdarex.her.audio.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    public static String toDecimal(double obj, int round) {
        // new BigDecimal(double) keeps the double's full binary expansion, so 2.675 is held as
        // slightly less than 2.675 and rounds to "2.67" at scale 2.
        return new BigDecimal(obj).setScale(round, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String toDecimal(String obj, int round) {
        // The String constructor takes the digits as written, so "2.675" at scale 2 gives "2.68".
        // Text that is not a number throws NumberFormatException.
        return new BigDecimal(obj).setScale(round, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String toDecimal(float f, int round) {
        // String.valueOf gives the float's short decimal text, but it is parsed back to a double
        // and passed to BigDecimal(double), so the binary value of that double is what gets
        // rounded.
        double obj = Double.parseDouble(String.valueOf(f));
        return new BigDecimal(obj).setScale(round, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确加法计算的add方法。
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(value1).doubleValue());
        BigDecimal b2 = new BigDecimal(Double.valueOf(value2).doubleValue());
        // The exact sum of the two binary values is rounded once into the returned double.
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(value1).doubleValue());
        BigDecimal b2 = new BigDecimal(Double.valueOf(value2).doubleValue());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mul(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(value1).doubleValue());
        BigDecimal b2 = new BigDecimal(Double.valueOf(value2).doubleValue());
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     * @throws IllegalAccessException scale小于0时抛出
     */
    public static double div(double value1, double value2, int scale) throws IllegalAccessException {
        // A negative scale is rejected before any division. A zero divisor makes divide throw
        // ArithmeticException.
        if (scale < 0)
            throw new IllegalAccessException("精确度不能小于0");
        BigDecimal b1 = new BigDecimal(Double.valueOf(value1).doubleValue());
        BigDecimal b2 = new BigDecimal(Double.valueOf(value2).doubleValue());
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String divide(double value1, double value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1 + "");
        BigDecimal bigDecimal2 = new BigDecimal(value2 + "");
        // Example: divide(1, 3) builds "1.0" and "3.0", and 1.0/3.0 at scale 2 half-up is 0.33.
        // Times 100 that is 33.00, and toBigInteger drops the fraction, giving "33%". A zero
        // divisor throws ArithmeticException.
        BigDecimal divide = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100"));

        return divide.toBigInteger() + "%";
    }

    /**
     * 格式化输出为金额
     */
    public static String formatPrice(double value) {
        return "¥" + toDecimal(value, 2);
    }

}
