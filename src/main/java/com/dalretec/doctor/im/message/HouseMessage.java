/*
 * Carries a listing card through the chat library. The library calls encode() to turn the fields
 * into UTF-8 JSON bytes and calls the byte[] constructor to rebuild a message from them. The
 * parcel path reuses the same bytes, so the wire format and the parcel format share one codec. The
 * tag marks the type as DR:HouseMsg and has it stored and counted as unread. The extra field holds
 * the chat's origin string, which RongYunHelper reads and writes.
 */
package com.dalretec.doctor.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A listing card sent in a chat: the listing's summary and the page that shows it.
 */
@MessageTag(value = "DR:HouseMsg", flag = MessageTag.ISCOUNTED)
public class HouseMessage extends MessageContent {

    private int estateId;
    private int cityId;
    private String houseName;
    private int rooms;
    private int livingRooms;
    private int area;
    /**
     * In 10,000 yuan.
     */
    private int totalPrice;
    /**
     * In yuan per square metre.
     */
    private int unitPrice;
    private int pubType;
    private int houseType;
    private String estateDetailUrl;
    /**
     * The origin string built by RongYunHelper.getExtraJson, such as from=list&fromHouseId!12.
     * BaseSendMessageListener sets it on each outgoing message.
     */
    private String extra;

    public HouseMessage() {
    }

    /**
     * Decodes what {@link #encode()} wrote.
     */
    public HouseMessage(byte[] data) {
        try {
            // A key missing from the JSON leaves its int field at 0 and its string field at null.
            // This lets payloads written without optional strings still decode.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            estateId = json.optInt("estateId");
            cityId = json.optInt("cityId");
            houseName = json.optString("houseName", null);
            rooms = json.optInt("rooms");
            livingRooms = json.optInt("livingRooms");
            area = json.optInt("area");
            totalPrice = json.optInt("totalPrice");
            unitPrice = json.optInt("unitPrice");
            pubType = json.optInt("pubType");
            houseType = json.optInt("houseType");
            estateDetailUrl = json.optString("estateDetailUrl", null);
            extra = json.optString("extra", null);
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            // Bytes that are not valid JSON raise an unchecked exception, so a corrupted payload
            // fails instead of producing an empty card.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("estateId", estateId);
            json.put("cityId", cityId);
            // putOpt writes nothing for a null value, so a null name is left out of the JSON. The
            // decoder's null fallback then restores it as null.
            json.putOpt("houseName", houseName);
            json.put("rooms", rooms);
            json.put("livingRooms", livingRooms);
            json.put("area", area);
            json.put("totalPrice", totalPrice);
            json.put("unitPrice", unitPrice);
            json.put("pubType", pubType);
            json.put("houseType", houseType);
            json.putOpt("estateDetailUrl", estateDetailUrl);
            json.putOpt("extra", extra);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            // encode() cannot declare checked exceptions, so any failure surfaces as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds exactly the encoded bytes. A new field only needs to be added to encode
        // and to the decoding constructor to survive both sending and parceling.
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<HouseMessage> CREATOR = new Parcelable.Creator<HouseMessage>() {
        @Override
        public HouseMessage createFromParcel(Parcel source) {
            // Reads back the array that writeToParcel wrote and decodes it through the same
            // constructor the library uses for received bytes.
            return new HouseMessage(source.createByteArray());
        }

        @Override
        public HouseMessage[] newArray(int size) {
            return new HouseMessage[size];
        }
    };

    /**
     * Plain accessors. A setter changes only this object, and the new value goes out on the next
     * call to encode.
     */
    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public int getLivingRooms() {
        return livingRooms;
    }

    public void setLivingRooms(int livingRooms) {
        this.livingRooms = livingRooms;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getEstateDetailUrl() {
        return estateDetailUrl;
    }

    public void setEstateDetailUrl(String estateDetailUrl) {
        this.estateDetailUrl = estateDetailUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
