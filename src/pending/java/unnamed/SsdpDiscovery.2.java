package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MalformedURLException;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * The rest of SsdpDiscovery: its other kinds (text boundaries, WorkManager tags, view bounds, insets bounds, ...).
 * Kind 2, the UPnP router search, stands in src/main; this piece is deleted once all its lines stand there.
 */
public final class SsdpDiscovery implements y04, ey4, vn6, go6 {
    public final int kind;
    public Object first;
    public Object second;

    // Next boundary whose following character is not whitespace
    @Override
    public int a(int offset) {
        CharSequence text = (CharSequence) first;
        do {
            offset = ((qu0) second).j(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    // Previous boundary whose preceding character is not whitespace
    @Override
    public int b(int offset) {
        do {
            offset = ((qu0) second).k(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    // Reuses the given instance when its arrays are large enough, otherwise builds a fresh copy
    @Override
    public z04 c(z04 previous) {
        qj6 reusable;
        if (previous instanceof qj6) {
            reusable = (qj6) previous;
        } else {
            reusable = null;
        }
        qj6 template = (qj6) first;
        int required = template.f;
        int length = template.c.length;
        if (reusable != null && reusable.f >= required) {
            x91[] items = reusable.c;
            if (items != null && items.length >= length) {
                x91[] derivedItems = reusable.d;
                if (derivedItems != null && derivedItems.length >= length) {
                    int count = reusable.a;
                    if (count > 0) {
                        count--;
                        reusable.a = count;
                    }
                    return reusable;
                }
            }
        }
        qj6 copy = new qj6();
        copy.a = template.a;
        x91 extra = ((qj6) first).e;
        if (extra != null) {
            copy.e = extra.p((qa) ((dr4) second).k);
        }
        x91[] source = ((qj6) first).c;
        int sourceLength = source.length;
        x91[] copies = new x91[sourceLength];
        int i = 0;
        for (int j = 0; j < source.length; j++) {
            dr4 holder = (dr4) second;
            copies[j] = source[j].p((qa) holder.k);
        }
        copy.c = copies;
        copy.f = required;
        x91[] derived = new x91[sourceLength];
        for (; i < sourceLength; i++) {
            derived[i] = copies[i].k();
        }
        copy.d = derived;
        return copy;
    }

    // Previous boundary whose following character is not whitespace
    @Override
    public int d(int offset) {
        do {
            offset = ((qu0) second).k(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset)));
        return offset;
    }

    // Next boundary whose preceding character is not whitespace
    @Override
    public int e(int offset) {
        do {
            offset = ((qu0) second).j(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    public void addPostInfo(lg4 holder, da1 info) {
        r55 records = (r55) first;
        vh6 record = (vh6) records.get(holder);
        if (record == null) {
            record = vh6.a();
            records.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    public View findViewWithinBounds(int fromIndex, int toIndex, int immediateFlags, int fallbackFlags) {
        fa1 boundFlags = (fa1) second;
        tf4 callback = (tf4) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int step = toIndex > fromIndex ? 1 : -1;
        View fallback = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.u(fromIndex);
                    break;
                default:
                    child = callback.b.u(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (immediateFlags != 0) {
                boundFlags.a = immediateFlags;
                if (boundFlags.b()) {
                    return child;
                }
            }
            if (fallbackFlags != 0) {
                boundFlags.a = fallbackFlags;
                if (boundFlags.b()) {
                    fallback = child;
                }
            }
        }
        return fallback;
    }

    public ArrayList getTagsForWorkSpec(String workSpecId) {
        lq4 database = (WorkDatabase_Impl) first;
        nq4 query = nq4.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.g(1);
        } else {
            query.k(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.l();
        }
        return list;
    }

    public boolean isViewWithinBounds(View view) {
        fa1 boundFlags = (fa1) second;
        tf4 callback = (tf4) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.b();
    }

    // Clears the given flag (4 or 8) and returns the matching info; drops the record once neither flag is left
    public da1 popInfo(lg4 holder, int flag) {
        r55 records = (r55) first;
        int index = records.d(holder);
        if (index >= 0) {
            vh6 record = (vh6) records.i(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = record.a = flags & ~flag;
                    da1 info;
                    if (flag == 4) {
                        info = record.b;
                    } else {
                        if (flag != 8) {
                            h.j("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.c;
                    }
                    if ((remaining & 0xc) == 0) {
                        records.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        vh6.d.c(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public void clearFirstFlag(lg4 holder) {
        vh6 record = (vh6) ((r55) first).get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    public void removeHolder(lg4 holder) {
        qy2 keyedHolders = (qy2) second;
        int i = keyedHolders.i() - 1;
        while (i >= 0) {
            if (holder != keyedHolders.j(i)) {
                i--;
                continue;
            }
            Object[] values = keyedHolders.t;
            Object value = values[i];
            Object deleted = uc.k0;
            if (value != deleted) {
                values[i] = deleted;
                keyedHolders.c = true;
            }
            break;
        }
        vh6 record = (vh6) ((r55) first).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            vh6.d.c(record);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return "Bounds{lower=" + (fd2) first + " upper=" + (fd2) second + "}";
            default:
                return super.toString();
        }
    }

    public SsdpDiscovery(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                first = database;
                second = new v11(database, 5);
                return;
            default:
                first = database;
                second = new v11(database, 3);
                return;
        }
    }

    public SsdpDiscovery(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SsdpDiscovery(tf4 callback) {
        kind = 3;
        first = callback;
        fa1 boundFlags = new fa1();
        boundFlags.a = 0;
        second = boundFlags;
    }

    public SsdpDiscovery(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                first = new r55(0);
                second = new qy2(null);
                return;
            case 6:
                first = new bc3(new Reference[16]);
                second = new ReferenceQueue<>();
                return;
            case 11:
                second = first = Collections.EMPTY_LIST;
                return;
            default:
                first = new bb4(21);
                second = new dz2(16);
                return;
        }
    }

    public SsdpDiscovery(WindowInsetsAnimation.Bounds bounds) {
        kind = 7;
        first = fd2.c(bounds.getLowerBound());
        second = fd2.c(bounds.getUpperBound());
    }
}
