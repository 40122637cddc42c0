package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/** The columns of one TV provider row (a channel or a preview program), read from a cursor or to be written. */
public final class ProgramCursor {
    /** The preview program columns the channel sync reads. */
    public static final String[] PROJECTION = {"_id", "channel_id", "internal_provider_id", "title",
            "short_description", "poster_art_uri", "intent_uri", "weight", "browsable"};

    public ContentValues values = new ContentValues();

    /** The cursor's current row. */
    public static ProgramCursor from(Cursor cursor) {
        ProgramCursor row = new ProgramCursor();
        DatabaseUtils.cursorRowToContentValues(cursor, row.values);
        return row;
    }

    /** The values to insert or update. */
    public final ContentValues build() {
        return new ContentValues(values);
    }
}
