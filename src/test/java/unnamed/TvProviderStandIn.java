package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the TV launcher's TvContract provider (authority android.media.tv), registered by tests: it keeps the
 * channels and preview programs the app writes in memory and answers the app's queries from them.
 */
public class TvProviderStandIn extends ContentProvider {
    public final Map<Long, ContentValues> channels = new TreeMap<>();
    public final Map<Long, ContentValues> programs = new TreeMap<>();
    long nextId = 100;

    @Override
    public boolean onCreate() {
        return true;
    }

    Map<Long, ContentValues> table(Uri uri) {
        return uri.getPathSegments().get(0).startsWith("channel") ? channels : programs;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        Map<Long, ContentValues> table = table(uri);
        String channel = uri.getQueryParameter("channel");
        Long one = uri.getPathSegments().size() > 1 ? ContentUris.parseId(uri) : null;
        String[] columns = projection != null ? projection : new String[]{"_id", "channel_id", "internal_provider_id",
                "title", "short_description", "poster_art_uri", "intent_uri", "weight", "browsable"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map.Entry<Long, ContentValues> row : table.entrySet()) {
            ContentValues values = row.getValue();
            if ((one == null || one.equals(row.getKey()))
                    && (channel == null || channel.equals(values.getAsString("channel_id")))) {
                Object[] out = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    out[i] = columns[i].equals("_id") ? row.getKey() : values.get(columns[i]);
                }
                cursor.addRow(out);
            }
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("browsable")) {
            row.put("browsable", 1);
        }
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = table(uri).get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        return table(uri).remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
