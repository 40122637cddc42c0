/*
 * Holds one console registration record and lets Android pass it through a Parcel. Its eight
 * values are set once, either by the full constructor or by reading a Parcel. writeToParcel writes
 * them in the same order the Parcel constructor reads them, so the two methods must change
 * together. Android rebuilds instances through the shared CREATOR.
 */
package com.bellarex.remoteplay.registration;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class PSRegistrationModel implements Parcelable {
    private final String nickname;
    private final String name;
    private final String mac;
    private final String registrationKey;
    private final String rpKey;
    private final String onlineId;
    private final long accountId;
    private final boolean isPS5;

    public PSRegistrationModel(String nickname, String name, String mac, String registrationKey, String rpKey, String onlineId, long accountId, boolean isPS5) {
        this.nickname = nickname;
        this.name = name;
        this.mac = mac;
        this.registrationKey = registrationKey;
        this.rpKey = rpKey;
        this.onlineId = onlineId;
        this.accountId = accountId;
        this.isPS5 = isPS5;
    }

    /**
     * Reads six strings, a long, then a byte; any reordered or added field must be mirrored in
     * writeToParcel, or values shift into the wrong fields.
     */
    public PSRegistrationModel(Parcel in) {
        nickname = in.readString();
        name = in.readString();
        mac = in.readString();
        registrationKey = in.readString();
        rpKey = in.readString();
        onlineId = in.readString();
        accountId = in.readLong();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        isPS5 = in.readByte() != 0;
    }

    public static final Creator<PSRegistrationModel> CREATOR = new ParcelCreator(18);

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAccountId() { return accountId; }

    public String getMac() { return mac; }

    public String getName() { return name; }

    public String getNickname() { return nickname; }

    public String getOnlineId() { return onlineId; }

    public String getRegistrationKey() { return registrationKey; }

    public String getRpKey() { return rpKey; }

    public boolean isPS5() { return isPS5; }

    @Override
    public String toString() {
        // Leaves out mac, registrationKey and rpKey, and prints accountId as unsigned, so an id of
        // -1 shows as 18446744073709551615.
        return "PSRegistrationModel{" +
                "nickname='" + nickname + '\'' +
                ", name='" + name + '\'' +
                ", onlineId='" + onlineId + '\'' +
                ", accountId=" + Long.toUnsignedString(accountId) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeString(registrationKey);
        dest.writeString(rpKey);
        dest.writeString(onlineId);
        dest.writeLong(accountId);
        dest.writeByte((byte) (isPS5 ? 1 : 0));
    }
}
