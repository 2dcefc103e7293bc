/*
 * Collects integer helpers. These find the min and max across nested lists, with or without zeros,
 * and sort descending followed by a swap pass, either for one list or for two parallel lists. The
 * class also parses floats and counts digits.
 */
package com.cytavio.pro.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MathUtil {

    /**
     * 计算最小值和最大值
     */
    public static Pair2<Integer> calculateMinAndMax(List<List<Integer>> lists) {
        // An absent or empty first list yields (0, 0). Otherwise the first element seeds both
        // bounds, e.g. [[3, 7], [1]] gives (1, 7).
        if (lists == null || lists.size() == 0 || lists.get(0) == null) {
            return new Pair2<>(0, 0);
        }
        if (lists.get(0).size() == 0) {
            return new Pair2<>(0, 0);
        }
        int min = lists.get(0).get(0);
        int max = lists.get(0).get(0);
        for (List<Integer> list : lists) {
            for (Integer integer : list) {
                if (integer < min) {
                    min = integer;
                }
                if (integer > max) {
                    max = integer;
                }
            }
        }
        return new Pair2<>(min, max);
    }

    /**
     * 计算最小值和最大值,不计算0值
     */
    public static Pair2<Integer> calculateMinAndMaxSkipZore(List<List<Integer>> lists) {
        if (lists == null || lists.size() == 0 || lists.get(0) == null) {
            return new Pair2<>(0, 0);
        }
        if (lists.get(0).size() == 0) {
            return new Pair2<>(0, 0);
        }
        // Zero is both the skipped value and the "not yet set" mark, so zeros never count and an
        // all-zero input gives (0, 0). For example, [[0, 5, 2], [9]] gives (2, 9).
        int min = 0;
        int max = 0;
        for (List<Integer> list : lists) {
            for (Integer integer : list) {
                if (integer == 0) {
                } else {
                    if (min == 0) {
                        min = integer;
                    }
                    if (min == 0) {
                        min = integer;
                    } else if (integer < min) {
                        min = integer;
                    }
                    if (max == 0) {
                        max = integer;
                    } else if (integer > max) {
                        max = integer;
                    }
                }
            }
        }
        return new Pair2<>(min, max);
    }

    /**
     * 按间隔重新排序List
     */
    public static List<Integer> getIntervalList(List<Integer> list) {
        // Sorts the caller's list in place and returns that same list. The loop then swaps from
        // the back. [1, 2, 3, 4, 5] sorts to [5, 4, 3, 2, 1]; then i = 4 swaps with index 1 and i
        // = 3 with itself, giving [5, 1, 3, 2, 4]. Lists of two or fewer elements stay just
        // sorted.
        Collections.sort(list, Collections.<Integer>reverseOrder());
        for (int i = list.size() - 1; i > list.size() / 2; i--) {
            Integer integer = list.get(i);
            list.set(i, list.get((list.size() - i) * 2 - 1));
            list.set((list.size() - i) * 2 - 1, integer);
        }
        return list;
    }

    /**
     * 排序pair，按间隔重新排序List
     */
    private static ArrayList<ComparablePair<Integer>> sortAndSwapPairs(ArrayList<ComparablePair<Integer>> list) {
        // Pairs are ordered by ComparablePair's own comparison, reversed, then swapped exactly as
        // in getIntervalList.
        Collections.sort(list, Collections.<ComparablePair<Integer>>reverseOrder());
        for (int i = list.size() - 1; i > list.size() / 2; i--) {
            ComparablePair<Integer> integer = list.get(i);
            list.set(i, list.get((list.size() - i) * 2 - 1));
            list.set((list.size() - i) * 2 - 1, integer);
        }
        return list;
    }


    /**
     * 返回的tuple中两个List同一位置的元素为同一组，即原始位置一样
     */
    public static Pair2<List<Integer>> getIntervalListTuple(List<Integer> a, List<Integer> b) {
        ArrayList<ComparablePair<Integer>> pairs = new ArrayList<>();
        // b must hold at least a.size() elements. a and b stay unchanged, and the reordered values
        // come back in new lists.
        for (int i = 0; i < a.size(); i++) {
            pairs.add(new ComparablePair<>(a.get(i), b.get(i)));
        }
        ArrayList<ComparablePair<Integer>> integerComparablePairs = sortAndSwapPairs(pairs);
        List<Integer> aa = new ArrayList<>();
        List<Integer> bb = new ArrayList<>();
        for (int i = 0; i < integerComparablePairs.size(); i++) {
            aa.add(integerComparablePairs.get(i).getA());
            bb.add(integerComparablePairs.get(i).getB());
        }
        return new Pair2<>(aa, bb);
    }

    /**
     * 解析字符串为float类型数字，失败返回null
     */
    public static Float parseFloat(String data) {
        try {
            // Both unparsable text and null input end in the catch, so "1.5" gives 1.5 while "abc"
            // or null gives null.
            return Float.valueOf(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取某个数字的位数
     */
    public static int getNumLength(long number) {
        // Zero is handled first because the loop would count no digits for it. Division truncates
        // toward zero, so the sign is not counted, e.g. -120 gives 3.
        if (number == 0) {
            return 1;
        }
        int digi = 0;
        long temp = number;
        while (temp != 0) {
            digi++;
            temp /= 10l;
        }
        return digi;
    }

}
