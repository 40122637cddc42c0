/*
 * Mutable holder for work status: id, state, generation, output data, progress and tags. equals
 * requires exactly the same class and compares all six fields, and hashCode combines the same
 * fields. Every field must therefore be set and non-null before either is called, or a
 * NullPointerException follows.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class WorkInfoSnapshot {
    public int generation;
    public UUID id;
    public WorkData outputData;
    public WorkData progress;
    public WorkState state;
    public HashSet tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WorkInfoSnapshot.class == obj.getClass()) {
            WorkInfoSnapshot other = (WorkInfoSnapshot) obj;
            return this.generation == other.generation && this.id.equals(other.id) && this.state == other.state && this.outputData.equals(other.outputData) && this.tags.equals(other.tags) && this.progress.equals(other.progress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, state, outputData, tags and progress together with multiplier 31, then
        // multiplies once more and adds generation.
        return (this.progress.hashCode() + ((this.tags.hashCode() + ((this.outputData.hashCode() + ((this.state.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31 + this.generation;
    }

    @Override
    public final String toString() {
        // Leaves out generation, so two snapshots that differ only in generation print the same.
        return "WorkInfo{mId='" + this.id + "', mState=" + this.state + ", mOutputData=" + this.outputData + ", mTags=" + this.tags + ", mProgress=" + this.progress + "}";
    }
}
