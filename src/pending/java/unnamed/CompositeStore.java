/*
 * Holder whose three untyped fields mean something different for each constructor: a
 * styled-attribute reader, an executor wrapper, system-id database access, a location holder, a
 * font change chain, or plain maps and buffers. Each method casts the fields to the types one
 * constructor stores, so calling it on an instance built by another constructor throws
 * ClassCastException. The database methods run inside a transaction and release their statements
 * in finally blocks.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeStore implements SystemIdInfoStore, BackgroundExecutor {
    /**
     * Set by the constructor: TypedArray, Handler, statement or inserter, LocationManager,
     * delegate store, or map.
     */
    public Object store;
    /**
     * Set by the constructor: scratch TypedValue, main-thread task, second statement,
     * LocationCache, font marker, or map.
     */
    public Object cache;

    /**
     * Set by the constructor: Context, QueuedExecutor, WorkDatabase_Impl, ResolvedFont, map, or
     * buffer.
     */
    public final Object owner;

    /**
     * The style resource is 0, so only defStyleAttr and the attribute set supply values;
     * releaseTypedArray recycles the array once reading is done.
     */
    public static CompositeStore obtainStyledAttributes(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        return new CompositeStore(context, context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0));
    }

    /**
     * Works only on an instance from the WorkDatabase_Impl constructor with case 7, whose store is
     * a SystemIdStatement; a null id binds SQL NULL.
     */
    public void deleteSystemIdInfo(String workSpecId) {
        BaseDatabase database = (WorkDatabase_Impl) this.owner;
        database.assertNotSuspendingTransaction();
        SharedStatement statement = (SystemIdStatement) this.store;
        DbStatement boundStatement = statement.acquire();
        if (workSpecId == null) {
            ((BindableProgram) boundStatement).bindNull(1);
        } else {
            ((BindableProgram) boundStatement).bindString(1, workSpecId);
        }
        database.beginTransaction();
        try {
            ((ExecutableStatement) boundStatement).executeStatement();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(boundStatement);
        }
    }

    public void execute(Runnable command) {
        ((QueuedExecutor) this.owner).execute(command);
    }

    public static CompositeStore instance;

    /**
     * A nonzero resource id is resolved through ResourceColors first; a plain color value or a
     * null result falls back to the TypedArray's own list.
     */
    public ColorStateList getColorStateList(int index) {
        ColorStateList colors;
        TypedArray typedArray = (TypedArray) this.store;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                colors = ResourceColors.colorStateList((Context) this.owner, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.store;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Unlike getColorStateList, a resolved reference is returned even if the loader
                // gives null.
                return ComposeAndroidUtils.loadDrawable((Context) this.owner, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns null when the attribute is absent or holds no resource reference; the lookup runs
     * while holding the manager's lock.
     */
    public Drawable getCachedDrawable(int index) {
        if (!((TypedArray) this.store).hasValue(index)) {
            return null;
        }
        int resourceId = ((TypedArray) this.store).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        SharedDrawableManager manager = SharedDrawableManager.get();
        Context context = (Context) this.owner;
        Drawable drawable;
        synchronized (manager) {
            drawable = manager.resources.fetchDrawable(resourceId, context, true);
        }
        return drawable;
    }

    public Typeface getFont(int index, int style, FontLoadCallback fontCallback) {
        int resourceId = ((TypedArray) this.store).getResourceId(index, 0);
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused as scratch by every later font load.
            if (this.cache == null) {
                this.cache = new TypedValue();
            }
            Context context = (Context) this.owner;
            TypedValue typedValue = (TypedValue) this.cache;
            ThreadLocal typedValueCache = FontResources.typedValueCache;
            // A restricted context, like a zero resource id, yields null.
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, resourceId, typedValue, style, fontCallback, true, false);
            }
        }
        return null;
    }

    public CompositeStore(Context context, TypedArray typedArray) {
        this.owner = context;
        this.store = typedArray;
    }

    /**
     * Uses only the owner, so either WorkDatabase_Impl constructor serves; returns the first
     * matching row, or null when none match.
     */
    public SystemIdRecord getSystemIdInfo(String workSpecId) {
        BaseDatabase database = (WorkDatabase_Impl) this.owner;
        PooledQuery statement = PooledQuery.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        SystemIdRecord record = null;
        Cursor cursor = database.query(statement, null);
        try {
            int idColumn = ByteUtils.requireColumnIndex(cursor, "work_spec_id");
            int systemIdColumn = ByteUtils.requireColumnIndex(cursor, "system_id");
            if (cursor.moveToFirst()) {
                record = new SystemIdRecord(cursor.getString(idColumn), cursor.getInt(systemIdColumn));
            }
            return record;
        } finally {
            // The cursor and the query are released even if reading throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * In this mode execute forwards to the QueuedExecutor wrapped around the given service.
     */
    public CompositeStore(ExecutorService executorService) {
        this.store = new Handler(Looper.getMainLooper());
        this.cache = new MainThreadTask(this, 1);
        this.owner = new QueuedExecutor(executorService);
    }

    /**
     * Needs the default WorkDatabase_Impl mode, whose store is the EntityInserter.
     */
    public void insertSystemIdInfo(SystemIdRecord info) {
        BaseDatabase database = (WorkDatabase_Impl) this.owner;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInserter) this.store).insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True when the owner's current value differs by identity from the marker captured at
     * construction; otherwise the delegate is asked. A chain A to B with only B changed gives
     * true, and an unchanged chain ends false at the null delegate.
     */
    public boolean hasPendingWork() {
        if (((ValueHolder) this.owner).getValue() == this.cache) {
            CompositeStore compositeStore = (CompositeStore) this.store;
            if (compositeStore == null || !compositeStore.hasPendingWork()) {
                return false;
            }
        }
        return true;
    }

    /**
     * After recycling, the TypedArray getters above must not be used on this instance.
     */
    public void releaseTypedArray() {
        ((TypedArray) this.store).recycle();
    }

    public CompositeStore(Context context, LocationManager locationManager) {
        this.cache = new LocationCache();
        this.owner = context;
        this.store = locationManager;
    }

    public CompositeStore(int i) {
        // Case 5 fills all three fields with WeakHashMaps; any other value sets only owner,
        // leaving store and cache null.
        switch (i) {
            case 5:
                this.owner = new WeakHashMap();
                this.store = new WeakHashMap();
                this.cache = new WeakHashMap();
                return;
            default:
                this.owner = new GrowableBuffer(8);
                return;
        }
    }

    public CompositeStore(ResolvedFont resolvedFont, CompositeStore delegate) {
        this.owner = resolvedFont;
        this.store = delegate;
        this.cache = resolvedFont.marker;
    }

    /**
     * Same delete flow as deleteSystemIdInfo, but with the statement held in cache: the one built
     * with 2 in case 7, the one built with 0 otherwise.
     */
    public void deleteByWorkSpecIdAlt(String workSpecId) {
        BaseDatabase database = (WorkDatabase_Impl) this.owner;
        database.assertNotSuspendingTransaction();
        SharedStatement statement = (SystemIdStatement) this.cache;
        DbStatement boundStatement = statement.acquire();
        if (workSpecId == null) {
            ((BindableProgram) boundStatement).bindNull(1);
        } else {
            ((BindableProgram) boundStatement).bindString(1, workSpecId);
        }
        database.beginTransaction();
        try {
            ((ExecutableStatement) boundStatement).executeStatement();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(boundStatement);
        }
    }

    public CompositeStore(WorkDatabase_Impl workDatabase_Impl, int i) {
        // Case 7 prepares two SystemIdStatements for the delete methods; any other value pairs an
        // EntityInserter for insertSystemIdInfo with one statement for deleteByWorkSpecIdAlt.
        switch (i) {
            case 7:
                this.owner = workDatabase_Impl;
                new AtomicBoolean(false);
                this.store = new SystemIdStatement(workDatabase_Impl, 1);
                this.cache = new SystemIdStatement(workDatabase_Impl, 2);
                return;
            default:
                this.owner = workDatabase_Impl;
                this.store = new EntityInserter(workDatabase_Impl, 2);
                this.cache = new SystemIdStatement(workDatabase_Impl, 0);
                return;
        }
    }
}
