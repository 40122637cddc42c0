package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.ConsoleWidgetWakeTrampolineActivity;
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import psplay.grill.com.R;

/**
 * One function object whose behaviour is picked by the index given at construction. Indexes 0–28
 * each produce their own content, and any other index, negative ones included, falls to the
 * default branch, which shows the license title.
 */
public final class WidgetContentLambda implements it1 {
    public final int index;

    public WidgetContentLambda(int index) {
        this.index = index;
    }

    /**
     * Every branch casts o to bi0/hi0 and p1 to an Integer, so a caller passing other types gets a
     * ClassCastException. Branches normally return unit2. The widget branches (3 and 7) can also
     * return null.
     */
    @Override
    public final Object o(Object o, Object p1) {
        // Every comp.Q() read below is compared by identity with this value. On a match, or when a
        // key flag is set, the value is computed again and handed to comp.o0.
        Object result = ai0.a;
        ec6 unit2 = ec6.a;
        switch (this.index) {
            case 0: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                // Worked values: i1 = 2 gives (2 & 3) == 2, so skip is false and i1 & 1 is 0. i1 =
                // 3 gives skip true and bit 1. When comp.T rejects these, only comp.W() runs.
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.widget_tap_action_none, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 1: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.console_widget_profile_label, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 2: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.console_widget_console_label, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 5: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                // Cases 5 and 6 draw nothing on the accepted path. Only comp.W() runs otherwise.
                if (!comp.T(i1 & 1, skip)) {
                    comp.W();
                }
                return unit2;
            }
            case 6: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (!comp.T(i1 & 1, skip)) {
                    comp.W();
                }
                return unit2;
            }
            case 8: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    o82.a(AppUtils.getCloseIcon(), mn2.I(R.string.close, comp), null, ((od0) comp.j(qd0.a)).q, comp, 0, 4);
                } else {
                    comp.W();
                }
                return unit2;
            }
            // Cases 9–19 and 22–24 each draw one string resource. 17/22 and 18/23 use the same
            // strings under different indexes.
            case 9: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.registrationPinLabel8Digits, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 10: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.ipAddressLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 11: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.ipAddressLeaveEmptyUsesDefault, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 12: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.psnUsernameLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 13: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.psnAccountIdLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 14: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    o82.a(AppUtils.getCloseIcon(), mn2.I(R.string.close, comp), null, ((od0) comp.j(qd0.a)).q, comp, 0, 4);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 15: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.remote_registration_cancel_title, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 16: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.remote_registration_cancel_message, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 17: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 18: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettingsHint, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 19: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.vulkanCustomShaderDialogTitle, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 20: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    l92 deleteIcon = m8.a;
                    // The "Filled.Delete" icon (24 by 24) is built on first use and stored in
                    // m8.a. Later passes where m8.a is non-null skip the path building.
                    if (deleteIcon == null) {
                        k92 builder = new k92("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = df6.a;
                        qb5 painter = new qb5(dd0.b);
                        n42 path = sq0.e(6.0f, 19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(8.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.m(7.0f);
                        path.e(6.0f);
                        path.n(12.0f);
                        path.b();
                        path.i(19.0f, 4.0f);
                        path.f(-3.5f);
                        path.h(-1.0f, -1.0f);
                        path.f(-5.0f);
                        path.h(-1.0f, 1.0f);
                        path.e(5.0f);
                        path.n(2.0f);
                        path.f(14.0f);
                        path.m(4.0f);
                        path.b();
                        k92.a(builder, path.a, painter);
                        deleteIcon = builder.b();
                        m8.a = deleteIcon;
                    }
                    o82.a(deleteIcon, mn2.I(R.string.vulkanCustomShaderDeleteContentDesc, comp), null, 0L, comp, 0, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 21: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    // Cases 21, 25 and 26 draw the same no-internet icon with no content
                    // description.
                    o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 22: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 23: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettingsHint, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 24: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.activity_settings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 25: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            // Indexes 26–28 delegate to the private methods below, which return the same ec6.a
            // value as unit2.
            case 26:
                return this.noInternetIcon(o, p1);
            case 27:
                return this.noInternetTitle(o, p1);
            case 28:
                return this.noInternetText(o, p1);
            // Catches every index not listed, not just 29.
            default: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.pleaseActivateLicenseTitle, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
        }
    }

    /**
     * Same icon and arguments as cases 21 and 25.
     */
    private final Object noInternetIcon(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
        } else {
            comp.W();
        }
        return ec6.a;
    }

    private final Object noInternetTitle(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            ys5.b(
                    mn2.I(R.string.noInternetConnection, comp),
                    null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp,
                    0, 0, 262142
            );
        } else {
            comp.W();
        }
        return ec6.a;
    }

    private final Object noInternetText(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            ys5.b(
                    mn2.I(R.string.noInternetConnectionText, comp),
                    null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp,
                    0, 0, 262142
            );
        } else {
            comp.W();
        }
        return ec6.a;
    }
}
