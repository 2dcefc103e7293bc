package com.dalretec.doctor.net.domain.base;

import java.util.List;

/**
 * One page of a paged list as the server sends it in the envelope's body:
 * {@code {"content":[...], ...}}; only {@code content} is read.
 */
public class BaseMorePageListEntity<T> extends BaseEntity {

    private List<T> content;

    /** The items of this page; null when the body had no content. */
    public List<T> getContent() {
        return content;
    }
}
