package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GeneratedMessageLite;

/**
 * A message carried in a Parcel (a Bundle or an Intent extra) as its saved bytes. Made with the
 * message, or read back from a Parcel with the bytes only; unnamed.ProtoParser turns it back into
 * a message.
 */
public final class ProtoParsers$InternalDontUse<T extends GeneratedMessageLite> implements Parcelable {
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse<?>> CREATOR =
            new Parcelable.Creator<ProtoParsers$InternalDontUse<?>>() {
                @Override
                public ProtoParsers$InternalDontUse<?> createFromParcel(Parcel parcel) {
                    return new ProtoParsers$InternalDontUse<>(parcel.createByteArray(), null);
                }

                @Override
                public ProtoParsers$InternalDontUse<?>[] newArray(int size) {
                    return new ProtoParsers$InternalDontUse<?>[size];
                }
            };

    private byte[] bytes;
    private final T message;

    public ProtoParsers$InternalDontUse(byte[] bytes, T message) {
        if (bytes == null && message == null) {
            throw new IllegalArgumentException("Neither bytes nor a message");
        }
        this.bytes = bytes;
        this.message = message;
    }

    /** The message's saved bytes. */
    public synchronized byte[] getBytes() {
        if (bytes == null) {
            bytes = message.toByteArray();
        }
        return bytes;
    }

    /** The message it was made with, or null when it was read from a Parcel. */
    public T getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(getBytes());
    }
}
