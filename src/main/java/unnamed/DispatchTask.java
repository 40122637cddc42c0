package unnamed;

/**
 * One Runnable for three jobs chosen by kind. The target must be a GamepadActivity for 0, a
 * MultiplayerPhoneLinkController for 1, or a VulkanNativeRenderer otherwise.
 *
 * Split: the default (the Vulkan renderer's size) waits in DispatchTask.2.java; kind 0 ends the gamepad screen's touch
 * pad click at (arg1, arg2); kind 1 moves the multiplayer menu's row (arg1 horizontal, arg2 vertical, -1 to 1).
 */
public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object target;
    public final int arg1;
    public final int arg2;


    public DispatchTask(Object _target,int _arg1,int _arg2,int _kind)
    {
        super();
        kind=_kind;
        target=_target;
        arg1 = _arg1;
        arg2 = _arg2;



    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                com.bellarex.psplay.GamepadActivity activity = (com.bellarex.psplay.GamepadActivity) target;
                TaskState state = activity.controllerState;
                // toggle bit 0x4000 of the button mask and publish the new mask
                long buttons = state.flags ^= 0x4000L;
                activity.pendingButtonMasks.offer(Long.valueOf(buttons));
                state.dirty = true;
                java.util.concurrent.ArrayBlockingQueue queue = activity.pendingKeyCodes;
                Builders.enqueueReport(arg1, arg2, state.touchpad, false, queue);
                // Cleared only after the touch has been enqueued.
                activity.touchPending = false;
                return;
            }
            case 1:
            {
                MultiplayerPhoneLinkController holder = (MultiplayerPhoneLinkController) target;
                NavigationState state = holder.state;
                // With no state nothing is written back.
                if (state != null) {
                    int position = state.index;
                    int mode = state.type;
                    int result = 0;
                    // In mode 2, a zero arg1 keeps the position, a negative one gives -4 and a
                    // positive one gives -1.
                    if (mode == 2) {
                        if (arg1 == 0) {
                            result = position;
                        } else if (arg1 < 0) {
                            result = -4;
                        } else {
                            result = -1;
                        }
                    } else if (position >= 0) {
                        if (arg2 <= 0) {
                            if (arg1 == 0) {
                                result = position;
                            } else {
                                // Clamped to 0..items.size(), which includes size itself. With
                                // position 3 and 5 items, arg1 -5 gives 0 and arg1 4 gives 5.
                                result = Math.max(0, Math.min(position + arg1, state.items.size()));
                            }
                        } else {
                            result = -1;
                        }
                    } else if (arg2 < 0) {
                        // With a negative position and negative arg2, mode 1 gives 0 and other
                        // modes keep the position.
                        if (mode != 1) {
                            result = position;
                        }
                    } else if (arg1 == 0 || !state.canPop()) {
                        result = position;
                    } else if (arg1 < 0) {
                        result = -2;
                    } else {
                        result = -1;
                    }
                    // A new state is always written back, even when result equals the old
                    // position.
                    holder.setState(state.withIndex(result));
                }
                return;
            }
            default:
                // (kind 0 and the default, the renderer's size: DispatchTask.2.java)
                return;

        }
    }
}
