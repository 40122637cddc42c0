/*
 * Groups unrelated helpers in one class: each constructor sets a kind code and a target object,
 * and each instance method casts target to the type it expects. Calling a method on an instance of
 * the wrong kind therefore throws ClassCastException or acts on null. Targets include holders for
 * a view, a weak reference to a NavHostState, a growable long list, values wrapped in a dy5, a
 * value derived from a checked public-key array, a Region, an l01 and a thread pool. The static g
 * creates a set of database tables, and n verifies that each table matches its expected shape. h
 * is the one method that reads kind, choosing how to index target.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RemotePlayHelper
        implements
        ig1,
        f80,
        ft,
        lf6 {

    /**
     * Tags the constructor used. Only h branches on it, and the int constructors let callers
     * choose it freely.
     */
    public final int kind;

    /**
     * Cast differently per method: to dy5 for b, s, r, i and a; to pc4 for c and e; to View for z
     * and j; and to kc5, qc5 and l01 for onCancel, u and f.
     */
    public Object target;

    public RemotePlayHelper(View view) {
        this.kind = 8;
        // API 30 and above gets a pb5 for the view, with its t also set to the view. Older
        // versions get a nested helper built from the view and 7.
        if (Build.VERSION.SDK_INT >= 30) {
            pb5 controller = new pb5(view, 7);
            controller.t = view;
            this.target = controller;
        }
        else {
            this.target = new RemotePlayHelper(view, 7);
        }
    }

    public RemotePlayHelper(NavHostState navHostState) {
        this.kind = 25;
        // Held weakly, so this helper doesn't keep the NavHostState reachable; get() on the
        // reference may return null later.
        this.target = new WeakReference<>(navHostState);
    }

    public RemotePlayHelper(long[] values) {
        this.kind = 6;
        za3 list;
        if (values != null) {
            // The values are copied first, so later writes to the caller's array don't reach the
            // list.
            long[] copy = Arrays.copyOf(values, values.length);
            list = new za3(copy.length);
            int index = list.b;
            // A negative list.b is rejected before anything is copied.
            if (index < 0) {
                rd2.w("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + index;
                long[] content = list.a;
                if (content.length < required) {
                    // Growth is max(required, 3/2 of capacity) in integer arithmetic. Capacity 10
                    // needing 16 becomes 16, and capacity 4 needing 5 becomes 6.
                    list.a = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] grown = list.a;
                int size = list.b;
                if (index != size) {
                    bu.s0(copy.length + index, index, size, grown, grown);
                }
                bu.s0(index, 0, copy.length, copy, grown);
                // list.b advances by the copied count after the copy into list.a.
                list.b += copy.length;
            }
        }
        else {
            // A null array yields an empty list created with 16 instead.
            list = new za3(16);
        }
        this.target = list;
    }

    public RemotePlayHelper(float f, float f2, nl vector) {
        this.kind = 21;
        int[] table = jf6.a;
        // A non-null vector gives the per-element form (kind 18), and null gives the single-value
        // form (kind 19). Both end up inside the dy5 that b, s, r, i and a delegate to.
        RemotePlayHelper animations = vector != null ? new RemotePlayHelper(vector, f, f2) : new RemotePlayHelper(f, f2);
        this.target = new dy5(animations, 15);
    }

    public RemotePlayHelper(nl vector, float f, float f2) {
        this.kind = 18;
        int size = vector.b();
        rl1[] springs = new rl1[size];
        for (int i = 0; i < size; i++) {
            // One rl1 is made per element, from f, f2 and that element's value. h(i) returns
            // element i, so i must stay below vector.b().
            springs[i] = new rl1(f, f2, vector.a(i));
        }
        this.target = springs;
    }

    public RemotePlayHelper(float f, float f2) {
        this.kind = 19;
        // A single rl1 with 0.01F as third argument; h returns it for any index.
        this.target = new rl1(f, f2, 0.01F);
    }

    public RemotePlayHelper(rc0 params, byte[][] publicKey) {
        this.kind = 24;
        // Each failed check calls a reporter and then throw null, so the constructor cannot finish
        // on bad input. That covers a null params, any null row, a row count other than params.d,
        // or a row length other than params.b. With d = 4 and b = 32, a 4 × 32 array passes and a
        // 4 × 31 array fails the format check. A null publicKey array throws NullPointerException
        // at its length.
        if (params == null) {
            vd6.i("params == null");
            throw null;
        }
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i] == null) {
                vd6.i("publicKey byte array == null");
                throw null;
            }
        }
        if (publicKey.length != params.d) {
            h.j("wrong publicKey size");
            throw null;
        }
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i].length != params.b) {
                h.j("wrong publicKey format");
                throw null;
            }
        }
        // Stored only after every check passes.
        this.target = wd6.f(publicKey);
    }

    public RemotePlayHelper(int kind) {
        this.kind = kind;
        // Codes 3, 4 and 22 get their own targets, and any other code silently gets an empty
        // LinkedHashSet. f needs the l01 of code 22.
        switch (kind) {
            case 3:
                this.target = fn2.W(Boolean.FALSE);
                return;
            case 4:
                this.target = new Region();
                return;
            case 22:
                this.target = new l01();
                return;
            default:
                this.target = new LinkedHashSet<>();
                return;
        }
    }

    public RemotePlayHelper(n11 density) {
        this.kind = 10;
        float friction = mc5.a;
        ej decay = new ej();
        decay.a = friction;
        float densityValue = density.a();
        float baseValue = kl1.a;
        // decay.b is density × 386.0878 × 160 × 0.84; for a density of 2.0 that is about 2 ×
        // 51,890.2 = 103,780.4.
        decay.b = densityValue * 386.0878F * 160.0F * 0.84F;
        this.target = decay;
    }
    /**
     * Sets only kind and leaves target null. z and j return without effect, h's default case
     * returns null, and methods that call into target throw NullPointerException.
     */
    public RemotePlayHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public RemotePlayHelper(iq6 threadFactory) {
        this.kind = 12;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // The pool has no core threads, no thread limit and a 60 s idle timeout. The
        // SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new
        // one, and idle threads end after a minute.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so rerunning on an existing database adds only missing
     * tables and indexes. The final INSERT OR REPLACE keeps a single row with id 42 holding the
     * identity hash. db must be a js1.
     */
    public static void g(eh5 db) {
        js1 execSQL = (js1) db;
        execSQL.e("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        execSQL.e("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        execSQL.e("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        execSQL.e("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        execSQL.e("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        execSQL.e("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        execSQL.e("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        execSQL.e("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        execSQL.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        execSQL.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Builds the expected description of each table created in g and compares it with what vj5.a
     * reads from db. Tables are checked in a fixed order from Dependency to Preference. The first
     * mismatch returns an mq4 with false and an Expected/Found message, so later tables aren't
     * read. Each expected set mirrors a CREATE statement in g, so changing one requires changing
     * the other.
     */
    public static mq4 n(eh5 db) {
        HashMap result = new HashMap(2);
        // The fourth argument follows PRIMARY KEY order: 1 and 2 for the two key columns here, and
        // 0 for non-key columns below.
        result.put("work_spec_id", new rj5("work_spec_id", "TEXT", true, 1, null, 1));
        result.put("prerequisite_id", new rj5("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet foreignKey = new HashSet(2);
        // One entry per foreign key declared in g; both point at WorkSpec.id with CASCADE on
        // update and delete.
        foreignKey.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        foreignKey.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
        HashSet index = new HashSet(2);
        index.add(new uj5("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        index.add(new uj5("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
        vj5 tableInfo = new vj5("Dependency", result, foreignKey, index);
        vj5 dropTable;
        // vj5.a reads the table as it exists in db, and the message prints both descriptions.
        if (!tableInfo.equals(dropTable = vj5.a(db, "Dependency"))) {
            return new mq4("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + dropTable, false);
        }
        // Capacity 25 matches the 25 columns added below. The third argument is false exactly for
        // the three columns g declares without NOT NULL: input_merger_class_name,
        // required_network_type and content_uri_triggers.
        HashMap result2 = new HashMap(25);
        result2.put("id", new rj5("id", "TEXT", true, 1, null, 1));
        result2.put("state", new rj5("state", "INTEGER", true, 0, null, 1));
        result2.put("worker_class_name", new rj5("worker_class_name", "TEXT", true, 0, null, 1));
        result2.put("input_merger_class_name", new rj5("input_merger_class_name", "TEXT", false, 0, null, 1));
        result2.put("input", new rj5("input", "BLOB", true, 0, null, 1));
        result2.put("output", new rj5("output", "BLOB", true, 0, null, 1));
        result2.put("initial_delay", new rj5("initial_delay", "INTEGER", true, 0, null, 1));
        result2.put("interval_duration", new rj5("interval_duration", "INTEGER", true, 0, null, 1));
        result2.put("flex_duration", new rj5("flex_duration", "INTEGER", true, 0, null, 1));
        result2.put("run_attempt_count", new rj5("run_attempt_count", "INTEGER", true, 0, null, 1));
        result2.put("backoff_policy", new rj5("backoff_policy", "INTEGER", true, 0, null, 1));
        result2.put("backoff_delay_duration", new rj5("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        result2.put("period_start_time", new rj5("period_start_time", "INTEGER", true, 0, null, 1));
        result2.put("minimum_retention_duration", new rj5("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        result2.put("schedule_requested_at", new rj5("schedule_requested_at", "INTEGER", true, 0, null, 1));
        result2.put("run_in_foreground", new rj5("run_in_foreground", "INTEGER", true, 0, null, 1));
        result2.put("out_of_quota_policy", new rj5("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        result2.put("required_network_type", new rj5("required_network_type", "INTEGER", false, 0, null, 1));
        result2.put("requires_charging", new rj5("requires_charging", "INTEGER", true, 0, null, 1));
        result2.put("requires_device_idle", new rj5("requires_device_idle", "INTEGER", true, 0, null, 1));
        result2.put("requires_battery_not_low", new rj5("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        result2.put("requires_storage_not_low", new rj5("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        result2.put("trigger_content_update_delay", new rj5("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        result2.put("trigger_max_content_delay", new rj5("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        result2.put("content_uri_triggers", new rj5("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec declares no foreign keys, so an empty set is compared.
        HashSet foreignKey2 = new HashSet(0);
        HashSet index2 = new HashSet(2);
        index2.add(new uj5("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
        index2.add(new uj5("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
        vj5 tableInfo2 = new vj5("WorkSpec", result2, foreignKey2, index2);
        vj5 dropTable2;
        if (!tableInfo2.equals(dropTable2 = vj5.a(db, "WorkSpec"))) {
            return new mq4("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + dropTable2, false);
        }
        HashMap result3 = new HashMap(2);
        result3.put("tag", new rj5("tag", "TEXT", true, 1, null, 1));
        result3.put("work_spec_id", new rj5("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet foreignKey3 = new HashSet(1);
        foreignKey3.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet index3 = new HashSet(1);
        index3.add(new uj5("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        vj5 tableInfo3 = new vj5("WorkTag", result3, foreignKey3, index3);
        vj5 dropTable3;
        if (!tableInfo3.equals(dropTable3 = vj5.a(db, "WorkTag"))) {
            return new mq4("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + dropTable3, false);
        }
        HashMap result4 = new HashMap(2);
        result4.put("work_spec_id", new rj5("work_spec_id", "TEXT", true, 1, null, 1));
        result4.put("system_id", new rj5("system_id", "INTEGER", true, 0, null, 1));
        HashSet foreignKey4 = new HashSet(1);
        foreignKey4.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet index4 = new HashSet(0);
        vj5 tableInfo4 = new vj5("SystemIdInfo", result4, foreignKey4, index4);
        vj5 dropTable4;
        if (!tableInfo4.equals(dropTable4 = vj5.a(db, "SystemIdInfo"))) {
            return new mq4("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + dropTable4, false);
        }
        HashMap result5 = new HashMap(2);
        result5.put("name", new rj5("name", "TEXT", true, 1, null, 1));
        result5.put("work_spec_id", new rj5("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet foreignKey5 = new HashSet(1);
        foreignKey5.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet index5 = new HashSet(1);
        index5.add(new uj5("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        vj5 tableInfo5 = new vj5("WorkName", result5, foreignKey5, index5);
        vj5 dropTable5;
        if (!tableInfo5.equals(dropTable5 = vj5.a(db, "WorkName"))) {
            return new mq4("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + dropTable5, false);
        }
        HashMap result6 = new HashMap(2);
        result6.put("work_spec_id", new rj5("work_spec_id", "TEXT", true, 1, null, 1));
        result6.put("progress", new rj5("progress", "BLOB", true, 0, null, 1));
        HashSet foreignKey6 = new HashSet(1);
        foreignKey6.add(new sj5("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet index6 = new HashSet(0);
        vj5 tableInfo6 = new vj5("WorkProgress", result6, foreignKey6, index6);
        vj5 dropTable6;
        if (!tableInfo6.equals(dropTable6 = vj5.a(db, "WorkProgress"))) {
            return new mq4("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + dropTable6, false);
        }
        HashMap result7 = new HashMap(2);
        result7.put("key", new rj5("key", "TEXT", true, 1, null, 1));
        result7.put("long_value", new rj5("long_value", "INTEGER", false, 0, null, 1));
        HashSet foreignKey7 = new HashSet(0);
        HashSet index7 = new HashSet(0);
        vj5 tableInfo7 = new vj5("Preference", result7, foreignKey7, index7);
        vj5 dropTable7;
        if (!tableInfo7.equals(dropTable7 = vj5.a(db, "Preference"))) {
            return new mq4("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + dropTable7, false);
        }
        // All seven tables matched, so the result has no message and true.
        return new mq4((String) null, true);
    }

    @Override
    public long b(nl velocity, nl target, nl initialValue) {
        // Delegates to the dy5 set up by the float, float, nl constructor (kind 21), as do s, r, i
        // and a below.
        return ((dy5) this.target).b(velocity, target, initialValue);
    }

    @Override
    public nl s(nl initialVelocity, nl targetValue, nl initialValue) {
        return ((dy5) this.target).s(initialVelocity, targetValue, initialValue);
    }

    @Override
    public nl r(long playTime, nl initialValue, nl targetValue, nl initialVelocity) {
        return ((dy5) this.target).r(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public nl i(long playTimeNanos, nl initialValue, nl targetValue, nl initialVelocity) {
        return ((dy5) this.target).i(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * Loops until the pc4's l.L flag is set. Each pass takes plan b(); when plan.c() is false it
     * tries d(), falling back to g() when d() gives neither a next plan nor a failure. A failure
     * is thrown, and a next plan is pushed to the front of q before the loop repeats. Otherwise
     * plan.b() is returned.
     */
    @Override
    public cc4 c() {
        try {
            IOException firstFailure = null;
            while (!((pc4) this.target).l.L) {
                try {
                    fr4 plan = ((pc4) this.target).b();
                    if (!plan.c()) {
                        er4 result = plan.d();
                        if (result.b == null && result.c == null) {
                            result = plan.g();
                        }
                        fr4 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            // A thrown IOException lands in the catch below; any other throwable
                            // leaves through the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((pc4) this.target).q.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.b();
                }
                catch (IOException e) {
                    // The first IOException is kept, and later ones are passed to sd.k with it.
                    // The loop goes on only while a(null) on the target returns true; otherwise
                    // the first one is thrown.
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                    else {
                        sd.k(firstFailure, e);
                    }
                    if (!((pc4) this.target).a(null)) {
                        throw firstFailure;
                    }
                }
            }
            // Reached once the flag is set; null is returned only if ho0.v returns.
            ho0.v("Canceled");
            return null;
        }
        catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave c(), which declares none, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks a view to focus: the target itself when it is in edit mode or a text editor
     * (requesting focus first), else the current focus of its root, else the root's
     * android.R.id.content view. Nothing happens unless that view has window focus. In that case a
     * tx0 built from the view and 2 is posted to its message queue, to run after the current UI
     * work.
     */
    public void z() {
        View focusTarget;
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusTarget = view;
        }
        else {
            focusTarget = view.getRootView().findFocus();
        }
        if (focusTarget == null) {
            focusTarget = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusTarget == null || !focusTarget.hasWindowFocus()) {
            return;
        }
        focusTarget.post(new tx0(focusTarget, 2));
    }

    @Override
    public pc4 e() {
        return (pc4) this.target;
    }

    public void j() {
        View view = (View) this.target;
        // A null target does nothing. getSystemService("input_method") returns the
        // InputMethodManager, and hiding is requested for the view's window with no flags.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCancel() {
        ((kc5) this.target).a();
    }

    @Override
    public boolean a() {
        ((dy5) this.target).getClass();
        // getClass() forces a NullPointerException for a missing target; otherwise the result is
        // false.
        return false;
    }

    @Override
    public Object u(bw4 scope, Float f, Float f2, vs1 callback, x95 continuation) {
        // The start value passed on is |f| with the sign of f2: f = -300 and f2 = 5 give 300, and
        // f2 = 0 gives 0. A COROUTINE_SUSPENDED result is returned as is, and anything else is
        // cast to el.
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        il il1 = va.a(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        Object obj = uc.o(scope, Math.signum(floatValue2) * abs, floatValue, il1, (qc5) this.target, callback, continuation);
        return obj == wr0.COROUTINE_SUSPENDED ? obj : (el) obj;
    }

    public long f(long maximumVelocity) {
        l01 tracker = (l01) this.target;
        tracker.getClass();
        // Both components of maximumVelocity must be positive, otherwise gc2.b reports the value;
        // a zero second component fails, for example. Each component then goes to its own part of
        // tracker (a and b), and i16.c combines the two results.
        if (!(qf6.b(maximumVelocity) > 0.0f && qf6.c(maximumVelocity) > 0.0f)) {
            gc2.b("maximumVelocity should be a positive value. You specified=" + qf6.g(maximumVelocity));
        }
        return i16.c(tracker.a.b(qf6.b(maximumVelocity)), tracker.b.b(qf6.c(maximumVelocity)));
    }

    /**
     * Kind 18 returns element i, and an index out of range throws ArrayIndexOutOfBoundsException.
     * Kind 19 returns the single value for any i, and other kinds return a cast of target.
     */
    public nl1 h(int i) {
        switch (this.kind) {
            case 18:
                return ((rl1[]) this.target)[i];
            case 19:
                return (rl1) this.target;
            default:
                return (nl1) this.target;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at runtime and the original throwable
        // propagates. The RuntimeException return type only lets call sites write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
