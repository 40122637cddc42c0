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
// Split: the default kind (the USB gamepad driver's attach and permission broadcasts, UsbService)
// builds; kinds 0-3 stand in src/pending/java/unnamed/MultiReceiver.2.java.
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
            // Every kind other than 0 to 3 lands here.
            default: {
                UsbService service = (UsbService) target;
                String action = intent.getAction();
                if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                    UsbService.handleDevice(service, (UsbDevice) intent.getParcelableExtra("device"));
                } else if ("com.bellarex.nativegamepad.USB_PERMISSION".equals(action)) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                    // A missing permission extra reads as false, so only an explicit grant reaches
                    // handleDevice.
                    if (intent.getBooleanExtra("permission", false)) {
                        UsbService.handleDevice(service, device);
                    }
                }
                return;
            }
        }
    }
}
