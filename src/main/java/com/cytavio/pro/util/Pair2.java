package com.cytavio.pro.util;

/**
 * Two values of the same type: a/first and b/second name the same two fields.
 */
public class Pair2<T> {

    private final T a;
    private final T b;

    public Pair2(T a, T b) {
        this.a = a;
        this.b = b;
    }

    public T getA() {
        return a;
    }

    public T getB() {
        return b;
    }

    public T getFirst() {
        return a;
    }

    public T getSecond() {
        return b;
    }
}
