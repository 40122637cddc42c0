/*
 * Value type pairing a section title with its list of actions. Two sections are equal when both
 * their titles and their action lists are equal, and the hash is 31 times the title hash plus the
 * list hash.
 */
package unnamed;

import java.util.List;

public final class InfoGroupedSection {
    public final List actions;
    public final String title;

    public InfoGroupedSection(String title, List actions) {
        // Rejects a null title with a NullPointerException.
        title.getClass();
        this.title = title;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InfoGroupedSection)) {
                return false;
            }
            InfoGroupedSection section = (InfoGroupedSection) other;
            if (!UiComposables.equalsNullSafe(title, section.title) || !actions.equals(section.actions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return actions.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InfoGroupedSection(title=" + title + ", actions=" + actions + ")";
    }
}
