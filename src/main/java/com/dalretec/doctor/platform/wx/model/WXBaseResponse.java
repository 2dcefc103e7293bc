package com.dalretec.doctor.platform.wx.model;

/**
 * @file
 * 微信网络响应基类
 */
public class WXBaseResponse {

}
