package unnamed;

import com.bellarex.consistency.ConsistencyErrorCallback;

import com.bellarex.psplay.RemoteActivity;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CancellableContinuation;

import org.tinylog.Logger;

// Split (A.2 convention): the licence activation's error callback (type 14) and the stream screen's controller input
// (type 28, target an ActivityController: handleButton) build; the other types stand in
// src/pending/java/unnamed/MultiTypeHolder.2.java.
public final class MultiTypeHolder implements ConsistencyErrorCallback {
    public final int type;
    public Object target;

    public MultiTypeHolder(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    /**
     * Completes the callback with false only when isReady; otherwise only the warning is logged.
     */
    @Override
    public void onError(final String arg) {
        Logger.warn("License activation failed: {}", arg);
        final CancellableContinuation captureCallback = (CancellableContinuation)this.target;
        if (captureCallback.isActive()) {
            captureCallback.resume(Boolean.FALSE, null);
        }
    }

    /**
     * n3 follows the KeyEvent actions, 0 for down and 1 for up; other values do nothing. Keys that
     * shouldForwardKey accepts are not sent to the session.
     */
    public void handleButton(final PlayerSession playerSession, final ControllerProfile controllerProfile, final int n, final int n2, final int n3) {
        final LinkedHashSet<Integer> dpadStack = playerSession.dpadStack;
        final RemoteActivity activity = ((ActivityController)this.target).activity;
        final int remapKeyCode = ControllerMappingUtils.remapKeyCode(controllerProfile, n, n2, activity.buttonRemapping, activity.triggerRemapping);
        if (ControllerMappingUtils.shouldForwardKey(controllerProfile, remapKeyCode, n2, false)) {
            return;
        }
        if (n3 == 0) {
            if (ControllerMappingUtils.isDpadKeyCode(remapKeyCode)) {
                // The direction is resolved before the key is added, so resolveDpadDirection sees
                // only keys pressed earlier.
                playerSession.setHat(ControllerMappingUtils.resolveDpadDirection(remapKeyCode, dpadStack));
                dpadStack.add(remapKeyCode);
            }
            else {
                final int keyCodeToButtonMask = ControllerMappingUtils.keyCodeToButtonMask(remapKeyCode);
                // 104 and 105 are the Android L2 and R2 button key codes, and they go through the
                // trigger calls.
                if (remapKeyCode != 104 && remapKeyCode != 105) {
                    playerSession.pressButton(keyCodeToButtonMask);
                }
                else {
                    playerSession.pressTrigger(keyCodeToButtonMask);
                }
            }
        }
        else if (n3 == 1) {
            if (ControllerMappingUtils.isDpadKeyCode(remapKeyCode)) {
                dpadStack.remove(remapKeyCode);
                if (dpadStack.isEmpty()) {
                    playerSession.clearHat();
                }
                else {
                    // After a release, the oldest key still held, first in the LinkedHashSet, sets
                    // the hat.
                    playerSession.setHat(ControllerMappingUtils.resolveDpadDirection(dpadStack.iterator().next(), dpadStack));
                }
            }
            else {
                final int keyCodeToButtonMask2 = ControllerMappingUtils.keyCodeToButtonMask(remapKeyCode);
                if (remapKeyCode != 104 && remapKeyCode != 105) {
                    playerSession.releaseButton(keyCodeToButtonMask2);
                }
                else {
                    playerSession.releaseTrigger(keyCodeToButtonMask2);
                }
            }
        }
    }
}
