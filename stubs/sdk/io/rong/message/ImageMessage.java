// Stand-in for the RongCloud IM SDK: an image message (thumbnail and image URI) with an optional extra.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub has no constructor that takes the encoded bytes, so what encode returns is never
 * parsed back into a body; SDK message classes decode their JSON in such a constructor.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {

    private Uri thumUri;
    private Uri localUri;
    private boolean full;
    private String extra;

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // With no remote URI in this stub, imageUri always carries the local URI, whereas the
            // SDK's ImageMessage has a separate remote URI.
            json.putOpt("imageUri", localUri != null ? localUri.toString() : null);
            json.putOpt("thumUri", thumUri != null ? thumUri.toString() : null);
            json.put("isFull", full);
            json.putOpt("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(thumUri, flags);
        dest.writeParcelable(localUri, flags);
        dest.writeInt(full ? 1 : 0);
        dest.writeString(extra);
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            ClassLoader loader = Uri.class.getClassLoader();
            ImageMessage message = obtain((Uri) source.readParcelable(loader), (Uri) source.readParcelable(loader));
            message.full = source.readInt() == 1;
            message.extra = source.readString();
            return message;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
