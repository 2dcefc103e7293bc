/*
 * Holds a static, process-wide list of URL prefixes and reports whether a URL starts with any of
 * them. When no list is set, or the list is empty, no URL matches.
 */
package com.dalretec.doctor.lib.hybrid;

import com.dalretec.doctor.utils.ArrayUtils;

import java.util.List;

public class SchemeManager {
    private static List<String> blackList;
    public static void initBlackList(List<String> list){
        blackList=list;
    }

    public static boolean isBlackUrl(String url){
        if(ArrayUtils.isEmptyList(blackList)){
            return false;
        }
        for (int i = 0; i < blackList.size(); i++) {
            if(url.startsWith(blackList.get(i))){
                return true;
            }
        }
        return false;
    }
}
