/*
 * Runs one of several unrelated deferred jobs chosen by caseId, casting the untyped target,
 * payload and extra fields to whatever that case expects. Whoever builds an instance must pair
 * each id with objects of the matching types, or run fails with ClassCastException. The jobs cover
 * finishing a port-mapping and public-IP check, storing a resolved host in connect state, and
 * choosing which listed console to connect to. Others show a gamepad join status with a timed
 * hide, wire D-pad focus on a TV sign-in toolbar, adopt newly found controllers, and forward to or
 * reset other components. An id that matches no case does nothing.
 */
package unnamed;

import android.util.SparseArray;
import android.widget.ArrayAdapter;
import android.view.View;
import android.widget.TextView;
import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import android.webkit.WebView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run, and the meaning of the three object fields depends entirely on
     * it; for 13, for example, they are the mapping results, the presenter and the interface list.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskRunnable2(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns once its job is done, so no branch falls through into the next one.
        switch (this.caseId) {
            case 13: {
                // target holds one list of results per mapping attempt; extra holds the local
                // interface entries that are checked against the cached public IP.
                List<List<AddPortMappingResult>> mappingResults = (List) this.target;
                PlayStationConnectPresenter presenter = (PlayStationConnectPresenter) this.payload;
                List<NetworkInterfaceEntry> interfaces = (List) this.extra;
                // true when some mapping attempt succeeded for all of its ports
                boolean fullyMapped = false;
                // Attempts are scanned in order, and the scan stops at the first one whose results
                // all succeed; a non-null empty attempt also counts as fully mapped. Example:
                // [[ok, fail], [ok, ok]] sets the flag on the second attempt.
                if (!mappingResults.isEmpty()) {
                    Iterator<List<AddPortMappingResult>> it = mappingResults.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        List<AddPortMappingResult> attempt = it.next();
                        if (attempt == null || !attempt.isEmpty()) {
                            boolean allSucceeded = true;
                            Iterator<AddPortMappingResult> resultIterator = attempt.iterator();
                            while (true) {
                                if (resultIterator.hasNext()) {
                                    if (!resultIterator.next().isSuccessful()) {
                                        allSucceeded = false;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (allSucceeded) {
                                fullyMapped = true;
                                break;
                            }
                        } else {
                            fullyMapped = true;
                            break;
                        }
                    }
                }
                // error code 987 is accepted as a mapping that already exists
                boolean mappedWithConflicts = false;
                // This is checked only when no attempt fully succeeded. An attempt qualifies when
                // every failed result carries code 987, so [[ok, 987-failure]] yields true; a
                // failure with any other code breaks the inner loop and moves on to the next
                // attempt.
                if (!fullyMapped && !mappingResults.isEmpty()) {
                    Iterator<List<AddPortMappingResult>> it = mappingResults.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        List<AddPortMappingResult> attempt = it.next();
                        if (attempt == null || !attempt.isEmpty()) {
                            Iterator<AddPortMappingResult> resultIterator = attempt.iterator();
                            while (true) {
                                if (resultIterator.hasNext()) {
                                    AddPortMappingResult result = resultIterator.next();
                                    if (!result.isSuccessful()) {
                                        if (!"987".equals(((PortMappingFailure) result.failure).errorCode)) {
                                            break;
                                        }
                                    }
                                } else {
                                    mappedWithConflicts = true;
                                    break;
                                }
                            }
                            if (mappedWithConflicts) {
                                break;
                            }
                        } else {
                            mappedWithConflicts = true;
                            break;
                        }
                    }
                }
                ConnectViewModel viewModel = presenter.viewModel;
                // Public IP already held in the view state. The loop below adopts an interface
                // address when this is blank, or confirms it when an interface carries the same
                // value.
                String cachedIp = viewModel.viewState.getValue().publicIp;
                boolean ipResolved = false;
                boolean ipv6Only = false;
                boolean ipMismatch = false;
                // Only usable entries count, and the first decisive one ends the loop. A blank
                // cache with IPv4 saves that address, and a blank cache with a non-IPv4 address
                // sets ipv6Only without saving. An equal address re-saves the cache, and any other
                // address only sets ipMismatch and keeps looking.
                for (NetworkInterfaceEntry entry : interfaces) {
                    if (!entry.isUsable()) {
                        continue;
                    }
                    InetAddress inetAddress = entry.address;
                    String hostAddress = inetAddress != null ? inetAddress.getHostAddress() : null;
                    boolean isIpv4 = inetAddress instanceof Inet4Address;
                    if (StringsKt.isBlank(cachedIp) && hostAddress != null && !StringsKt.isBlank(hostAddress) && isIpv4) {
                        presenter.saveDirectIp(hostAddress, "save public ip");
                        ipResolved = true;
                        break;
                    }
                    if (StringsKt.isBlank(cachedIp) && hostAddress != null && !StringsKt.isBlank(hostAddress) && !isIpv4) {
                        ipResolved = true;
                        ipv6Only = true;
                        break;
                    }
                    if (hostAddress == null || StringsKt.isBlank(hostAddress) || !hostAddress.equals(cachedIp)) {
                        ipMismatch = true;
                        continue;
                    }
                    presenter.saveDirectIp(cachedIp, "save matching ip");
                    ipResolved = true;
                    break;
                }
                // Reached only when no usable entry was seen, e.g. an empty interface list; a
                // non-blank cached IP is then saved unchanged.
                if (!ipResolved && !ipMismatch && !StringsKt.isBlank(cachedIp)) {
                    presenter.saveDirectIp(cachedIp, "fallback cached ip");
                }
                // There are three outcomes. A non-IPv4 public address resets and sends
                // FinishRetry, and an unconfirmed cached IP resets, re-saves the cache and sends
                // FinishRequest. Everything else finishes directly with both mapping flags,
                // including a mismatch followed by a later match.
                if (ipv6Only) {
                    presenter.reset();
                    viewModel.sendEvent(new FinishRetry(fullyMapped, mappedWithConflicts));
                    return;
                } else if (!ipResolved && ipMismatch) {
                    presenter.reset();
                    presenter.saveDirectIp(cachedIp, "different public ip fallback");
                    viewModel.sendEvent(new FinishRequest(fullyMapped, mappedWithConflicts));
                    return;
                } else {
                    presenter.finishWithResult(fullyMapped, mappedWithConflicts);
                    return;
                }
            }
            case 14: {
                // payload is a shared reference holding the host string and extra is a shared
                // boolean; both are read when the task runs, not when it was built.
                PlayStationConnectPresenter presenter = (PlayStationConnectPresenter) this.target;
                Ref.ObjectRef hostRef = (Ref.ObjectRef) this.payload;
                Ref.BooleanRef flagRef = (Ref.BooleanRef) this.extra;
                String host = (String) hostRef.element;
                presenter.getClass();
                ConnectViewModel viewModel = presenter.viewModel;
                Object isIpv4;
                // getByName may perform a DNS lookup when given a name rather than a literal, so
                // this can block the running thread. Any Throwable from it is turned into false,
                // which just skips the public-IP update.
                try {
                    isIpv4 = Boolean.valueOf(InetAddress.getByName(host) instanceof Inet4Address);
                } catch (Throwable th) {
                    isIpv4 = new kotlin.Result.Failure(th);
                }
                if (isIpv4 instanceof kotlin.Result.Failure) {
                    isIpv4 = Boolean.FALSE;
                }
                if (((Boolean) isIpv4).booleanValue()) {
                    String publicIp = (String) hostRef.element;
                    viewModel.getClass();
                    publicIp.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.state;
                    // Compare-and-set retry loop: if another writer changes the state between
                    // getValue and compareAndSet, the copy is rebuilt from the newer value so that
                    // writer's fields are kept.
                    while (true) {
                        Object current = stateFlow.getValue();
                        if (stateFlow.compareAndSet(current, ConnectState.copy((ConnectState) current, null, null, null, null, publicIp, false, 47))) {
                            break;
                        }
                    }
                }
                boolean flag = flagRef.element;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.state;
                // reset and checkNetwork (the code's updateUi and startConnection) run only once the flag has been written into the
                // state.
                while (true) {
                    Object current = stateFlow.getValue();
                    if (stateFlow.compareAndSet(current, ConnectState.copy((ConnectState) current, null, null, null, null, null, flag, 31))) {
                        presenter.reset();
                        presenter.checkNetwork(viewModel.viewState.getValue());
                        return;
                    }
                }
            }

            case 16: {
                // extra is the token used for the lookup. It is dereferenced here only when the
                // response flags it invalid, and is otherwise handed to connectToClient.
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                ClientsPayloadWrapper clientsPayloadWrapper = (ClientsPayloadWrapper) this.payload;
                TokenModel.TokenInfo tokenInfo = (TokenModel.TokenInfo) this.extra;
                // The lookup result can arrive after the user has left; a finishing activity gets
                // no dialog, no connection and no token deletion.
                if (remoteActivity.isFinishing()) {
                    return;
                }
                // A null wrapper, a null payload and an empty client list all take the no-clients
                // path. The stored token is deleted first only when the wrapper itself reports it
                // invalid.
                if (clientsPayloadWrapper == null || clientsPayloadWrapper.getClientsPayload() == null || clientsPayloadWrapper.getClientsPayload().getClients().isEmpty()) {
                    boolean tokenInvalid = clientsPayloadWrapper != null && clientsPayloadWrapper.isPsnTokenInvalid();
                    if (tokenInvalid) {
                        Logger.info("PSN token must be updated so we delete the token");
                        if (remoteActivity.preferenceManager.removeTokenInfoByAccountId(tokenInfo.getAccountId())) {
                            Logger.info("PSN token for current account id was deleted");
                        } else {
                            Logger.warn("PSN token for current account id could not be deleted");
                        }
                    }
                    // Logs "empty" also when the wrapper exists but its payload is null.
                    Logger.debug("The PS5 clients returned by the PSN request were {}", clientsPayloadWrapper == null ? "null" : "empty");
                    remoteActivity.onNoClientsFound();
                    return;
                }
                List<ClientsPayload.Client> clients = clientsPayloadWrapper.getClientsPayload().getClients();
                ArrayList registeredClients = new ArrayList();
                List<PSRegistrationModel> profiles = remoteActivity.preferenceManager.loadRemotePlayProfilePreferences();
                // keep only clients whose device name matches a registered console
                for (ClientsPayload.Client client : clients) {
                    if (client.getDevice() != null) {
                        ClientsPayload.Device device = client.getDevice();
                        if (device.getName() != null) {
                            String name = device.getName();
                            for (PSRegistrationModel profile : profiles) {
                                // A profile without a nickname compares as an empty string. Both
                                // sides are trimmed and compared case-insensitively, so a device
                                // named " Living Room " matches nickname "living room".
                                String nickname = profile.getNickname() == null ? "" : profile.getNickname();
                                if (name.trim().equalsIgnoreCase(nickname.trim())) {
                                    registeredClients.add(client);
                                    break;
                                }
                            }
                        }
                    }
                }
                List candidates = registeredClients;
                // Narrowing happens only with two or more candidates and a current registration:
                // first by exact console name, then by platform. If both filters come up empty,
                // all registered clients stay candidates.
                if (registeredClients.size() > 1 && remoteActivity.registrationModel != null) {
                    ArrayList matchingClients = new ArrayList();
                    String consoleName = remoteActivity.registrationModel.getName();
                    if (consoleName != null && !consoleName.trim().isEmpty()) {
                        String trimmedName = consoleName.trim();
                        for (Object entry : registeredClients) {
                            ClientsPayload.Client client = (ClientsPayload.Client) entry;
                            if (client != null) {
                                ClientsPayload.Device device = client.getDevice();
                                if (device != null && device.getName() != null && trimmedName.equalsIgnoreCase(device.getName().trim())) {
                                    matchingClients.add(client);
                                }
                            }
                        }
                    }
                    if (matchingClients.isEmpty()) {
                        matchingClients = new ArrayList();
                        boolean isPS5 = remoteActivity.registrationModel.isPS5();
                        for (Object entry : registeredClients) {
                            ClientsPayload.Client client = (ClientsPayload.Client) entry;
                            if (client != null) {
                                String platform = client.getPlatform();
                                boolean matchesPlatform;
                                if (platform != null && !platform.trim().isEmpty()) {
                                    String lowerCase = platform.trim().toLowerCase(Locale.US);
                                    // The platform text is lower-cased with Locale.US and matched
                                    // by substring against the marker for the registration's
                                    // console kind, so casing and surrounding text do not matter.
                                    matchesPlatform = isPS5 ? lowerCase.contains("ps5") : lowerCase.contains("ps4");
                                } else {
                                    matchesPlatform = false;
                                }
                                if (matchesPlatform) {
                                    matchingClients.add(client);
                                }
                            }
                        }
                        if (!matchingClients.isEmpty()) {
                            candidates = matchingClients;
                        }
                    } else {
                        candidates = matchingClients;
                    }
                }
                // With no candidate the connection still starts, with a null client; with exactly
                // one candidate it connects without asking.
                if (candidates.isEmpty()) {
                    remoteActivity.connectToClient(tokenInfo, null);
                    return;
                } else if (candidates.size() == 1) {
                    remoteActivity.connectToClient(tokenInfo, (ClientsPayload.Client) candidates.get(0));
                    return;
                } else {
                    // With several candidates, a non-cancelable single-choice dialog lists them,
                    // and the listeners attached below handle the choice or Cancel.
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(remoteActivity);
                    materialAlertDialogBuilder.setTitle(remoteActivity.getString(R.string.connectToWhichPs5Title));
                    ArrayAdapter arrayAdapter = new ArrayAdapter(remoteActivity, android.R.layout.select_dialog_singlechoice);
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        ClientsPayload.Client client = (ClientsPayload.Client) it.next();
                        // Clients without a duid are not offered, so the list can be shorter than
                        // candidates.
                        if (client.getDuid() != null && !client.getDuid().isEmpty()) {
                            arrayAdapter.add(client);
                        }
                    }
                    materialAlertDialogBuilder.setNegativeButton(remoteActivity.getResources().getString(R.string.cancel), new RemoteDialogClickListener(remoteActivity, 11));
                    materialAlertDialogBuilder.setCancelable(false);
                    materialAlertDialogBuilder.setAdapter(arrayAdapter, new DeviceChoiceListener(remoteActivity, arrayAdapter, tokenInfo));
                    remoteActivity.clientChooserDialog = materialAlertDialogBuilder.create();
                    // A failure attaching the show listener is ignored so the dialog is still
                    // shown.
                    try {
                        remoteActivity.clientChooserDialog.setOnShowListener(new DialogShowListener(remoteActivity, 2));
                    } catch (Exception ignored) {
                    }
                    remoteActivity.clientChooserDialog.show();
                    return;
                }
            }
            case 8: {
                // payload is the status to show; extra is the gamepad name that is inserted into
                // controller sentences.
                GamepadStateHolder gamepadStateHolder = (GamepadStateHolder) this.target;
                MultiplayerJoinStatus joinStatus = (MultiplayerJoinStatus) this.payload;
                String gamepadName = (String) this.extra;
                MultiplayerJoinStatus noneStatus = MultiplayerJoinStatus.NONE;
                boolean suppressed = gamepadStateHolder.suppressed;
                AtomicReference currentStatus = gamepadStateHolder.currentStatus;
                // While suppressed, the stored status is forced to NONE and nothing is displayed
                // or scheduled.
                if (suppressed) {
                    currentStatus.set(noneStatus);
                    return;
                }
                MultiplayerJoinStatus previousStatus = (MultiplayerJoinStatus) currentStatus.get();
                // A status only replaces NONE or repeats itself; if a different status is already
                // stored, this call is dropped.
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
                    // Controller sentences take the gamepad name as their format argument, falling
                    // back to a generic string when the name is empty.
                    String text = joinStatus.isController() ? context.getString(joinStatus.getSentence(), gamepadName.isEmpty() ? context.getString(R.string.multiplayerUnknownGamepad) : gamepadName) : context.getString(joinStatus.getSentence());
                    textView.setText(text);
                    // Width is the container minus 32 dp, never negative. Example: a 300 px
                    // container at density 2 (64 px) gives 236, and a 40 px container gives 0.
                    textView.setMaxWidth(Math.max(0, statusView.container.getWidth() - statusView.dpToPx(32.0f)));
                    statusView.shown = true;
                    statusView.refreshLayout();
                    statusView.showStatus();
                }
                ActivityController controller = gamepadStateHolder.controller;
                HideStatusRunnable hideStatusTask = gamepadStateHolder.hideStatusTask;
                // Removing the callback before posting restarts the timer, so the status hides
                // 3000 ms after the latest shown status rather than the first.
                controller.activity.handler.removeCallbacks(hideStatusTask);
                ActivityController delayController = gamepadStateHolder.controller;
                HideStatusRunnable delayedHideTask = gamepadStateHolder.hideStatusTask;
                delayController.activity.handler.postDelayed(delayedHideTask, 3000L);
                return;
            }
            case 7: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                PlayerSession playerSession = (PlayerSession) this.payload;
                GamepadMappingInput gamepadMappingInput = (GamepadMappingInput) this.extra;
                ActivityController activityController = (ActivityController) multiTypeHolder.target;
                // The work goes to the activity's handler as a DispatchTask2 with case 10 instead
                // of running on the current thread.
                activityController.activity.handler.post(new DispatchTask2(10, playerSession, gamepadMappingInput));
                return;
            }
            case 4: {
                com.bellarex.psplay.renderer.GlUpscaleRenderer glUpscaleRenderer = (com.bellarex.psplay.renderer.GlUpscaleRenderer) this.target;
                UpscaleRendererErrorListener.UpscaleError upscaleError = (UpscaleRendererErrorListener.UpscaleError) this.payload;
                String message = (String) this.extra;
                // Reports the error to the renderer's listener on whichever thread runs this task.
                glUpscaleRenderer.errorListener.onFatalError(upscaleError, message);
                return;
            }
            // Written (missing from the first commit).
            case 19: {
                // The TV sign-in toolbar's D-pad order, once its menu is laid out: the up arrow and the
                // problems button lead to each other left and right, both lead down to the page, and up
                // from the page leads to the problems button (or the up arrow when there is none).
                TvPsnLoginActivity activity = (TvPsnLoginActivity) this.target;
                MaterialToolbar toolbar = (MaterialToolbar) this.payload;
                MaterialButton problemsButton = (MaterialButton) this.extra;
                CharSequence upDescription = toolbar.getNavigationContentDescription();
                // The up arrow has no direct reference, so it is found by its navigation content
                // description; without a description it stays null.
                View upButton = upDescription == null ? null
                        : TvPsnLoginActivity.findViewByContentDescription(toolbar, upDescription.toString());
                ArrayList<View> toolbarViews = new ArrayList<>();
                TvPsnLoginActivity.collectFocusableViews(toolbar, toolbarViews);
                // Both buttons are added if the focusable scan missed them, so they still get ids
                // and a down link.
                if (upButton != null && !toolbarViews.contains(upButton)) {
                    toolbarViews.add(upButton);
                }
                if (problemsButton != null && !toolbarViews.contains(problemsButton)) {
                    toolbarViews.add(problemsButton);
                }
                WebView page = activity.webView;
                for (View view : toolbarViews) {
                    // The setNextFocus...Id calls need real ids, so a view without one gets a
                    // generated id before any link points to it.
                    if (view.getId() == View.NO_ID) {
                        view.setId(View.generateViewId());
                    }
                    if (page != null) {
                        view.setNextFocusDownId(page.getId());
                    }
                }
                if (upButton != null && problemsButton != null) {
                    upButton.setNextFocusRightId(problemsButton.getId());
                    problemsButton.setNextFocusLeftId(upButton.getId());
                }
                View upTarget = problemsButton != null ? problemsButton : upButton;
                if (page != null && upTarget != null) {
                    page.setNextFocusUpId(upTarget.getId());
                }
                return;
            }
            case 6: {
                GamepadActivity gamepadActivity = (GamepadActivity) this.target;
                // payload and extra are parallel lists: deviceIds[i] belongs to profiles[i], so
                // profiles must hold at least as many entries as deviceIds.
                ArrayList profiles = (ArrayList) this.payload;
                ArrayList deviceIds = (ArrayList) this.extra;
                SparseArray<ControllerProfile> controllers = gamepadActivity.controllers;
                // A finishing activity adopts nothing, and the vibration controller of every new
                // profile is closed.
                if (gamepadActivity.isFinishing()) {
                    for (int i = 0; i < profiles.size(); i++) {
                        ControllerMappingUtils.closeVibrationController((ControllerProfile) profiles.get(i));
                    }
                    return;
                }
                for (int i = 0; i < deviceIds.size(); i++) {
                    int deviceId = ((Integer) deviceIds.get(i)).intValue();
                    ControllerProfile profile = (ControllerProfile) profiles.get(i);
                    // A device already in controllers keeps its existing profile, and the
                    // duplicate's vibration controller is closed; only new ids are stored and
                    // announced.
                    if (controllers.get(deviceId) != null) {
                        ControllerMappingUtils.closeVibrationController(profile);
                    } else {
                        controllers.put(deviceId, profile);
                        gamepadActivity.onControllerConnected(profile.deviceId);
                    }
                }
                return;
            }
            case 10:
                // Passes the shared flag, the shared reference and the registrar to
                // ConsoleRegistrar.cleanupPairing.
                ConsoleRegistrar.cleanupPairing((AtomicBoolean) this.target, (Ref.ObjectRef) this.payload, (ConsoleRegistrar) this.extra);
                return;
            case 9: {
                RegistrationConnector streamSessionController = (RegistrationConnector) this.target;
                // The search stops before the state store receives payload and extra. The fields
                // are then reset, leaving the connector not started, with state 0 and no
                // registration, host or remote wake.
                streamSessionController.stopSearch();
                streamSessionController.stateStore.invoke((String) this.payload, (String) this.extra);
                streamSessionController.isStarted.set(false);
                streamSessionController.connectionState = 0;
                streamSessionController.registration = null;
                streamSessionController.hostAddress = null;
                streamSessionController.remoteWakeEnabled = false;
                return;
            }
        }
    }
}
