package unnamed;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused") public final class ItemGroup {
    public String   name;

    public String   id;

    public List entries;

    /**
     * All three fields are compared null-safely. entries uses List equality, so order matters. The
     * fields are mutable, so the hash changes if they change.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemGroup)) return false;
        final ItemGroup other = (ItemGroup) o;
        return Objects.equals(this.name, other.name)
            && Objects.equals(this.id, other.id)
            && Objects.equals(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, id, entries);
    }
}
