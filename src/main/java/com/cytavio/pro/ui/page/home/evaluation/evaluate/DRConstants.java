/*
 * Groups two static helpers. MathUtil turns a pair of monthly prices into a rounded percentage
 * change, and turns month strings into month numbers that keep counting past 12 when the list runs
 * into a new year. HouseDirection holds a fixed lookup from direction codes to Chinese direction
 * labels, filled once by its static block.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DRConstants {

    class MathUtil {
        /**
         * Returns 100 whenever the last price is 0 and 0 whenever only the current price is 0.
         * Otherwise it returns the change as a rounded whole percent: 200 to 250 gives round(50 /
         * 200 * 100) = 25, and 250 to 200 gives -20.
         */
        public static int calculateUp(int lastMonthPrice, int currentMonthPrice) {
            int priceUp;
            if (lastMonthPrice == 0) {
                priceUp = 100;
            } else {
                priceUp = currentMonthPrice == 0 ? 0 : Math.round((currentMonthPrice - lastMonthPrice) * 1f / lastMonthPrice * 100);
            }
            return priceUp;
        }

        public static List<Integer> tranformMonthStringToInt(List<String> monthStringList) {
            List<Integer> months = new ArrayList<>();
            for (String month : monthStringList) {
                // Parses the text after the first '-'. Without a '-', indexOf gives -1 and the
                // whole string is parsed, and any non-numeric remainder throws
                // NumberFormatException.
                months.add(Integer.valueOf(month.substring(month.indexOf("-") + 1)));
            }

            // months after December belong to the next year
            if(months.contains(12)) {
                // Only entries after the first 12 in list order are shifted, so [11, 12, 1, 2]
                // becomes [11, 12, 13, 14] and the sort below keeps calendar order.
                int index = months.indexOf(12);
                for(int i = index + 1; i<months.size();i++) {
                    months.set(i, months.get(i) + 12);
                }
            }

            Collections.sort(months);
            return months;
        }
    }

    /**
     * 房源朝向类型
     */
    class HouseDirection {
        private static final int EAST = 1; // 朝东
        private static final int SOUTH = 2; // 朝南
        private static final int WEST = 3; // 朝西
        private static final int NORTH = 4; // 朝北
        private static final int EAST_SOUTH = 5; // 朝东南
        private static final int SOUTH_WEST = 6; // 朝西南
        private static final int SOUTH_NORTH = 9; // 南北通

        private static final Map<Integer, String> directions = new HashMap<>();

        static {
            directions.put(EAST, "东");
            directions.put(SOUTH, "南");
            directions.put(WEST, "西");
            directions.put(NORTH, "北");
            directions.put(EAST_SOUTH, "东南");
            directions.put(SOUTH_WEST, "西南");
            directions.put(SOUTH_NORTH, "南北通");
        }

        /**
         * Returns the static map itself, not a copy.
         */
        public static Map<Integer, String> getMap() {
            return directions;
        }
    }

}
