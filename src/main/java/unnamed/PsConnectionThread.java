/*
 * Provides a base thread for a console connection, plus static helpers that parse small control
 * payloads whose first byte names a pad. Each handler checks the payload length, rejects pad
 * numbers of 4 and up through isValidPadPayload, and logs what the console said. It then reports
 * the outcome to ResultConsumer callbacks as PadEvent or PadJoinResult values, or as a bare pad
 * number. decodeDeviceName tries 32 counter shifts with one of two decryptors and keeps the shift
 * that yields a plausible device name. Subclasses supply the connection hooks declared at the
 * bottom.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.tinylog.Logger;

public abstract class PsConnectionThread extends Thread {
    // Only pads 0-3 exist; a higher index means the ctrl payload was decrypted with the wrong counter.
    public static boolean isValidPadPayload(String why, byte[] padPayload) {
        // A null or empty payload is rejected without a log line; every caller in this class logs
        // its own message for that case.
        if (padPayload == null || padPayload.length < 1) {
            return false;
        }
        // Masking reads the byte as 0..255, so 0xFF becomes pad 255 and fails the check instead of
        // passing as -1.
        int pad = padPayload[0] & 255;
        if (pad >= 4) {
            Logger.warn("[PSConnectionServiceThread]: {} names pad {}, which cannot exist, so the ctrl payload was decrypted with the wrong counter and this session's inbound ctrl channel is out of step", why, Integer.valueOf(pad));
            return false;
        }
        return true;
    }

    /**
     * Renders bytes for logging: each byte in 32..126 becomes its character and every other byte
     * becomes a dot, so {0x41, 0x00} gives "A."; null gives "<null>".
     */
    public static String toAscii(byte[] payload) {
        if (payload == null) {
            return "<null>";
        }
        StringBuilder ascii = new StringBuilder(payload.length);
        for (byte byteVal : payload) {
            int octet = byteVal & 255;
            ascii.append((octet < 32 || octet > 126) ? '.' : (char) octet);
        }
        return ascii.toString();
    }

    // Tries each of the 32 counter shifts; returns the first one that yields a NUL-padded printable
    // name, otherwise the candidate with the most printable bytes.
    public static DecodeResult decodeDeviceName(DecryptRequest request) {
        // bestPrintable starts at -1, so a null plaintext (scored -1) never replaces it, while the
        // first non-null candidate always does, even one with no printable bytes.
        int bestShift = -1;
        byte[] bestPayload = null;
        int bestPrintable = -1;
        for (int shift = 0; shift < 32; shift++) {
            byte[] plain;
            // Kind 0 casts the owner to LocalConnectionServiceHandlerThread and uses its cipher;
            // any other kind casts it to RudpConnectionThread and uses its codec, so a mismatched
            // owner throws ClassCastException.
            switch (request.kind) {
                case 0:
                    plain = ((LocalConnectionServiceHandlerThread) request.owner).cipher.decrypt(shift, (byte[]) request.data);
                    break;
                default:
                    plain = ((RudpConnectionThread) request.owner).codec.decrypt(shift, (byte[]) request.data);
                    break;
            }
            String name = null;
            // The expected layout is byte 0 checked against the name length, the name from byte 1,
            // then NUL padding to the end.
            if (plain != null && plain.length >= 2) {
                // nul defaults to the array length, so a name with no NUL runs to the last byte;
                // the search starts at index 1 because byte 0 may be zero.
                int nul = plain.length;
                int i = 1;
                while (true) {
                    if (i >= plain.length) {
                        break;
                    } else if (plain[i] != 0) {
                        i++;
                    } else {
                        nul = i;
                        break;
                    }
                }
                // The length leaves out byte 0: a first NUL at index 13 gives 12, inside the
                // accepted 8..128 window.
                int length = nul - 1;
                boolean plausibleLength = length >= 8 && length <= 128;
                if (plausibleLength) {
                    boolean printableBody = true;
                    for (int i2 = 1; i2 < nul; i2++) {
                        int b = plain[i2] & 255;
                        if (b < 32 || b > 126) {
                            printableBody = false;
                            break;
                        }
                    }
                    if (printableBody) {
                        int end = nul;
                        // Skips the NUL run; any non-zero byte after it stops end short of the
                        // array length and the candidate is rejected.
                        while (end < plain.length && plain[end] == 0) {
                            end++;
                        }
                        // A name with at least 24 characters is accepted on its own; a shorter one
                        // also needs byte 0 to equal its length. So {12, twelve letters, 0, 0}
                        // passes, but a 10-character name with byte 0 = 5 does not.
                        if (end >= plain.length && (length >= 24 || (plain[0] & 255) == length)) {
                            name = new String(plain, 1, length, StandardCharsets.US_ASCII);
                        }
                    }
                }
            }
            if (name != null) {
                // The first shift that yields a plausible name wins at once, and both shift
                // arguments carry it.
                return new DecodeResult(plain, shift, shift, name);
            }
            // Fallback score is the count of printable bytes, or -1 for a null plaintext; the
            // strict comparison keeps the earliest shift when scores tie.
            int printable2 = -1;
            if (plain != null) {
                printable2 = 0;
                for (byte b2 : plain) {
                    int value = b2 & 255;
                    if (value >= 32 && value <= 126) {
                        printable2++;
                    }
                }
            }
            if (printable2 > bestPrintable) {
                bestPrintable = printable2;
                bestPayload = plain;
                bestShift = shift;
            }
        }
        // When no shift produced a name, the result carries the best-scoring plaintext, -1 in the
        // first shift slot, the best shift in the second, and a null name; if every plaintext was
        // null, both shifts are -1.
        return new DecodeResult(bestPayload, -1, bestShift, null);
    }

    /**
     * Handles the console's pad-drop notice: an empty payload is logged as an error and a pad of 4
     * or more only as a warning. A valid pad first goes to consoleEvent as PadEvent(pad, 3) and
     * then to onPadDropped as a bare number.
     */
    public static void dropPad(byte[] payload, ResultConsumer onPadDropped, ResultConsumer consoleEvent) {
        if (payload == null || payload.length == 0) {
            Logger.error("[PSConnectionServiceThread]: Console dropped a pad but named none");
        } else if (!isValidPadPayload("the pad drop", payload)) {
        } else {
            int pad = payload[0] & 255;
            Logger.info("[PSConnectionServiceThread]: Console dropped pad {}", Integer.valueOf(pad));
            consoleEvent.accept(new PadEvent(pad, 3));
            onPadDropped.accept(pad);
        }
    }

    /**
     * Parses a join or leave reply of two bytes, pad then result code: 0 means accepted, 1 means
     * the id is already registered, and other codes are logged as a numeric reason. Every
     * well-formed reply, accepted or refused, reaches onPadJoined as a PadJoinResult whose third
     * argument is 1 for a join and 2 for a leave.
     */
    public static void handlePadJoinResult(boolean join, byte[] payload, ResultConsumer onPadJoined) {
        String verb = join ? "join" : "leave";
        // Bytes after the second are ignored; a shorter payload is only logged, and onPadJoined is
        // not called.
        if (payload == null || payload.length < 2) {
            Logger.warn("[PSConnectionServiceThread]: Pad {} result carried {} byte(s), expected 2", verb, Integer.valueOf(payload != null ? payload.length : 0));
        } else if (!isValidPadPayload("the pad " + verb + " result", payload)) {
        } else {
            int pad = payload[0] & 255;
            int result = payload[1] & 255;
            String meaning;
            if (result == 0) {
                meaning = "accepted";
            } else if (result == 1) {
                meaning = "refused, the id is already registered";
            } else {
                meaning = "refused, reason " + result;
            }
            Logger.info("[PSConnectionServiceThread]: Console answered the {} of pad {} with {} ({})", verb, Integer.valueOf(pad), Integer.valueOf(result), meaning);
            if (join) {
                onPadJoined.accept(new PadJoinResult(pad, result, 1));
            } else {
                onPadJoined.accept(new PadJoinResult(pad, result, 2));
            }
        }
    }

    /**
     * Parses the PS5 join reply as pad then status. Status 0 seats the pad, 3 asks for a passcode,
     * and any other status is a refusal. Every well-formed reply reaches consoleEvent as
     * PadJoinResult(pad, status, 0).
     */
    public static void handlePs5JoinResult(byte[] payload, ResultConsumer onPadJoined, ResultConsumer consoleEvent) {
        if (payload == null || payload.length < 2) {
            Logger.warn("[PSConnectionServiceThread]: PS5 join result carried {} byte(s), expected 2", Integer.valueOf(payload != null ? payload.length : 0));
        } else if (!isValidPadPayload("the PS5 join result", payload)) {
        } else {
            int pad = payload[0] & 255;
            int padError = payload[1] & 255;
            String meaning;
            if (padError == 0) {
                meaning = "seated";
            } else if (padError == 3) {
                meaning = "passcode required";
            } else {
                meaning = "refused, status " + padError;
            }
            Logger.info("[PSConnectionServiceThread]: Console answered the PS5 join of pad {} with {} ({})", Integer.valueOf(pad), Integer.valueOf(padError), meaning);
            // onPadJoined fires only for status 0, and before the consoleEvent report. Status 3
            // adds a second consoleEvent, PadEvent(pad, 1), after the join result.
            if (padError == 0) {
                onPadJoined.accept(pad);
            }
            consoleEvent.accept(new PadJoinResult(pad, padError, 0));
            if (padError == 3) {
                consoleEvent.accept(new PadEvent(pad, 1));
            }
        }
    }

    /**
     * Logs the account text that follows the pad byte, keeping only bytes 32..126. Unlike toAscii,
     * it drops other bytes rather than turning them into dots. It then emits PadEvent(pad, 4).
     */
    public static void handlePs5Identity(byte[] payload, ResultConsumer consoleEvent) {
        if (payload == null || payload.length < 1) {
            Logger.error("[PSConnectionServiceThread]: PS5 identity message carried no pad byte");
        } else if (!isValidPadPayload("the PS5 identity message", payload)) {
        } else {
            int pad = payload[0] & 255;
            StringBuilder ascii = new StringBuilder(payload.length);
            for (int i = 1; i < payload.length; i++) {
                int b = payload[i] & 255;
                if (b >= 32 && b < 127) {
                    ascii.append((char) b);
                }
            }
            Logger.info("[PSConnectionServiceThread]: Console will not resolve pad {}'s account to one of its own users, so the join is refused; it asked for '{}'", Integer.valueOf(pad), ascii.toString());
            consoleEvent.accept(new PadEvent(pad, 4));
        }
    }

    /**
     * Reports a passcode request for a valid pad as PadEvent(pad, 2); bytes after the pad byte are
     * not read.
     */
    public static void handlePasscodeRequest(byte[] payload, ResultConsumer consoleEvent) {
        if (payload == null || payload.length < 1) {
            Logger.error("[PSConnectionServiceThread]: PS5 passcode request carried no pad byte");
        } else if (!isValidPadPayload("the PS5 passcode request", payload)) {
        } else {
            int pad = payload[0] & 255;
            Logger.info("[PSConnectionServiceThread]: Console is asking for pad {}'s four digit passcode; answer it with answerUserPasscode or the join stays parked", Integer.valueOf(pad));
            consoleEvent.accept(new PadEvent(pad, 2));
        }
    }

    /**
     * Accepts exactly 24 bytes: a pad byte below 4, then printable bytes at indexes 1 through 22.
     * The last byte is not checked, so a trailing NUL is allowed.
     */
    public static boolean isValidNameFrame(byte[] payload) {
        if (payload == null || payload.length != 24 || (payload[0] & 255) >= 4) {
            return false;
        }
        for (int i = 1; i < payload.length - 1; i++) {
            int b = payload[i] & 255;
            if (b < 32 || b > 126) {
                return false;
            }
        }
        return true;
    }

    /**
     * None of the static helpers in this class call these hooks; subclasses decide when they run.
     */
    public abstract void onPadMessage(int type, byte[] payload);

    public abstract void onConnected();

    public abstract void onPadJoinChanged(boolean active);

    public abstract void onError(String text);

    public abstract void onDisconnected();
}
