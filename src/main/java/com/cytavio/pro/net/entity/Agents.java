/*
 * Gson-mapped agent record; its id and name are each read from a snake_case, camelCase or
 * all-lowercase key.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class Agents extends DRBaseModel implements Serializable {
    @SerializedName(value = "agentid", alternate = {"agent_id", "agentId"})
    public int agentid;
    @SerializedName(value = "agentname", alternate = {"agent_name", "agentName"})
    public String agentname;
}
