package com.cytavio.pro.ui.view;

import java.io.Serializable;

/**
 * Serializes only if the actual key and value are serializable; both fields are public and
 * mutable.
 */
public class Pair2<K, V> implements Serializable {
    // The first element of this Pair
    public K key;

    // The second element of this Pair
    public V value;

    public Pair2(K o1, V o2) {
        key = o1;
        value = o2;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Pair{k=" + key + ", v=" + value + "}";
    }
}
