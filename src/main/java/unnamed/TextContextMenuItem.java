/*
 * Immutable context-menu entry that keeps a key through its ValueHolder superclass, a label, an
 * icon resource and an action callback. toString prints the key, the quoted label and the icon,
 * and leaves out the action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ValueHolder {
    public final String label;
    public final int leadingIcon;
    public final Function1 action;

    public TextContextMenuItem(Object key, String label, int leadingIcon,
                               Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(value);
        sb.append(", label=\"");
        sb.append(label);
        sb.append("\", leadingIcon=");
        sb.append(leadingIcon);
        sb.append(')');
        return sb.toString();
    }
}
