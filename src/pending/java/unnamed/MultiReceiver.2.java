/*
 * Handles receiver kinds 0 to 3; any other kind falls through this switch and does nothing. Each
 * kind casts target to its own type: kind 0 refreshes, kind 1 forwards the intent to a constraint
 * tracker, kind 2 reacts to headset plug events, and kind 3 records attached USB device ids.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;

import com.bellarex.nativegamepad.UsbService;
import com.bellarex.psplay.RemoteActivity;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One receiver type serves several broadcasts. The kind picks the branch, and target must be of
 * the class that branch casts to, or onReceive throws ClassCastException.
 */
// Split (A.2 convention): the default kind (the USB gamepad driver's attach and permission broadcasts, UsbService)
// stands in src/main/java/unnamed/MultiReceiver.java.
public final class MultiReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public MultiReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which target handles the broadcast and how the target is interpreted.
    @Override
    public final void onReceive(Context context, Intent intent) {
        int tableIndex = kind;
        switch (tableIndex) {
            case 0: {
                ReceiverBase b = (ReceiverBase) target;
                b.refresh();
                return;
            }
            case 1: {
                // A null intent is ignored, so the tracker is never handed null.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) target).onReceive(intent);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                RemoteActivity owner = (RemoteActivity) target;
                SparseArray<ControllerProfile> map = owner.controllerProfiles;
                if (Objects.equals(intent.getAction(), "android.intent.action.HEADSET_PLUG")) {
                    int state = intent.getIntExtra("state", -1);
                    // Only plug states 0 and 1 count. A missing extra reads as -1 and is ignored,
                    // as is an empty profile map.
                    if ((state == 0 || state == 1) && map.size() > 0) {
                        Set<Integer> swappedDescriptors = ControllerMappingUtils.loggedSwappedDescriptors;
                        for (int i = 0; i < map.size(); i++) {
                            ControllerProfile entry = map.get(map.keyAt(i));
                            ControllerProfile p = entry;
                            // The first active profile triggers onHeadsetStateChanged once and
                            // returns, so several active profiles still lead to a single call.
                            if (p.active) {
                                owner.onHeadsetStateChanged();
                                return;
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                UsbTracker tracker = (UsbTracker) target;
                UsbDevice usbDevice;
                // From API 34 on, the typed compat getter is used. Earlier versions read the extra
                // untyped and turn anything that is not a UsbDevice into null.
                if (Build.VERSION.SDK_INT >= 34) {
                    usbDevice = (UsbDevice) IntentCompat.getParcelableExtraCompat(intent, "device", UsbDevice.class);
                } else {
                    Class<UsbDevice> cls = UsbDevice.class;
                    Parcelable parcelableExtra = intent.getParcelableExtra("device");
                    if (!cls.isInstance(parcelableExtra)) {
                        parcelableExtra = null;
                    }
                    usbDevice = (UsbDevice) parcelableExtra;
                }
                // The id goes into a HashSet, so a repeated attach of the same id leaves a single
                // entry.
                if (usbDevice != null) {
                    ((HashSet) tracker.devices).add(usbDevice.getDeviceId());
                }
                // The timestamp is updated even when the intent carried no device.
                tracker.lastEventTime = SystemClock.uptimeMillis();
                return;
            }
        }
    }
}
