/*
 * A community card sent in a chat: its id, city, name and the chat's origin extra. encode() writes
 * these as UTF-8 JSON. The byte[] constructor reads them back. The parcel path carries the same
 * encoded bytes, so one codec serves both sending and parceling. The tag marks the type as
 * DR:VillageMsg and has it stored and counted as unread.
 */
package com.dalretec.doctor.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A community (village) card sent in a chat.
 */
@MessageTag(value = "DR:VillageMsg", flag = MessageTag.ISCOUNTED)
public class VillageMessage extends MessageContent {

    private int villageId;
    private int cityId;
    private String villageName;
    /**
     * The origin string that RongYunHelper reads and writes, set on each outgoing message by
     * BaseSendMessageListener.
     */
    private String extra;

    public VillageMessage() {
    }

    /**
     * Decodes what {@link #encode()} wrote.
     */
    public VillageMessage(byte[] data) {
        try {
            // Missing keys decode to 0 for ids and to null for strings.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            villageId = json.optInt("villageId");
            cityId = json.optInt("cityId");
            villageName = json.optString("villageName", null);
            extra = json.optString("extra", null);
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            // Malformed bytes raise IllegalArgumentException instead of giving an empty card.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("villageId", villageId);
            json.put("cityId", cityId);
            json.putOpt("villageName", villageName);
            // A null name or extra is left out of the JSON, and decoding turns it back into null.
            json.putOpt("extra", extra);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry the encoded JSON, so new fields need changes only in encode and in the
        // decoding constructor.
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<VillageMessage> CREATOR = new Parcelable.Creator<VillageMessage>() {
        @Override
        public VillageMessage createFromParcel(Parcel source) {
            // Decodes the array written by writeToParcel.
            return new VillageMessage(source.createByteArray());
        }

        @Override
        public VillageMessage[] newArray(int size) {
            return new VillageMessage[size];
        }
    };

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
