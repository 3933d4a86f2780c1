/*
 * An in-app message carried between screens as a Parcelable. Its three strings, the long
 * creatorTime and the read flag are written and read in one fixed order. A mismatch between the
 * two methods would shift every later field. read is the only mutable field.
 */
package com.albenix.ronghancheng.feature.mine.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An in-app message. read is set on the phone from the list (read or unread) it came in.
 */
public class Message implements Parcelable {

    private String id;
    private String title;
    private String content;
    private long creatorTime;
    private boolean read;

    public Message() {
    }

    protected Message(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        // The long sits between the strings and the flag, so its position must match writeToParcel
        // exactly.
        creatorTime = in.readLong();
        // The flag travels as one byte. Any non-zero byte reads back as true.
        read = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild messages.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreatorTime() {
        return creatorTime;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * read is parceled too, so it has to be set before the message is put into an Intent.
     * Otherwise the receiver sees the old value.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(creatorTime);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (read ? 1 : 0));
    }
}
