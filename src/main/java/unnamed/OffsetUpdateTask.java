package unnamed;

public final class OffsetUpdateTask implements Runnable {
    public final JoystickView target;
    public final double deltaX;
    public final double deltaY;
    public final int phase;

    public OffsetUpdateTask(JoystickView target, double deltaX, double deltaY, int phase) {
        this.target = target;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.phase = phase;
    }

    @Override
    public final void run() {
        // The offset applies only while no pointer is active (-1). When phase is 4, the last step,
        // it also reports the stick recentred, as recenter does without the animation.
        if(target.activePointerId == -1) {
            target.posX = (float) (target.posX + deltaX);
            target.posY = (float) (target.posY + deltaY);
            target.sendAxes();
            if(target.listener != null && phase == 4) {
                target.listener.onRecenter(target.cfg.type);
            }
        }
    }
}
