package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;


import kotlin.jvm.internal.Ref;

/**
 * One Runnable that runs one of many tasks picked by caseId. target, payload and extra mean
 * something different in each case and are cast to that case's types, so a wrong combination fails
 * with ClassCastException when run.
 */
public final class TaskRunnable2 implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * caseId comes last in the argument list even though it is the first thing run() reads.
     */
    public TaskRunnable2(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ActionCallbackHolder actionCallbackHolder = (ActionCallbackHolder) this.payload;
                ScopeHolder scopeHolder = (ScopeHolder) this.extra;
                // Type 1 is ActionMode.TYPE_FLOATING. A null result means no mode was started, and
                // the scope is closed then.
                ActionMode startActionMode = actionModeHolder.view.startActionMode(new ActionModeCallback(actionCallbackHolder), 1);
                UiComposables.equalsNullSafe(actionModeHolder.currentMode, startActionMode);
                if (startActionMode == null) {
                    scopeHolder.close();
                    return;
                }
                return;
            }
            case 1:
                AppManager.runVerification((ConsistencyVerification) this.payload, (AppManager) this.target, (Runnable) this.extra);
                return;
            case 2:
                ConsistencyManager.deliverResult((ResultConsumer) this.target, (ConsistencyVerification) this.payload, (String) this.extra);
                return;
            case 3: {
                WifiAddressProvider addressProvider = (WifiAddressProvider) this.target;
                ArrayList devices = (ArrayList) this.payload;
                ConsoleSyncManager consoleSyncManager = (ConsoleSyncManager) this.extra;
                String address = "";
                // After cancellation neither the address nor the fallback is used.
                if (!addressProvider.cancelled) {
                    String mac = addressProvider.device.getMac();
                    // MACs are compared trimmed and lower-cased, so "AA:bb " matches "aa:BB". A
                    // blank MAC never matches any device.
                    String normalizedMac = mac != null ? StringUtils.trim(mac).toString().toLowerCase(Locale.ROOT) : null;
                    if (normalizedMac == null) {
                        normalizedMac = "";
                    }
                    DeviceInfo deviceInfo = null;
                    // The first device with a matching MAC is used. A missing or blank IP leads to
                    // the fallback instead.
                    if (!devices.isEmpty()) {
                        consoleSyncManager.getClass();
                        if (!StringUtils.isBlank(normalizedMac)) {
                            Iterator it = devices.iterator();
                            while (it.hasNext()) {
                                DeviceInfo candidate = (DeviceInfo) it.next();
                                String candidateMac = StringUtils.trim(candidate.macAddress).toString().toLowerCase(Locale.ROOT);
                                if (!StringUtils.isBlank(candidateMac) && candidateMac.equals(normalizedMac)) {
                                    deviceInfo = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    String deviceAddress = (deviceInfo != null && deviceInfo.ipAddress != null)
                            ? StringUtils.trim(deviceInfo.ipAddress).toString() : null;
                    if (deviceAddress != null) {
                        address = deviceAddress;
                    }
                    if (!StringUtils.isBlank(address)) {
                        addressProvider.useAddress(address, true);
                    } else {
                        addressProvider.useFallback(true);
                    }
                }
                return;
            }
            case 5: {
                EmojiCompatInitializer2 emojiCompatInitializer = (EmojiCompatInitializer2) this.target;
                AppUtils2 loaderCallback = (AppUtils2) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    FontProviderResult fontProvider = AppUtilsKt.findEmojiFontProvider(emojiCompatInitializer.context);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiCompatState state = (EmojiCompatState) (MetadataLoader) fontProvider.loader;
                    // The executor is set under the state's lock before load starts, so callbacks
                    // see it.
                    synchronized (state.lock) {
                        state.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontProvider.loader).load(new EmojiLoadCallback(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loaderCallback.onFailure(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 8: {
                GamepadStateHolder gamepadStateHolder = (GamepadStateHolder) this.target;
                MultiplayerJoinStatus joinStatus = (MultiplayerJoinStatus) this.payload;
                String gamepadName = (String) this.extra;
                MultiplayerJoinStatus noneStatus = MultiplayerJoinStatus.NONE;
                boolean suppressed = gamepadStateHolder.suppressed;
                AtomicReference currentStatus = gamepadStateHolder.currentStatus;
                // While suppressed, any request only resets the status to NONE and nothing is
                // shown.
                if (suppressed) {
                    currentStatus.set(noneStatus);
                    return;
                }
                MultiplayerJoinStatus previousStatus = (MultiplayerJoinStatus) currentStatus.get();
                // A different status already on screen blocks the new one; only NONE or the same
                // status can be replaced.
                if (previousStatus != joinStatus) {
                    if (previousStatus != MultiplayerJoinStatus.NONE) {
                        return;
                    }
                }
                gamepadStateHolder.currentStatus.set(joinStatus);
                ComposeViewHolder statusView = gamepadStateHolder.statusView;
                TextView textView = statusView.statusText;
                Context context = statusView.context;
                if (!statusView.detached) {
                    String text = joinStatus.isController() ? context.getString(joinStatus.getSentence(), gamepadName.isEmpty() ? context.getString(R.string.multiplayerUnknownGamepad) : gamepadName) : context.getString(joinStatus.getSentence());
                    textView.setText(text);
                    // Text width is the container width minus 32 dp, never below 0, which is what
                    // a container not yet laid out gives.
                    textView.setMaxWidth(Math.max(0, statusView.container.getWidth() - statusView.dpToPx(32.0f)));
                    statusView.shown = true;
                    statusView.refreshLayout();
                    statusView.showStatus();
                }
                ActivityController controller = gamepadStateHolder.controller;
                HideStatusRunnable hideStatusTask = gamepadStateHolder.hideStatusTask;
                // Removing the pending hide first makes each show restart the 3 s timer instead of
                // stacking hides.
                controller.activity.uiHandler.removeCallbacks(hideStatusTask);
                ActivityController delayController = gamepadStateHolder.controller;
                HideStatusRunnable delayedHideTask = gamepadStateHolder.hideStatusTask;
                delayController.activity.uiHandler.postDelayed(delayedHideTask, 3000L);
                return;
            }
        }
    }
}
