/*
 * Job subclass that joins the given job through T at construction and then records whether any
 * ancestor's O() is true. The answer is cached once in handledByAncestor, which O() returns, while
 * P() always returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildJob2 extends ah2 {
	public final boolean handledByAncestor;

	public ChildJob2(rg2 job) {
		super(true);
		boolean z = true;
		T(job);
		// Parent handles are read through the shared ah2.k field updater. Only an oa0 handle leads
		// to a further job, so any other handle, or none, ends the upward walk and leaves the flag
		// false.
		AtomicReferenceFieldUpdater updater = ah2.k;
		na0 parentHandle = (na0) updater.get(this);
		wg2 childHandleNode;
		if (parentHandle instanceof oa0) {
			childHandleNode = (oa0) parentHandle;
		} else {
			childHandleNode = null;
		}
		if (childHandleNode != null) {
			ah2 ancestor = childHandleNode.j();
			// Walk up the parent chain until an ancestor reports true or the chain ends.
			while (true) {
				if (ancestor.O()) {
					handledByAncestor = z;
					return;
				}
				na0 ancestorHandle = (na0) updater.get(ancestor);
				wg2 ancestorNode;
				if (ancestorHandle instanceof oa0) {
					ancestorNode = (oa0) ancestorHandle;
				} else {
					ancestorNode = null;
				}
				if (ancestorNode == null) {
					break;
				}
				ancestor = ancestorNode.j();
			}
		}
		z = false;
		handledByAncestor = z;
	}

	@Override
	public final boolean P() {
		return true;
	}

	@Override
	public final boolean O() {
		return this.handledByAncestor;
	}
}
