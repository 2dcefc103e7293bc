/*
 * Connects BaseObserver to a Callback. Each response's list is merged by the subclass's mergeList
 * and wrapped in a DataMessage that records the sizes before and after merging, then handed to the
 * callback. Failures are forwarded too, and a null callback makes both paths silent.
 */
package com.dalretec.doctor.ui.data.observer;

import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.entity.DRListModel;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合观察者
 */

public abstract class ListObserver<T extends DRListModel> extends BaseObserver<T> {
    private final Callback callback;

    public ListObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onData(T data) {
        DataMessage message = new DataMessage();
        message.orderId = 1;
        // A null list becomes an empty one, so merging and sizes work on zero items.
        List list = data.findList() == null ? new ArrayList() : data.findList();
        message.originalSize = list.size();
        // originalSize is taken before mergeList, which may shrink the list in place: for an
        // appended page of 20 with 5 already present, originalSize is 20 while mergedCount and
        // size are 15.
        message.mergedCount = mergeList(list, message.orderId);
        message.size = list.size();
        message.items = list;
        dispatch(message);
    }

    /**
     * 集合结果合并方法
     *
     * @param data  返回结果
     * @param order 顺序号
     * @return 结果合并后的数量
     */
    public abstract int mergeList(List data, int order);


    @Override
    public void onFailure(String err, int resultCode) {
        if (callback != null) {
            callback.onFailure(err, resultCode);
        }
    }

    public void dispatch(DataMessage<DRModel> msg) {
        if (callback != null) {
            List<DRModel> items = msg.items;
            callback.onMessage(msg);
        }
    }

}
