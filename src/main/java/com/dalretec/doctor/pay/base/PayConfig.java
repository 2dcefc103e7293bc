/*
 * Global payment settings set through PayManager; appId is read by WXPay.start2.
 */
package com.dalretec.doctor.pay.base;

public class PayConfig {

    public static boolean online = true;

    public static String appId;
}
