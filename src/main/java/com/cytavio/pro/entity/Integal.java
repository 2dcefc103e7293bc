package com.cytavio.pro.entity;

/**
 * 积分
 */
public class Integal {

    /**
     * update_time   : 1441176453437
     * trade_type    : 1
     * coin_number   : 20
     * type_alias    : 积分奖励
     * memo          : 完成新手任务
     */

    public long update_time;
    /**
     * update_time above is long because the sample 1441176453437 exceeds the int range.
     */
    public int trade_type;
    public int coin_number;
    public String type_alias;
    public String memo;
}
