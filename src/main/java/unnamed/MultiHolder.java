/*
 * MultiHolder holds an int kind tag and two untyped slots, first and second, whose types depend on
 * that tag. The Context constructor gives kind 29, with the application Context in first and its
 * ContentResolver in second. The methods cast those slots without checking kind, so
 * queryChannelType and storeChannelLogo need a holder built by the Context constructor.
 * buildProgram and parseProgram are static and map between a ChannelCard, the ContentValues of a
 * TV program row, and a ProgramEntry. queryChannelType reads one channel row, and storeChannelLogo
 * writes a PNG logo for a channel id.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class MultiHolder {
    /**
     * The kind fixes what first and second hold. A method reached on a holder of another kind
     * fails at its cast or on a null slot.
     */
    public final int kind;
    public Object first;
    public Object second;

    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(Context context) {
        this.kind = 29;
        // Both slots come from the application context, not the given one: first is that context
        // and second is its ContentResolver.
        Context applicationContext = context.getApplicationContext();
        this.first = applicationContext;
        this.second = applicationContext.getContentResolver();
    }

    /**
     * Copies the card into a program row for channel j: fixed type 12, poster aspect ratio 0, and
     * the card's title, description, key and weight under the column names shown.
     */
    public static ProgramCursor buildProgram(ChannelCard channelCard, long j) {
        String str = channelCard.title;
        String str2 = channelCard.description;
        String str3 = channelCard.posterUri;
        String str4 = channelCard.intentUri;
        String str5 = channelCard.key;
        int i = channelCard.weight;
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
        contentValuesBuilder.values.put("channel_id", Long.valueOf(j));
        contentValuesBuilder.values.put("type", Integer.valueOf(12));
        contentValuesBuilder.values.put("title", (String) str);
        contentValuesBuilder.values.put("short_description", (String) str2);
        // The poster and intent strings go through Uri.parse and back through toString, so the row
        // stores the Uri's string form.
        Uri parse = Uri.parse(str3);
        contentValuesBuilder.values.put("poster_art_uri", parse != null ? parse.toString() : null);
        contentValuesBuilder.values.put("poster_art_aspect_ratio", (Integer) 0);
        Uri parse2 = Uri.parse(str4);
        contentValuesBuilder.values.put("intent_uri", parse2 != null ? parse2.toString() : null);
        contentValuesBuilder.values.put("internal_provider_id", (String) str5);
        contentValuesBuilder.values.put("weight", Integer.valueOf(i));
        ProgramCursor programCursor = new ProgramCursor();
        programCursor.values = contentValuesBuilder.values;
        return programCursor;
    }

    public static ProgramEntry parseProgram(ProgramCursor programCursor) {
        ContentValues contentValues = programCursor.values;
        Long longValue = contentValues.getAsLong("_id");
        // A row with no _id gives -1 as the id, and a missing weight also becomes -1 below.
        long longValue2 = longValue == null ? -1L : longValue.longValue();
        String str = contentValues.getAsString("internal_provider_id");
        String str2 = contentValues.getAsString("title");
        String str3 = contentValues.getAsString("short_description");
        String str4 = contentValues.getAsString("poster_art_uri");
        // A null URI column stays null instead of being parsed.
        Uri parse = str4 == null ? null : Uri.parse(str4);
        String posterArtUri = parse != null ? parse.toString() : null;
        String str5 = contentValues.getAsString("intent_uri");
        Uri parse2 = str5 == null ? null : Uri.parse(str5);
        String intentUri = parse2 != null ? parse2.toString() : null;
        Integer weight = contentValues.getAsInteger("weight");
        Integer browsable = contentValues.getAsInteger("browsable");
        // browsable is true only when the column holds exactly 1. A value of 0 or a missing column
        // gives false.
        return new ProgramEntry(longValue2, str, str2, str3, posterArtUri, intentUri, weight == null ? -1 : weight.intValue(), browsable != null && browsable.intValue() == 1);
    }

    /**
     * Returns Pending when the query yields a null cursor or the provider throws a
     * RuntimeException. Returns Gone when there is no row or the row has another provider id.
     * Returns Found, carrying the browsable flag, only for a row with the expected provider id.
     */
    public final ChannelState queryChannelType(long j) {
        ChannelState failed = Pending.instance;
        try {
            Cursor query = ((ContentResolver) this.second).query(TvContract.buildChannelUri(j), (String[]) null, (String) null, (String[]) null, (String) null);
            if (query == null) {
                return failed;
            }
            ChannelState result = Gone.instance;
            try {
                // No row, or a row from another provider, gives Gone. A null cursor or
                // a provider exception gives Pending.
                if (query.moveToFirst()) {
                    // The cursor's current row is copied into ContentValues so the provider id and
                    // browsable columns can be read by name.
                    ContentValues contentValues = ProgramCursor.from(query).values;
                    if (Intrinsics.areEqual(contentValues.getAsString("internal_provider_id"), "pxplay_consoles")) {
                        Integer browsable = contentValues.getAsInteger("browsable");
                        // Found carries true only when browsable is exactly 1.
                        result = new Found(browsable != null && browsable.intValue() == 1);
                    }
                }
            } catch (Throwable th) {
                // closeFinally closes the cursor while keeping the original exception. A
                // RuntimeException rethrown here is then logged and turned into Pending by the
                // outer catch.
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // On the normal path the cursor is closed before the result is returned.
            query.close();
            return result;
        } catch (RuntimeException e) {
            Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "query channel");
            return failed;
        }
    }

    /**
     * Decodes the logo drawable and writes it as a PNG at quality 100 to the logo URI for channel
     * j. It logs a warning when compress did not report success, and always recycles the bitmap
     * afterwards.
     */
    public final void storeChannelLogo(long j) {
        Context context = (Context) this.first;
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.tv_channel_logo);
        // If the resource cannot be decoded, nothing is written and nothing is logged.
        if (decodeResource != null) {
            try {
                Uri buildChannelLogoUri = TvContract.buildChannelLogoUri(j);
                // z stays false when opening or writing throws SQLiteException or IOException, so
                // that logged failure also produces the warning below.
                boolean z = false;
                try {
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(buildChannelLogoUri);
                    try {
                        z = decodeResource.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                        // The stream is flushed before it is closed, so the written bytes reach
                        // the provider before the stream ends.
                        openOutputStream.flush();
                    } catch (Throwable th) {
                        if (openOutputStream != null) {
                            try {
                                openOutputStream.close();
                            } catch (Throwable th2) {
                                // A failure while closing is attached to the original exception as
                                // suppressed, so the first error is the one rethrown.
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    openOutputStream.close();
                } catch (SQLiteException | IOException e) {
                    Log.i("ChannelLogoUtils", "Failed to store the logo to the system content provider.\n", e);
                }
                if (!z) {
                    Logger.warn("[TV CHANNEL]: The home screen did not take the logo of channel {}", Long.valueOf(j));
                }
            } finally {
                // recycle runs in finally so the pixel memory is freed whether or not storing
                // worked. The bitmap must not be used after this.
                decodeResource.recycle();
            }
        }
    }
}
