/*
 * Wraps a RegisteredConsole as a ConsoleSource whose equality and hash follow the wrapped console.
 */
package unnamed;

public final class ConsoleRef implements ConsoleSource {
    public final RegisteredConsole console;

    public ConsoleRef(RegisteredConsole registeredConsole) {
        // Rejects null with NullPointerException, so console is never null afterwards.
        registeredConsole.getClass();
        this.console = registeredConsole;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConsoleRef)) {
            return false;
        }

        ConsoleRef other = (ConsoleRef) object;
        if (!UiComposables.equalsNullSafe(console, other.console)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals as long as RegisteredConsole keeps its own equals and hashCode
        // consistent.
        return console.hashCode();
    }

    @Override
    public final String toString() {
        return "Console(console=" + console + ")";
    }
}
