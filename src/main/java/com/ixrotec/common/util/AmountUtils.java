package com.ixrotec.common.util;

import java.math.BigDecimal;

/**
 * 金额换算：接口金额以分为单位，界面以元显示。
 */
public class AmountUtils {

    /**
     * 分转元，保留两位小数，例如 1990 → "19.90"，100 → "1.00"。
     *
     * @throws IllegalArgumentException amount 为 null 时
     */
    public static String changeF2Y(Long amount) {
        if (amount == null) {
            throw new IllegalArgumentException("amount is null");
        }
        // Scale 2 turns the unscaled value into yuan without rounding: 1990 gives 19.90, and -5
        // gives "-0.05".
        return BigDecimal.valueOf(amount, 2).toPlainString();
    }
}
