package unnamed;

import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;


/*
 * The rest of DispatchTask: the default, whose names are not in the build yet; kinds 0 and 1 stand in
 * DispatchTask (src/main). This piece is deleted when all its lines stand there.
 */
/**
 * One Runnable for three jobs chosen by kind. The target must be a GamepadActivity for 0, a
 * ListStateHolder for 1, or a VulkanNativeRenderer otherwise.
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
            // (case 0, the gamepad screen's touch pad click: in DispatchTask, src/main)
            // (case 1, the multiplayer menu's row: in DispatchTask, src/main)
            default:
                // Any kind other than 0 or 1 lands here.
                VulkanNativeRenderer.applySize((VulkanNativeRenderer) target,arg1,arg2);
                return;

        }
    }
}
