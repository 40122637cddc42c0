/*
 * Splices a prepared group of nodes into a container and then emits it to the applier. Parent,
 * anchor and fixup state come from the node reader; the start path is applied inside a session
 * opened on the parent, which is committed or discarded, and only after success is the parent
 * emitted at the anchor's index inside one batch.
 */
package unnamed;

public final class NodeInsertOperation extends NodeOperation {
	public NodeInsertOperation(int first, int second, int third) {
		super(first, second, third);
	}
	@Override
	public final void execute(Reader nodes, StackContract anchors, Output applier, Ticket errorContext, ItemListProvider effectiveNode) {
		Container parent = (Container)nodes.get(1);
		Anchor anchor = (Anchor)nodes.get(0);
		PathAnimationState fixups = (PathAnimationState)nodes.get(2);
		Output applier2 = parent.openSession();
		try {
			// Built only when effectiveNode is given; otherwise apply receives null.
			MultiHolder insertUpFixups = effectiveNode != null ? new MultiHolder(9, effectiveNode, applier) : null;
			// Leftover end-path operations are only logged; execution goes on.
			if(!fixups.endPath.hasPendingOperations()) {
			} else {
				Logger3.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
			}

			fixups.startPath.apply(anchors, applier2, errorContext, insertUpFixups);
		} catch(Throwable e) {
			// On any failure the session is committed with false and the error rethrown, so the
			// emit below never runs.
			applier2.commit(false);
			throw e;
		}

		applier2.commit(true);
		applier.startBatch();
		anchor.getClass();
		applier.emit(parent, parent.indexOf(anchor));
		applier.endBatch();
	}
	/**
	 * Single shared instance; this class adds no state of its own.
	 */
	public static final NodeInsertOperation INSTANCE = new NodeInsertOperation(0, 3, 1);
}
