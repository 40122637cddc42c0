package unnamed;

import android.view.Display;
import android.view.Surface;

import com.bellarex.consistency.ConsistencyManager;
import com.bellarex.consistency.ConsistencyVerification;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.UpscalerRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * kind decides how first, second and the accepted object are cast; a wrong pairing throws
 * ClassCastException.
 */
public final class ResultHandler implements ResultConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Case 4 runs at most one video startup per activity; later results only resize the upscaler.
     */
    @Override
    public final void accept(Object o) {
        switch (kind) {
            // The new token and the original one are handed together to the activity's UI handler.
            default: {
                RemoteActivity activity = (RemoteActivity) first;
                TokenModel.TokenInfo origin = (TokenModel.TokenInfo) second;
                activity.uiHandler.post(
                    new TaskRunnable2(
                        activity, (TokenModel.TokenInfo) o, origin, 17
                    )
                ); return;
            }
        }
    }
}
