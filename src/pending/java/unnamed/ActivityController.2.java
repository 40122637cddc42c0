package unnamed;

import com.bellarex.psplay.RemoteActivity;

import java.nio.charset.StandardCharsets;

// The rest of ActivityController (A.2 convention): the passcode, which needs RemotePlayRegistrar.accepts,
// TakionComposeUtils and BytesWriter; it moves into ActivityController once those compile.
public final class ActivityController {

    public void handlePasscode(int userId, String passcode) {
        RemotePlayRegistrar webSocketController = activity.registrar;
        webSocketController.getClass();
        // Does nothing unless the registrar accepts a passcode for this user.
        if (!RemotePlayRegistrar.accepts(userId, "passcode")) {
            return;
        }
        TakionComposeUtils.requireByteUserId(userId);
        // Only exactly four digits are sent. The 8-byte payload holds the user id as one byte in
        // slot 0, the ASCII digits in slots 1 to 4, and zeros after. For example, user 2 with
        // "1234" gives [2,'1','2','3','4',0,0,0].
        if (passcode.matches("\\d{4}")) {
            byte[] passcodeBytes = passcode.getBytes(StandardCharsets.US_ASCII);
            byte[] payload = new byte[8];
            payload[0] = (byte) userId;
            System.arraycopy(
                    passcodeBytes,
                    0,
                    payload,
                    1,
                    passcodeBytes.length
            );
            webSocketController.send(
                    new BytesWriter(payload, 1),
                    "passcode"
            );
            return;
        }
        h.j(
                "a login passcode is exactly four decimal digits, got "
                        + passcode
        );
    }
}
