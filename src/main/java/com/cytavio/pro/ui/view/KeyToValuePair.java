/*
 * Wraps an integer key and its string label as one pair, and converts a TreeMap into a list of
 * these pairs in the map's ascending key order, one pair per entry.
 */
package com.cytavio.pro.ui.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class KeyToValuePair extends Pair2<Integer, String> {
	public KeyToValuePair(Integer key, String value) {
		super(key, value);
	}

	public static List<KeyToValuePair> fromTreeMap(TreeMap<Integer, String> treeMap) {
		Set<Integer> keySet = treeMap.keySet();
		List<KeyToValuePair> lists = new ArrayList<>();
		for (Integer key : keySet) {
			lists.add(new KeyToValuePair(key, treeMap.get(key)));
		}
		return lists;
	}
}
