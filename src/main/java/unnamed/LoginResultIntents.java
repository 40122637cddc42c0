package unnamed;

import android.content.Intent;

import com.bellarex.psplay.enumeration.IntentMsg;

/**
 * The result intent a sign-in activity returns: the account and its tokens as IntentMsg extras, read back by
 * the login contract (MultiActivityContract). Null optional values are left out.
 */
public final class LoginResultIntents {
    private LoginResultIntents() {
    }

    public static Intent from(PsnLoginResult result) {
        Intent intent = new Intent();
        intent.putExtra(IntentMsg.ONLINE_ID.toString(), result.getOnlineId());
        intent.putExtra(IntentMsg.ACCOUNT_ID.toString(), result.getAccountId());
        intent.putExtra(IntentMsg.ACCESS_TOKEN.toString(), result.getAccessToken());
        intent.putExtra(IntentMsg.REFRESH_TOKEN.toString(), result.getRefreshToken());
        intent.putExtra(IntentMsg.PSN_PROFILE_URL.toString(), result.getProfileUrl());
        putIfPresent(intent, IntentMsg.PSN_AVATAR_URL, result.getAvatarUrl());
        putIfPresent(intent, IntentMsg.PSN_API_ACCESS_TOKEN, result.getPsnApiAccessToken());
        putIfPresent(intent, IntentMsg.PSN_API_REFRESH_TOKEN, result.getPsnApiRefreshToken());
        putIfPresent(intent, IntentMsg.PSN_NPSSO, result.getNpsso());
        return intent;
    }

    private static void putIfPresent(Intent intent, IntentMsg key, String value) {
        if (value != null) {
            intent.putExtra(key.toString(), value);
        }
    }
}
