/*
 * Node that registers itself with its content's actions on attach and unregisters on detach, but
 * only when the content is an ActionListRunner. On attach, any earlier registration is dropped
 * before registering again, and canDrawInto always reports false.
 */
package unnamed;

public final class ContentNode extends BaseNode2
{
	public ContentSource content;

	@Override
	public final boolean canDrawInto() {
		return false;
	}

	@Override
	public final void onAttach() {
		ContentSource current = this.content;
		if (current instanceof ActionListRunner) {
			((ActionListRunner)current).actions.unregister(this);
		}
		if (current instanceof ActionListRunner) {
			((ActionListRunner)current).actions.register(this);
		}
		this.content = current;
	}

	@Override
	public final void onDetach() {
		ContentSource current = this.content;
		if (current instanceof ActionListRunner) {
			((ActionListRunner)current).actions.unregister(this);
		}
	}
}
