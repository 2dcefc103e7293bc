package com.dalretec.doctor.pay;

/**
 * The name the points purchase uses for a {@link PayRequest}.
 */
public class PayOrder extends PayRequest {
}
