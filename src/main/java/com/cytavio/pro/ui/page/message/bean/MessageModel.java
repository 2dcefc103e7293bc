/*
 * Holds one page of messages parsed by Gson: findList hands the content list to the DRListModel
 * base, and each ContentModel is one message row that the message adapters bind and the view
 * holders replace after marking it read.
 */
package com.cytavio.pro.ui.page.message.bean;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRListModel;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.List;

public class MessageModel extends DRListModel<MessageModel.ContentModel> {

    public int number;
    public int size;
    public int totalPages;
    public List<ContentModel> content;

    @Override
    public List<ContentModel> findList() {
        return content;
    }

    public class ContentModel extends DRModel{
        public int id;
        /**
         * Gson fills content from either the "content" or "estateProperty" key, and title likewise
         * from "title" or "estateTitle".
         */
        @SerializedName(alternate = {"estateProperty"}, value = "content")
        public String content;
        public int type;
        public int estateId;
        @SerializedName(alternate = {"estateTitle"}, value = "title")
        public String title;
        @SerializedName("estateDetailUrl")
        public String url;
        @SerializedName("formatTime")
        public String time;
        public int readFlag;

        public boolean showTag() {
            return readFlag == 1;
        }
    }
}
