/*
 * A java.security.Permission whose action set holds only its own name from construction; equals
 * and hashCode depend on that set alone, and getActions returns the set's toString form.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public final class ActionSetPermission extends Permission {
    private final Set<String> actions;

    public ActionSetPermission(String str) {
        super(str);
        this.actions = new HashSet<>();
        this.actions.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ActionSetPermission) && this.actions.equals(((ActionSetPermission) obj).actions);
    }

    @Override
    public final String getActions() {
        return this.actions.toString();
    }

    @Override
    public final int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (permission instanceof ActionSetPermission) {
            ActionSetPermission actionSetPermission = (ActionSetPermission) permission;
            // Implication holds for another ActionSetPermission with an equal name, or when this
            // set contains every action in the other's set. Any other Permission type is never
            // implied.
            if (getName().equals(actionSetPermission.getName())) {
                return true;
            }
            if (this.actions.containsAll(actionSetPermission.actions)) {
                return true;
            }
        }
        return false;
    }
}
