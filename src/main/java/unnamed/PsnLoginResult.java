/*
 * Holds the result of a login as an immutable, serializable value: an online id, a numeric account
 * id, two access/refresh token pairs, profile and avatar URLs and an npsso string. Each field is
 * set once by the constructor and read through its getter, and there are no setters. equals,
 * hashCode and toString each cover all nine fields, so two results are equal only when every field
 * matches.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PsnLoginResult implements Serializable {
    /**
     * Deserialization checks this value against the one recorded in the stream, so streams written
     * by one build stay readable in another only while it is unchanged.
     */
    public static final long serialVersionUID = 1;
    private final String onlineId;
    /**
     * A primitive long with no null state: equals compares it with != and toString prints it as a
     * decimal number.
     */
    private final long accountId;
    private final String accessToken;
    private final String refreshToken;
    private final String profileUrl;
    private final String avatarUrl;
    private final String psnApiAccessToken;
    private final String psnApiRefreshToken;
    private final String npsso;

    /**
     * Stores the arguments as given, without validation; hashCode dereferences onlineId directly,
     * so onlineId is expected to be non-null.
     */
    public PsnLoginResult(String onlineId, long accountId, String accessToken, String refreshToken, String profileUrl, String avatarUrl, String psnApiAccessToken, String psnApiRefreshToken, String npsso) {
        this.onlineId = onlineId;
        this.accountId = accountId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.profileUrl = profileUrl;
        this.avatarUrl = avatarUrl;
        this.psnApiAccessToken = psnApiAccessToken;
        this.psnApiRefreshToken = psnApiRefreshToken;
        this.npsso = npsso;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNpsso() {
        return this.npsso;
    }

    public final String getOnlineId() {
        return this.onlineId;
    }

    /**
     * Strings are compared through Intrinsics.areEqual, so two null fields count as equal;
     * accountId is compared by value.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof PsnLoginResult)) {
            return false;
        }
        PsnLoginResult psnLoginResult = (PsnLoginResult) other;
        if (!Intrinsics.areEqual(this.onlineId, psnLoginResult.onlineId)) {
            return false;
        }
        if (this.accountId != psnLoginResult.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, psnLoginResult.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, psnLoginResult.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileUrl, psnLoginResult.profileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, psnLoginResult.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.psnApiAccessToken, psnLoginResult.psnApiAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.psnApiRefreshToken, psnLoginResult.psnApiRefreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.npsso, psnLoginResult.npsso)) {
            return false;
        }
        return true;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final String getPsnApiAccessToken() {
        return this.psnApiAccessToken;
    }

    public final String getPsnApiRefreshToken() {
        return this.psnApiRefreshToken;
    }

    @Override
    public final int hashCode() {
        // Starts from onlineId's hash times 31, then folds in accountId, accessToken, refreshToken
        // and profileUrl through the HashCodes helpers, each with multiplier 31.
        int iHash = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(HashCodes.mixLong(this.onlineId.hashCode() * 31, 31, this.accountId), 31, this.accessToken), 31, this.refreshToken), 31, this.profileUrl);
        String str = this.avatarUrl;
        // Each remaining string adds its hash, or 0 when null, and the sum is multiplied by 31
        // except after the last one; int overflow wraps silently. With avatarUrl, both psnApi
        // tokens and npsso all null, the result is iHash * 31 * 31 * 31 = iHash * 29791.
        int iHashCode = (iHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.psnApiAccessToken;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.psnApiRefreshToken;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.npsso;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final String toString() {
        String str = this.onlineId;
        long j = this.accountId;
        String str2 = this.accessToken;
        String str3 = this.refreshToken;
        String str4 = this.profileUrl;
        String str5 = this.avatarUrl;
        String str6 = this.psnApiAccessToken;
        String str7 = this.psnApiRefreshToken;
        String str8 = this.npsso;
        // Fields appear in declaration order, and every token and the npsso value are printed in
        // full.
        StringBuilder sb = new StringBuilder("PsnLoginResult(onlineId=");
        sb.append(str);
        sb.append(", accountId=");
        sb.append(j);
        TextBuilders.appendTwoFields(sb, ", accessToken=", str2, ", refreshToken=", str3);
        TextBuilders.appendTwoFields(sb, ", profileUrl=", str4, ", avatarUrl=", str5);
        TextBuilders.appendTwoFields(sb, ", psnApiAccessToken=", str6, ", psnApiRefreshToken=", str7);
        sb.append(", npsso=");
        sb.append(str8);
        sb.append(")");
        return sb.toString();
    }
}
