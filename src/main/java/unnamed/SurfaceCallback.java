package unnamed;

/** The size callbacks of the cutout output surface; kind 24: the stream cutout manager sends its cutouts for the new size. */
public final class SurfaceCallback implements SizeCallback {
    public final Object target;
    public final int kind;

    public SurfaceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSize(int width, int height) {
        switch (kind) {
            case 24:
                ((StreamCutoutManager) target).pushCutoutScene();
                return;
            default:
                Preconditions.unreachable();
        }
    }
}
