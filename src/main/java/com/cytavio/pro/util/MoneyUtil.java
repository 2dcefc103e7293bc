/*
 * Formats amounts with the default locale's number format and converts amounts to units of ten
 * thousand.
 */
package com.cytavio.pro.util;

import java.text.NumberFormat;

public class MoneyUtil {
   public static String keep2DecimalIfNeed(double money){
       NumberFormat nf = NumberFormat.getNumberInstance();
       nf.setMaximumFractionDigits(2);
       return nf.format(money);
   }

    public static String keepNDecimalIfNeed(double money,int n){
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(n);
        return nf.format(money);
    }

   public static int inWanYuan(double feeMoney){
       // Adds 0.5 before truncating, so 14999 gives 1 and 15000 gives 2.
       return (int)(feeMoney/10000 + 0.5);
   }
}
