/*
 * Event whose type field holds either an unread count from UnreadMess() or -1 from updateMsg().
 * UnreadMess(-1) produces the same value, so a receiver cannot tell those two apart.
 */
package com.cytavio.pro.thirdparty.eventbus;

/**
 * 系统消息更新event_bus的event
 *
 */

public class SystemMessUpdateMsg {

    /**
     * 表明更新的类型，updateMsg() 时为 -1
     */
    public int type;

    public static SystemMessUpdateMsg UnreadMess(int unreadSystemMess) {
        SystemMessUpdateMsg data = new SystemMessUpdateMsg();
        data.type = unreadSystemMess;
        return data;
    }


    public static SystemMessUpdateMsg updateMsg() {
        SystemMessUpdateMsg data = new SystemMessUpdateMsg();
        data.type = -1;
        return data;
    }
}
