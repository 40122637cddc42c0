/*
 * A result contract whose behaviour is chosen by contractType, with kinds 0 to 3 handled in each
 * of its three methods. n builds the launch intent, C converts the returned code and intent into a
 * result, and s may answer without launching. Kind 0 opens a document picker for the given MIME
 * types and yields the chosen Uri. Kind 1 requests permissions and yields l33.p0 of vr3 pairs,
 * each a permission with its granted flag. Kinds 2 and 3 launch a plain intent or an IntentSender
 * request and wrap the raw code and intent in a c6.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MultiActivityContract extends u43 {
    public final int contractType;
    public MultiActivityContract(int i) {
        this.contractType = i;
    }

    /**
     * The boolean argument is ignored; only the int is kept.
     */
    public MultiActivityContract(boolean z, int i) {
        this.contractType = i;
    }

    @Override
    public final Object C(Intent intent, int i) {
        switch (this.contractType) {
            case 0:
                // Any code other than RESULT_OK (-1) discards the intent, so a cancelled pick
                // yields null rather than whatever data the intent carries.
                if (i != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            case 1:
                // A non-OK code or a missing intent yields jd1.c, which is also returned when
                // either result array is absent.
                if (i != -1 || intent == null) {
                    return jd1.c;
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra == null || stringArrayExtra == null) {
                    return jd1.c;
                }
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i2 : intArrayExtra) {
                    // A grant result of 0 (PERMISSION_GRANTED) becomes true and anything else,
                    // such as -1 for denied, becomes false.
                    arrayList.add(Boolean.valueOf(i2 == 0));
                }
                ArrayList obj = bu.C0(stringArrayExtra);
                Iterator it = obj.iterator();
                Iterator it2 = arrayList.iterator();
                // Names and flags are paired by position, and the loop stops at the shorter list:
                // with 3 names and 2 results, only the first 2 names appear. The capacity is the
                // smaller of the zc0.W values of the two lists.
                ArrayList arrayList2 = new ArrayList(Math.min(zc0.W(obj, 10), zc0.W(arrayList, 10)));
                while (it.hasNext() && it2.hasNext()) {
                    Object next = it.next();
                    Object next2 = it2.next();
                    arrayList2.add(new vr3(next, next2));
                }
                return l33.p0(arrayList2);
            case 2:
                // Kinds 2 and 3 do not interpret the result; the caller receives the code and
                // intent as given.
                return new c6(intent, i);
            case 3:
                return new c6(intent, i);
        }
    }

    @Override
    public final Intent n(Context context, Object obj) {
        switch (this.contractType) {
            case 0:
                String[] strArr = (String[]) obj;
                Intent data = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).setType("*/*");
                return data;
            case 1:
                String[] strArr2 = (String[]) obj;
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr2);
                return putExtra;
            case 2:
                Intent intent = (Intent) obj;
                // The caller's intent is launched unchanged.
                return intent;
            case 3:
                je2 je2Var = (je2) obj;
                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // Activity options on the fill-in intent je2Var.k are moved onto the outer request
                // intent and removed from the inner one.
                Intent intent3 = je2Var.k;
                if (intent3 != null) {
                    Bundle bundleExtra = intent3.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent2.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent3.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is also set, the request is rebuilt with a null
                        // fill-in intent that keeps c, t and v, so the inner intent is dropped
                        // entirely.
                        if (intent3.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = je2Var.c;
                            int i = je2Var.v;
                            int i2 = je2Var.t;
                            je2Var = new je2(intentSender, null, i2, i);
                        }
                    }
                }
                intent2.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", je2Var);
                // The created intent is logged only when ur1.H(2) is true.
                if (ur1.H(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent2);
                }
                return intent2;
        }
    }

    @Override
    public v3 s(Context context, Object obj) {
        switch (this.contractType) {
            case 0:
                // A document pick has no synchronous answer; null means the picker is launched.
                return null;
            case 1:
                String[] strArr = (String[]) obj;
                // An empty permission array is answered at once with jd1.c, and nothing is
                // launched.
                if (strArr.length == 0) {
                    return new v3(jd1.c);
                }
                for (String str : strArr) {
                    // If y33.p returns nonzero for any permission, null is returned and the
                    // request is launched.
                    if (y33.p(context, str) != 0) {
                        return null;
                    }
                }
                // The capacity is l33.l0 of the array length, but never below 16.
                int l0 = l33.l0(strArr.length);
                if (l0 < 16) {
                    l0 = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(l0);
                // This is reached only when every check returned 0, so each permission maps to
                // TRUE in array order. A repeated name keeps one entry.
                for (String str2 : strArr) {
                    Boolean bool = Boolean.TRUE;
                    vr3 pair = new vr3(str2, bool);
                    linkedHashMap.put(pair.c(), pair.d());
                }
                return new v3(linkedHashMap);
        }
    }
}
