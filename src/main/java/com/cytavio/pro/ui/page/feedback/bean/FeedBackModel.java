/*
 * Holds the inputs for four feedback categories (company, village, store and free-text suggestion)
 * plus a contact phone. selectType decides which group getContentJson validates and turns into the
 * request map. Each group builder checks its required fields in a fixed order, toasts a prompt for
 * the first empty one and returns null; only when all are filled does it return a new HashMap
 * keyed with the server's field names. setSelectType is the only setter that notifies bindings, so
 * only category changes push updates to the UI; the other fields are just stored.
 */
package com.cytavio.pro.ui.page.feedback.bean;

import android.text.TextUtils;

import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.HashMap;
import java.util.Map;

public class FeedBackModel extends DRModel {
    /**
     * These four codes are shared with FeedBackSelectLay's id mappings and the activity's default
     * of 4; any other value is treated as no category.
     */
    public static final int SELECT_TYPE_COMPANY = 1;
    public static final int SELECT_TYPE_VILLAGE = 2;
    public static final int SELECT_TYPE_STORE = 3;
    public static final int SELECT_TYPE_SUGGEST = 4;

    /**
     * A value outside 1–4 makes getContentJson return null without any toast.
     */
    private int selectType;

    private String companyName;
    private String companyAddress;
    private String companyContact;
    private String companyPhone;

    private String villageName;
    private String villageAddressArea;
    private String villageAddressPlate;
    private String villageAddress;

    private String storeName;
    private String storeAddress;
    private String storeContact;
    private String storePhone;

    /**
     * Required only for the suggestion category and never put into any content map; the activity
     * sends it as a separate argument through getPhone.
     */
    private String phone;
    private String suggest;


    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        // Notifies bindings with property id 31 so views bound to the category refresh.
        notifyPropertyChanged(31);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageAddressArea() {
        return villageAddressArea;
    }

    public void setVillageAddressArea(String villageAddressArea) {
        this.villageAddressArea = villageAddressArea;
    }

    public String getVillageAddressPlate() {
        return villageAddressPlate;
    }

    public void setVillageAddressPlate(String villageAddressPlate) {
        this.villageAddressPlate = villageAddressPlate;
    }

    public String getVillageAddress() {
        return villageAddress;
    }

    public void setVillageAddress(String villageAddress) {
        this.villageAddress = villageAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreContact() {
        return storeContact;
    }

    public void setStoreContact(String storeContact) {
        this.storeContact = storeContact;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * Dispatches on selectType to one builder and returns its map or null. For example, type 3
     * with storeName "A" and an empty storeAddress toasts the store-address prompt and returns
     * null.
     */
    public Map getContentJson() {
        Map contentJson = null;
        switch (selectType) {
            case SELECT_TYPE_COMPANY:
                contentJson = getCompanyJson();
                break;
            case SELECT_TYPE_VILLAGE:
                contentJson = getVillageJson();
                break;
            case SELECT_TYPE_STORE:
                contentJson = getStoreJson();
                break;
            case SELECT_TYPE_SUGGEST:
                contentJson = getSuggestJson();
                break;
        }
        return contentJson;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, but whitespace-only input passes.
     * Fields are checked as name, address, contact, phone, and only the first gap is reported.
     */
    public Map getCompanyJson() {
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShortToast("请输入公司名称");
            return null;
        } else if (TextUtils.isEmpty(companyAddress)) {
            ToastUtils.showShortToast("请输入公司地址");
            return null;
        } else if (TextUtils.isEmpty(companyContact)) {
            ToastUtils.showShortToast("请输入公司联系人");
            return null;
        } else if (TextUtils.isEmpty(companyPhone)) {
            ToastUtils.showShortToast("请输入公司联系电话");
            return null;
        } else {
            // The company map shares the "address", "linkman" and "linktel" keys with the store
            // map and differs only in "agentName".
            Map jsonObject = new HashMap();
            jsonObject.put("agentName", companyName);
            jsonObject.put("address", companyAddress);
            jsonObject.put("linkman", companyContact);
            jsonObject.put("linktel", companyPhone);
            return jsonObject;
        }
    }

    /**
     * Requires name, district, plate and detailed address in that order. District and plate are
     * separate inputs sent as their own keys.
     */
    public Map getVillageJson() {
        if (TextUtils.isEmpty(villageName)) {
            ToastUtils.showShortToast("请输入小区名称");
            return null;
        } else if (TextUtils.isEmpty(villageAddressArea)) {
            ToastUtils.showShortToast("请输入小区所在区");
            return null;
        } else if (TextUtils.isEmpty(villageAddressPlate)) {
            ToastUtils.showShortToast("请输入小区所在版块");
            return null;
        } else if (TextUtils.isEmpty(villageAddress)) {
            ToastUtils.showShortToast("请输入小区详细地址");
            return null;
        } else {
            Map jsonObject = new HashMap();
            jsonObject.put("houseName", villageName);
            jsonObject.put("district", villageAddressArea);
            jsonObject.put("plate", villageAddressPlate);
            jsonObject.put("address", villageAddress);
            return jsonObject;
        }
    }

    public Map getStoreJson() {
        if (TextUtils.isEmpty(storeName)) {
            ToastUtils.showShortToast("请输入门店名称");
            return null;
        } else if (TextUtils.isEmpty(storeAddress)) {
            ToastUtils.showShortToast("请输入门店地址");
            return null;
        } else if (TextUtils.isEmpty(storeContact)) {
            ToastUtils.showShortToast("请输入门店联系人");
            return null;
        } else if (TextUtils.isEmpty(storePhone)) {
            ToastUtils.showShortToast("请输入门店联系电话");
            return null;
        } else {
            Map jsonObject = new HashMap();
            jsonObject.put("storeName", storeName);
            jsonObject.put("address", storeAddress);
            jsonObject.put("linkman", storeContact);
            jsonObject.put("linktel", storePhone);
            return jsonObject;
        }
    }

    /**
     * The phone must be filled in as well as the suggestion text, yet only the text goes into the
     * map under "advise".
     */
    public Map getSuggestJson() {
        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.showShortToast("请留下您的宝贵意见");
            return null;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请留下手机号码，以便我们回复您");
            return null;
        } else {
            Map jsonObject = new HashMap();
            jsonObject.put("advise", suggest);
            return jsonObject;
        }
    }
}
