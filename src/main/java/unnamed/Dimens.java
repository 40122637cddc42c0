package unnamed;

/**
 * Account id helpers: an id of 0 stands for "no account"; the id is unsigned 64 bits.
 */
public final class Dimens {
    /** The gap between two TV home carousel cards, dp (the initial scroll moves a card width plus this per card). */
    public static final float CardPaddingSmall = 16f;

    private Dimens() {
    }

    public static boolean hasAccountId(long accountId) {
        return accountId != 0L;
    }

    /** The id as an unsigned decimal number. */
    public static String toAccountString(long accountId) {
        return Long.toUnsignedString(accountId);
    }

    /** The typed id (unsigned decimal), or 0 when it is no such number. */
    public static long parseAccountId(String text) {
        try {
            return Long.parseUnsignedLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isValidAccountId(long accountId) {
        return hasAccountId(accountId);
    }
}
