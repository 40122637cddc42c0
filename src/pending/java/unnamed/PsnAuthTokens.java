/*
 * Immutable pair of access and refresh tokens compared by value. equals and hashCode dereference
 * accessToken, so it must be non-null; refreshToken may be null, in which case it adds 0 to the
 * hash.
 */
package unnamed;

public final class PsnAuthTokens {
    public final String accessToken;
    public final String refreshToken;

    public PsnAuthTokens(String str, String str2) {
        this.accessToken = str;
        this.refreshToken = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof PsnAuthTokens) && this.accessToken.equals(((PsnAuthTokens) o).accessToken) && UiComposables.equalsNullSafe(this.refreshToken, ((PsnAuthTokens) o).refreshToken);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.accessToken.hashCode() * 31;
        String str = this.refreshToken;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PsnApiAuthTokens(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
