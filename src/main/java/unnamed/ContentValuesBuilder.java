package unnamed;

import android.content.ContentValues;

/** Collects the columns of a TV provider row before it becomes a ProgramCursor. */
public final class ContentValuesBuilder {
    public final ContentValues values = new ContentValues();
}
