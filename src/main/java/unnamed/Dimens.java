package unnamed;

/**
 * Account id helpers: an id of 0 stands for "no account"; the id is unsigned 64 bits.
 */
public final class Dimens {
    private Dimens() {
    }

    public static boolean hasAccountId(long accountId) {
        return accountId != 0L;
    }

    /** The id as an unsigned decimal number. */
    public static String toAccountString(long accountId) {
        return Long.toUnsignedString(accountId);
    }
}
