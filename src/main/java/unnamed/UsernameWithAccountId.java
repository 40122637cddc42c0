/*
 * Value type pairing an online ID string with a numeric account ID; equality, hashing and toString
 * all use both fields.
 */
package unnamed;

public final class UsernameWithAccountId extends UiHelpers
{
    public final String onlineId;
    public final long accountId;
    
    public UsernameWithAccountId(final String onlineId, final long accountId) {
        super();
        // Calling getClass throws NullPointerException when onlineId is null, so no instance built
        // here holds a null ID.
        onlineId.getClass();
        this.onlineId = onlineId;
        this.accountId = accountId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof UsernameWithAccountId)) {
                return false;
            }
            final UsernameWithAccountId usernameWithAccountId = (UsernameWithAccountId)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onlineId, usernameWithAccountId.onlineId) || this.accountId != usernameWithAccountId.accountId) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // E.g. onlineId "a" (hash 97) and accountId 5 give 97 * 31 + 5 = 3012.
        return Long.hashCode(this.accountId) + this.onlineId.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "UsernameWithAccountId(onlineId=" + this.onlineId + ", accountId=" + this.accountId + ")";
    }
}
