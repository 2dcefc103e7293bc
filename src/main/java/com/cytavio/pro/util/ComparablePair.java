/*
 * Orders pairs by their second element only: the raw compareTo casts its argument to
 * ComparablePair and delegates to compareValue.
 */
package com.cytavio.pro.util;

public class ComparablePair<T extends Comparable<T>> extends Pair2<T> implements Comparable {

    @Override
    public int compareTo(Object o) {
        return compareValue((ComparablePair)o);
    }

    public ComparablePair(T first, T second) {
        super(first, second);
    }

    public int compareValue(ComparablePair<T> cp) {
        return getSecond().compareTo(cp.getSecond());
    }
}
