package com.cytavio.pro.thirdparty.eventbus;

/**
 * Reordering constants changes their ordinal() values.
 */
public enum EventID {
    UPDATE_MAIN_DATA, // 通知更新首页的数据
    UPDATE_RONG_UNREAD_MESSAGE, // 更新融云未读消息数
    UPDATE_TEL_UNREAD_MESSAGE, // 更新电话未读消息数
    UPDATE_POTENTAIL_LANDLORD, // 通知更新潜在房东数据
    UPDATE_POTENTAIL_BUYER, // 通知更新潜在求租数据
    Router_MAIN, //  路由到主界面
    GLOBAL_POPUPWINDOW, // 全局弹出窗
    UPDATE_INCOMING // 来信更新

}
