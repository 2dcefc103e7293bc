package com.dalretec.doctor.ui.data.base;

import java.util.List;

/**
 * Result of one merged page, built by ListObserver and read by the list screens.
 */
public class DataMessage<M> {
    /**
     * 当前分页页号
     */
    public int orderId;
    /**
     * Number of items the response carried, before the merge.
     */
    public int originalSize;
    /**
     * Value returned by the merge: the new items on an append, the whole list on a refresh.
     */
    public int mergedCount;
    public int size;
    public List<M> items;

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * A merge that brought nothing in ends the paging.
     */
    public boolean isLastPage() {
        return mergedCount == 0;
    }
}
