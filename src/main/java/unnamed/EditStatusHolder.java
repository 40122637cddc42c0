package unnamed;

/** A layout editor component's editing state, as the editor's surface (DragSurfaceLayout) drives it. */
public interface EditStatusHolder {
    /** Selected for editing: its resize handles show. */
    void setEditStatus(boolean editStatus);

    /** Its border: true marks it in error. */
    void updateBackground(boolean error);

    /** True while one of its resize handles is dragged (the surface then does not move it). */
    boolean isResizing();
}
