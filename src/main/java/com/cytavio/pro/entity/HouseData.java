/*
 * Serializable option item for picker lists. key is the value that identifies the choice, data is
 * the label text, type is one of the five category constants, and selected starts false. Each
 * static factory builds a new list on every call, so marking items selected in one list leaves
 * other lists untouched.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseData implements Serializable {

    /**
     * Category codes stored in type; each factory tags its items with exactly one of them.
     */
    public static final int CITY = 5;

    public static final int YEARS = 4;

    public static final int DIRECTION = 3;

    public static final int SHI = 1;

    public static final int TING = 2;

    public int key;

    public String data;

    public boolean selected = false;

    public int type;

    public HouseData(int key, String data, int type) {
        this.key = key;
        this.data = data;
        this.type = type;
    }

    public static ArrayList<HouseData> createShiDatas() {
        ArrayList<HouseData> datas = new ArrayList<>();
        // Keys 1 to 9 give nine items. The number is held only in key, and data is the same unit
        // text "室" for every item.
        for (int i = 1; i <= 9; i++) {
            HouseData houseData = new HouseData(i, "室", SHI);
            datas.add(houseData);
        }
        return datas;
    }

    public static ArrayList<HouseData> createTingDatas() {
        ArrayList<HouseData> datas = new ArrayList<>();
        // Starts at 0, unlike the room list, so this gives ten items with keys 0 to 9.
        for (int i = 0; i <= 9; i++) {
            HouseData houseData = new HouseData(i, "厅", TING);
            datas.add(houseData);
        }
        return datas;
    }

    public static ArrayList<HouseData> createDirection() {
        ArrayList<HouseData> datas = new ArrayList<>();
        HouseData houseData = new HouseData(1, "东", DIRECTION);
        datas.add(houseData);

        houseData = new HouseData(2, "南", DIRECTION);
        datas.add(houseData);

        houseData = new HouseData(3, "西", DIRECTION);
        datas.add(houseData);

        houseData = new HouseData(4, "北", DIRECTION);
        datas.add(houseData);

        houseData = new HouseData(5, "东南", DIRECTION);
        datas.add(houseData);

        houseData = new HouseData(6, "西南", DIRECTION);
        datas.add(houseData);

        // Keys jump from 6 to 9, and 7 and 8 are never produced, so code matching on key must not
        // assume a contiguous range.
        houseData = new HouseData(9, "南北通", DIRECTION);
        datas.add(houseData);

        return datas;
    }

    public static ArrayList<HouseData> createYears() {
        ArrayList<HouseData> datas = new ArrayList<>();
        // Three age bands with keys 1, 2 and 3.
        HouseData houseData = new HouseData(1, "不满2年", YEARS);
        datas.add(houseData);

        houseData = new HouseData(2, "已满2年", YEARS);
        datas.add(houseData);

        houseData = new HouseData(3, "已满5年", YEARS);
        datas.add(houseData);

        return datas;
    }

    public static ArrayList<HouseData> createCity() {
        ArrayList<HouseData> datas = new ArrayList<>();
        // Keys here are city ids, not list positions; 605 for 上海 matches the city_id sample in
        // City.
        HouseData houseData = new HouseData(605, "上海", CITY);
        datas.add(houseData);

        houseData = new HouseData(604, "北京", CITY);
        datas.add(houseData);

        houseData = new HouseData(607, "深圳", CITY);
        datas.add(houseData);

        houseData = new HouseData(626, "杭州", CITY);
        datas.add(houseData);

        houseData = new HouseData(612, "成都", CITY);
        datas.add(houseData);

        houseData = new HouseData(633, "天津", CITY);
        datas.add(houseData);

        return datas;
    }


}
