/*
 * Immutable value holding an account id, a title, an optional avatar URL and the isPsnLinked flag,
 * with equals, hashCode and toString all covering the four fields.
 */
package unnamed;

public final class EditProfileSummary {

    public final long accountId;

    public final String title;

    public final String avatarUrl;

    public final boolean isPsnLinked;

    public EditProfileSummary(long j, String str, String str2, boolean z) {
        this.accountId = j;
        this.title = str;
        this.avatarUrl = str2;
        this.isPsnLinked = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditProfileSummary) {
                EditProfileSummary editProfileSummary = (EditProfileSummary) obj;
                // title is dereferenced directly, so it must be non-null; avatarUrl goes through
                // Objects.equals, so two null URLs count as equal.
                if (this.accountId == editProfileSummary.accountId && this.title.equals(editProfileSummary.title) && java.util.Objects.equals(this.avatarUrl, editProfileSummary.avatarUrl) && this.isPsnLinked == editProfileSummary.isPsnLinked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null avatarUrl
        // contributes 0. For example, accountId 1 gives Long.hashCode(1) = 1, so the first step is
        // 1 * 31 + title.hashCode().
        int iH = (Long.hashCode(this.accountId) * 31 + this.title.hashCode()) * 31;
        String str = this.avatarUrl;
        return Boolean.hashCode(this.isPsnLinked) + ((iH + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "EditProfileSummary(accountId=" + this.accountId + ", title=" + this.title + ", avatarUrl=" + this.avatarUrl + ", isPsnLinked=" + this.isPsnLinked + ")";
    }
}
