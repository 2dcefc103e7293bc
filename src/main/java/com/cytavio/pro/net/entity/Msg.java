/*
 * Plain message record with a sender, target, unread count and creation time.
 */
package com.cytavio.pro.net.entity;

public class Msg {
    public int messageId;
    public String targetMessage;
    public int targetType;
    public String fromUserName;
    public int fromUserId;
    public int unreadcount;
    public long createdTime;


}
