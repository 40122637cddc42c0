/*
 * Maps a BranchScope argument to a new BranchState built from the same seven atomic holders this
 * function was given, so every state it produces is handed the same holder objects. Kind 0 yields
 * a BranchState tagged 0 and any other kind yields one tagged 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BranchFunction implements ValueMapper {
    public final AtomicReference valueRef;
    public final AtomicBoolean cancelledFlag;
    public final AtomicReference stateRef;
    public final AtomicReference taskRef;
    public final int kind;
    public final AtomicReference resultRef;
    public final AtomicBoolean doneFlag;
    public final AtomicReference errorRef;


    /**
     * Parameter order differs from field order: state, task, result, cancelled flag, error, done
     * flag and value holders, then kind.
     */
    public BranchFunction(AtomicReference atomicReference, AtomicReference atomicReference2, AtomicReference atomicReference3, AtomicBoolean atomicBoolean, AtomicReference atomicReference4, AtomicBoolean atomicBoolean2, AtomicReference atomicReference5, int n) {
        this.kind = n;
        this.stateRef = atomicReference;
        this.taskRef = atomicReference2;
        this.resultRef = atomicReference3;
        this.cancelledFlag = atomicBoolean;
        this.errorRef = atomicReference4;
        this.doneFlag = atomicBoolean2;
        this.valueRef = atomicReference5;
    }

    @Override
    public final Object map(Object object) {
        int n = this.kind;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException even though the scope is not used afterwards.
        BranchScope branchScope = (BranchScope) object;
        switch (n) {
            default: {
                return new BranchState(this.stateRef, this.taskRef, this.resultRef, this.cancelledFlag, this.errorRef, this.doneFlag, this.valueRef, 1);
            }
            case 0: 
        }
        return new BranchState(this.stateRef, this.taskRef, this.resultRef, this.cancelledFlag, this.errorRef, this.doneFlag, this.valueRef, 0);
    }
}
