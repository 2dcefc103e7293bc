package com.dalretec.doctor.net.domain.base;

import java.util.List;

/**
 * One page of a paged list as the server sends it in the envelope's body:
 * {@code {"content":[...], "number":0, "size":10, "totalPages":3, "totalElements":25,
 * "first":true, "last":false}}. Only {@code content} is required; the other fields keep their
 * defaults when absent.
 */
public class BaseMorePageListEntity<T> extends BaseEntity {

    private List<T> content;

    /** Zero-based index of this page. */
    private int number;

    private int size;

    private int totalPages;

    private long totalElements;

    private boolean first;

    private boolean last;

    /** The items of this page; null when the body had no content. */
    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * True when the server marks this page as the last one, or when the page numbers say so.
     */
    public boolean isLast() {
        return last || (totalPages > 0 && number + 1 >= totalPages);
    }
}
