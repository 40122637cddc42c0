/*
 * Value type for one edit: kind codes 1, 2, 4 and 8 print as add, rm, up and mv, and start and end
 * hold the positions. Equality and hashing both treat a move of exactly one position as equal to
 * the same move reversed, so such pairs collapse into one entry in hash-based collections.
 */
package unnamed;

public final class DiffEdit {
    public int kind;
    public int start = 0;
    public int end = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffEdit)) {
            return false;
        }
        DiffEdit other = (DiffEdit) obj;
        // Edits of different kinds are never equal, so the reversed-move rule below only applies
        // when both edits are kind 8.
        if (this.kind != other.kind) {
            return false;
        }
        int i = this.kind;
        // A move by one position equals the reverse move.
        if (i == 8 && Math.abs(this.end - this.start) == 1 && this.end == other.start && this.start == other.end) {
            return true;
        }
        return this.end == other.end && this.start == other.start;
    }

    @Override
    public int hashCode() {
        // For one-step moves the pair is hashed low-then-high so reversed moves hash alike: kind 8
        // with start 4, end 3 swaps to 3 then 4, giving 31*(31*8+3)+4 = 7785, the same as start 3,
        // end 4.
        boolean swap = this.kind == 8 && Math.abs(this.end - this.start) == 1 && this.start > this.end;
        int result = (31 * this.kind) + (swap ? this.end : this.start);
        return (31 * result) + (swap ? this.start : this.end);
    }

    @Override
    public String toString() {
        StringBuilder bufSb = new StringBuilder();
        bufSb.append(Integer.toHexString(System.identityHashCode(this))).append("[");
        switch (this.kind) {
            case 1:
                bufSb.append("add");
                break;
            case 2:
                bufSb.append("rm");
                break;
            case 4:
                bufSb.append("up");
                break;
            case 8:
                bufSb.append("mv");
                break;
            default:
                bufSb.append("??");
                break;
        }
        bufSb.append(",s:").append(this.start).append("c:").append(this.end);
        bufSb.append(",p:null]");
        return bufSb.toString();
    }
}
