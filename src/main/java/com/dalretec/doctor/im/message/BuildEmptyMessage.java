package com.dalretec.doctor.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A message with no content, stored but not counted as unread: it opens a conversation so it
 * shows in the list. {@link com.dalretec.doctor.im.provider.DefaultMessageProvider} draws it as
 * nothing.
 */
@MessageTag(value = "DR:BuildEmptyMsg", flag = MessageTag.ISPERSISTED)
public class BuildEmptyMessage extends MessageContent {

    public BuildEmptyMessage() {
    }

    public BuildEmptyMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<BuildEmptyMessage> CREATOR = new Parcelable.Creator<BuildEmptyMessage>() {
        @Override
        public BuildEmptyMessage createFromParcel(Parcel source) {
            return new BuildEmptyMessage();
        }

        @Override
        public BuildEmptyMessage[] newArray(int size) {
            return new BuildEmptyMessage[size];
        }
    };
}
