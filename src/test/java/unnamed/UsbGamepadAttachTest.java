package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.bellarex.psplay.UsbGamepadAttachedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A DualSense plugged in over USB: the system's attach intent and the app's answer to it. */
@RunWith(RobolectricTestRunner.class)
public class UsbGamepadAttachTest {
    // Sony's vendor id and the DualSense's product id, plugged in while none of the app's screens shows: the manifest
    // routes the attach intent to UsbGamepadAttachedActivity, which starts the app's launcher and closes; while a
    // screen shows, it starts nothing.
    @Test
    public void aDualSensePluggedInStartsTheLauncherOnlyWhenNoScreenShows() {
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice dualSense = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x054C, 0x0CE6, 0, 0, 0, "Sony",
                "DualSense Wireless Controller", "1.00", new UsbConfiguration[0], "DS0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "DS0001";
                    }
                });
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dualSense, true);
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dualSense);
        assertEquals(UsbGamepadAttachedActivity.class.getName(), app.getPackageManager()
                .queryIntentActivities(new Intent(attached).setPackage(app.getPackageName()), 0).get(0).activityInfo.name);

        ReflectionHelpers.setStaticField(ActivityTracker.class, "currentActivity", null);
        Activity attach = Robolectric.buildActivity(UsbGamepadAttachedActivity.class, attached).setup().get();
        assertTrue(attach.isFinishing());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(attach).getNextStartedActivity().getComponent());

        Activity showing = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setStaticField(ActivityTracker.class, "currentActivity", showing);
        attach = Robolectric.buildActivity(UsbGamepadAttachedActivity.class, attached).setup().get();
        assertTrue(attach.isFinishing());
        assertNull(shadowOf(attach).getNextStartedActivity());
        ReflectionHelpers.setStaticField(ActivityTracker.class, "currentActivity", null);
    }
}
