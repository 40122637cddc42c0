/*
 * Enumerates the Takion message types as protobuf lite enum constants, each with an explicit wire
 * number from 0 to 35. forNumber turns a number read off the wire into its constant, and getNumber
 * gives the number back for encoding. The two must agree for every constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum TakionMessageType implements Internal.EnumLite {
    /**
     * Numbers run from 0 with no gaps, so each wire number currently equals the constant's
     * ordinal, but the switch below does not rely on that.
     */
    BIG(0),
    BANG(1),
    INFO(2),
    HEARTBEAT(3),
    PACKETLOSS(4),
    CORRUPTFRAME(5),
    CURSOR(6),
    TIMER(7),
    DISCONNECT(8),
    LOG(9),
    HEADERREQUEST(10),
    DEBUG(11),
    SENKUSHA(12),
    STREAMINFO(13),
    STREAMINFOACK(14),
    XMBCOMMAND(15),
    CONNECTIONQUALITY(16),
    CLIENTMETRIC(17),
    PLAYTIMELEFT(18),
    SERVERMESSAGE(19),
    FPSCHANGE(20),
    CONTROLLERCONNECTION(21),
    CLIENTINFO(22),
    VIDEOCAPTURE(23),
    AUDIOCAPTURE(24),
    IDRREQUEST(25),
    GKTRACE(26),
    PERIODICTIMESTAMP(27),
    SERVERSETTINGS(28),
    DIRECTMESSAGE(29),
    MICCONNECTION(30),
    TAKIONPROTOCOLREQUEST(31),
    TAKIONPROTOCOLREQUESTACK(32),
    AUDIOSTATE(33),
    PAUSEMODE(34),
    METRICSOVERLAY(35);

    /**
     * The wire number passed to the constructor is what gets encoded, independent of the
     * constant's ordinal.
     */
    private final int value;

    TakionMessageType(int i) {
        this.value = i;
    }

    /**
     * Maps a wire number to its constant through a switch kept in step with the constructor
     * arguments. Any number outside 0 to 35, such as 36 or -1, returns null, so callers must
     * handle an unknown type. A new constant needs both a constructor number and a case here.
     */
    public static TakionMessageType forNumber(int i) {
        switch (i) {
            case 0:
                return BIG;
            case 1:
                return BANG;
            case 2:
                return INFO;
            case 3:
                return HEARTBEAT;
            case 4:
                return PACKETLOSS;
            case 5:
                return CORRUPTFRAME;
            case 6:
                return CURSOR;
            case 7:
                return TIMER;
            case 8:
                return DISCONNECT;
            case 9:
                return LOG;
            case 10:
                return HEADERREQUEST;
            case 11:
                return DEBUG;
            case 12:
                return SENKUSHA;
            case 13:
                return STREAMINFO;
            case 14:
                return STREAMINFOACK;
            case 15:
                return XMBCOMMAND;
            case 16:
                return CONNECTIONQUALITY;
            case 17:
                return CLIENTMETRIC;
            case 18:
                return PLAYTIMELEFT;
            case 19:
                return SERVERMESSAGE;
            case 20:
                return FPSCHANGE;
            case 21:
                return CONTROLLERCONNECTION;
            case 22:
                return CLIENTINFO;
            case 23:
                return VIDEOCAPTURE;
            case 24:
                return AUDIOCAPTURE;
            case 25:
                return IDRREQUEST;
            case 26:
                return GKTRACE;
            case 27:
                return PERIODICTIMESTAMP;
            case 28:
                return SERVERSETTINGS;
            case 29:
                return DIRECTMESSAGE;
            case 30:
                return MICCONNECTION;
            case 31:
                return TAKIONPROTOCOLREQUEST;
            case 32:
                return TAKIONPROTOCOLREQUESTACK;
            case 33:
                return AUDIOSTATE;
            case 34:
                return PAUSEMODE;
            case 35:
                return METRICSOVERLAY;
            default:
                return null;
        }
    }

    /**
     * Returns the stored wire number; this enum has no unrecognized constant, so the call never
     * throws.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }
}
