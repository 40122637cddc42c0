/*
 * A Runnable that carries a target, an int value and a kind code, and on run casts the target by
 * kind and hands it the value. The kinds cover an IntConsumer, the text color of a ListView, a
 * device light color, a pending activity item and a BitmaskKt update. Every other kind goes to a
 * SideSheetBehavior.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.bellarex.psplay.RemoteActivity;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.function.IntConsumer;

/*
 * The rest of RunnableTask: the parts whose names are not in the build yet. Each moves into RunnableTask
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The second argument is the value and the third is the kind.
     */
    public RunnableTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        IntToVoid intToVoid;
        DatagramSocket datagramSocket;
        switch (this.kind) {
            case 0:
                IntConsumer intConsumer = (IntConsumer) this.target;
                int i = this.value;
                intConsumer.accept(i);
                break;
            case 1:
                ListView listView = (ListView) this.target;
                int i2 = this.value;
                // Only the rows the ListView currently holds as child views get the color; rows
                // created later are not touched.
                for (int i3 = 0; i3 < listView.getChildCount(); i3++) {
                    MetricUnit.setTextColorRecursive(listView.getChildAt(i3), i2);
                }
                break;
            case 2:
                DeviceLightController deviceLightController = (DeviceLightController) this.target;
                int i4 = this.value;
                // Skipped below API level 31 or once the controller is closed. Any failure while
                // applying the color releases the controller.
                if (!deviceLightController.closed && Build.VERSION.SDK_INT >= 31) {
                    try {
                        deviceLightController.applyColor(i4, true);
                    } catch (Throwable th) {
                        deviceLightController.release();
                    }
                }
                break;
            case 4:
                RemoteActivity remoteActivity3 = (RemoteActivity) this.target;
                int i7 = this.value;
                byte[] sharedBytes = RemoteActivity.sharedBytes;
                // Nothing happens if the activity is finishing or no pending item is stored at
                // this index. A pending action takes precedence over applying the item.
                if (!remoteActivity3.isFinishing() && (intToVoid = (IntToVoid) remoteActivity3.pendingItems.get(i7)) != null) {
                    if (remoteActivity3.pendingAction != null) {
                        remoteActivity3.handlePendingAction();
                    } else {
                        remoteActivity3.applyItem(intToVoid.payload);
                    }
                }
                break;
            case 6:
                ((BitmaskKt) this.target).update(this.value);
                break;
            default:
                // All other kinds land here, including 3 and 5. A is called with the view and the
                // value only when K.get() yields a non-null object, which must be a View.
                Object view = ((SideSheetBehavior) this.target).K.get();
                if (view != null) {
                    ((SideSheetBehavior) this.target).A((View) view, this.value, false);
                }
                break;
        }
    }
}
