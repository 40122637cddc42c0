/*
 * Records a scope update against the execution context's tracked value set: when that set exists,
 * it is wrapped in a ValueSet, stored in the context's scope map under the update read from object
 * slot 0, and added to the changes list. The scope map is created on first use. DEFAULT passes 0
 * ints, 1 object and 1 flag.
 */
package unnamed;

import java.util.Set;

public final class RegisterSetOperation extends ChangeOperation {
    public static final RegisterSetOperation DEFAULT = new RegisterSetOperation(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, StackContract stackContract, SlotTableWriter composeUiNode, ExecutionContext modifierLocalConsumer, ItemListProvider modifierNode) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) args.getObject(0);
        Set trackedSet = modifierLocalConsumer.values;
        // With no tracked set nothing is recorded and no scope map is created.
        if (trackedSet == null) {
            return;
        }
        ValueSet valueSet = new ValueSet(trackedSet);
        ScopeMap scopeMap = modifierLocalConsumer.scopeMap;
        if (scopeMap == null) {
            long[] emptyMetadata = MapConstants.EMPTY_METADATA;
            scopeMap = new ScopeMap();
            modifierLocalConsumer.scopeMap = scopeMap;
        }
        scopeMap.set(scopeUpdate, valueSet);
        // The same ValueSet instance goes into both the scope map and the change list, with -1 as
        // the item reference's second argument.
        modifierLocalConsumer.changes.add(new ItemRef(valueSet, -1));
    }

    public RegisterSetOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
