/*
 * Value pairing a console id with an optional display name. Equality and hashing cover both parts.
 */
package unnamed;

public final class GameWidgetConsoleOption {
    public final String consoleId;
    public final String name;

    public GameWidgetConsoleOption(String consoleId, String name) {
        this.consoleId = consoleId;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameWidgetConsoleOption) {
                GameWidgetConsoleOption gameWidgetConsoleOption = (GameWidgetConsoleOption) other;
                // consoleId is dereferenced and so must be non-null. name may be null on either
                // side.
                if (this.consoleId.equals(gameWidgetConsoleOption.consoleId) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, gameWidgetConsoleOption.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        hashCode = this.consoleId.hashCode();
        // Example: with the name null, the hash is consoleId.hashCode() * 31 + 0.
        return (hashCode * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    public final String toString() {
        return "GameWidgetConsoleOption(consoleId=" + this.consoleId + ", name=" + this.name + ")";
    }
}
