/*
 * Keeps ug3 entries in a bc3, runs each against shared arguments, and removes those whose d.a is
 * zero.
 */
package unnamed;

public class PassList {
	public final ib3 dispatcher = new ib3(10);
	public final bc3 items = new bc3(new ug3[16]);

	public boolean runAll(qy2 dispatcher, ik2 node, ef2 ctx, boolean flush) {
		boolean dispatched = false;
		bc3 children = items;
		Object[] content = children.c;
		int index = 0;

		for(int count = children.t; index < count; ++index) {
			// The call comes before ||, so every entry runs even after one has returned true; it
			// uses the dispatcher parameter, not the field.
			if (((ug3) content[index]).a(dispatcher, node, ctx, flush) || dispatched) {
				dispatched = true;
			}
		}

		return dispatched;
	}

	public void removeFinished(ef2 ctx) {
		bc3 children = items;

		// Walks backward so that removing an entry does not shift entries not yet visited.
		for(int index = children.t - 1; -1 < index; --index) {
			Object[] content = children.c;
			Object child = content[index];
			if (((ug3)child).d.a == 0) {
				children.k(index);
			}
		}

	}


}
