package com.cytavio.pro.entity;

import java.io.Serializable;

/**
 * Serializable, so any field added must also be serializable.
 */
public class Agents implements Serializable {

    /**
     * agentid : 子公司id
     * agentname : 子公司名称
     * <p/>
     * agentid 和 agentname 为一对数组
     */
    public String agentid;
    public String agentname;

}
