/*
 * Labels that tag events passed around inside the app.
 */
package com.cytavio.pro.event;

/**
 * 内部传递消息时的事件标签
 */
public enum EventID {

    UPDATE_MAIN_DATA,
    UPDATE_RONG_UNREAD_MESSAGE, //更新融云未读消息数量
    UPDATE_POTENTAIL_LANDLORD,
    UPDATE_POTENTAIL_BUYER
}
