/*
 * Immutable value pairing a label with a ContentSource; equals and hashCode both use exactly these
 * two fields.
 */
package unnamed;

public final class AccessibilityActionInfo {
    public final String label;
    public final ContentSource cs;

    public AccessibilityActionInfo(String label, ContentSource cs) {
        this.label = label;
        this.cs = cs;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof AccessibilityActionInfo)) {
            return false;
        }
        if(!UiComposables.areEqual(this.label, ((AccessibilityActionInfo)object0).label)) {
            return false;
        }
        if(!UiComposables.areEqual(this.cs, ((AccessibilityActionInfo)object0).cs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = this.label;
        // Null fields hash as 0 and the label hash is scaled by 31 before the cs hash is added:
        // both null gives 0, and a label hash of 1 with a null cs gives 31.
        int v = (s == null ? 0 : s.hashCode()) * 0x1F;
        ContentSource cs = this.cs;
        return v + (cs == null ? 0 : cs.hashCode());
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.cs + ")";
    }
}
