/*
 * Runs one deferred action, chosen by opcode, on two untyped operands, so a single class serves as
 * the callback for many unrelated call sites. Most cases update the first operand using the second
 * and return ec6.a. Others return a built value: the filtered text state, an ItemsResult, an
 * OffsetResult, a provider or Boolean.TRUE. The settings case schedules opcode 21 as a follow-up
 * task carrying the merged settings, and opcode 16 raises the isProcessing flag that opcode 15
 * checks. Operands are cast without checks, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import psplay.grill.com.R;

public final class SwitchedTask implements ts1
{
   public final int opcode;
   public final Object first;
   public final Object second;

    public SwitchedTask(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
   public final Object a()
   {
      // Shared counter: the filter loop of case 6 and the stream loop of case 20 start from it,
      // and case 13 uses it as its accept flag.
      int i = 0;
      int code = this.opcode;
      ec6 data = ec6.a;
      switch (code) {
          case 0: {
            final AccessibilityListener accessibilityListener = (AccessibilityListener) this.first;
            final AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
            accessibilityListener.getClass();
            // Undoes the listener registration; the touch exploration listener is removed only
            // when one was set.
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
            final TouchExplorationListener touchExplorationListener = accessibilityListener.touchListener;
            if (touchExplorationListener != null) {
               accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
            }
            // The status listener is unregistered through s3.j only on API level 33 or higher, and
            // only when it exists.
            if (Build.VERSION.SDK_INT >= 33) {
               final AccessibilityStatusListener accessibilityStatusListener = accessibilityListener.statusListener;
               if (accessibilityStatusListener != null) {
                  s3.j(accessibilityManager, CallbackAdapters.wrap(accessibilityStatusListener));
               }
            }
            return data;
         }
          case 1: {
              sg4 ref = (sg4) this.first;
              ts1 task = (ts1) this.second;
              // Runs the task now and stores its result in the holder's element field.
              ref.element = task.a();
              return data;
          }
          case 2: {
              ResumeTarget resumeTarget = (ResumeTarget) this.first;
              Object handle = this.second;
              resumeTarget.resume(handle);
              return data;
          }
          case 3: {
              ProducerHolder producerHolder = (ProducerHolder) this.first;
              ts1 task = (ts1) this.second;
              // Replaces the producer; the task is stored here, not run.
              producerHolder.producer = task;
              return data;
          }
          case 4: {
              LayoutCoordinator coordinator = (LayoutCoordinator) this.first;
              DrawScopeDelegate drawScope = (DrawScopeDelegate) this.second;

              // Measures with the layer's size, the scope's layout direction and the scope itself,
              // then keeps the result on the coordinator.
              coordinator.measureResult = coordinator.measurer.measure(drawScope.layerScope.getSize(), drawScope.getLayoutDirection(), drawScope);
              return data;
          }
          case 5: {
              SettingsState settingsState = (SettingsState) this.first;
              MutableValueHolder settingsStateMutableValueHolder = (MutableValueHolder) this.second;

              // The new state is written only when its label or its summary differs from the held
              // one, so an equal state causes no write.
              if (!ValueEquality.equal(settingsState.label, ((SettingsState) settingsStateMutableValueHolder.getValue()).label) || !UiComposables.equalsNullSafe(settingsState.summary, ((SettingsState) settingsStateMutableValueHolder.getValue()).summary)) {
                  settingsStateMutableValueHolder.setValue(settingsState);
              }
              return data;
          }
          case 6: {
              FilterChain filterChain = (FilterChain) this.first;
              AutofillTextState autofillTextState = (AutofillTextState) this.second;
              // A null chain returns the second operand unchanged.
              if (filterChain != null) {
                  CoroutineScopeHolder coroutineScopeHolder = filterChain.filters;
                  AutofillTextState autofillTextState3;
                  // With no filters, the chain's current state is used as is. Otherwise each
                  // filter, in order, edits a ChainBuilder seeded with that state, and the result
                  // is saved back so the next run starts from it.
                  if (coroutineScopeHolder.isEmpty()) {
                      autofillTextState3 = filterChain.state;
                  } else {
                      AutofillTextState b = filterChain.state;
                      ChainBuilder chainBuilder = new ChainBuilder(b);
                      int size = coroutineScopeHolder.size();
                      for (; i < size; i++) {
                          ((ValueMapper) coroutineScopeHolder.get(i)).g(chainBuilder);
                      }
                      AutofillTextState autofillTextState5 = chainBuilder.state;
                      autofillTextState3 = autofillTextState5;
                      filterChain.state = autofillTextState3;
                  }
                  // A null result from the chain falls back to the second operand.
                  if (autofillTextState3 != null) {
                      autofillTextState = autofillTextState3;
                  }
              }
              return autofillTextState;
          }
          case 7: {
              vr0 scope = (vr0) this.first;
              ValueSource source = (ValueSource) this.second;
              // Hands a new ValueSourceTask for source to u6.H together with scope, then reports
              // Boolean.TRUE whatever that task does.
              u6.H(scope, null, new ValueSourceTask(source, null), 3);
              return Boolean.TRUE;
          }
          case 8: {
              ParentContextElement parentContextElement = (ParentContextElement) this.first;
              Object key = this.second;
              hi0 composerImpl = parentContextElement.composer;
              q85 slots = composerImpl.c;
              p85 reader = slots.c();
              // Stays null when no group holds the key, which produces id1.c below.
              SlotLocation slotLocation = null;
              // find the first group whose node or one of whose slots holds the key, directly or wrapped
              try {
                  search:
                  for (int group = 0; group < slots.k; group++) {
                      // Only groups for which l returns true have a node to compare. The test is
                      // by identity, against the value and against a SlotValueWrapper's inner
                      // value.
                      if (reader.l(group)) {
                          Object node = reader.n(group);
                          Object unwrappedNode = node instanceof SlotValueWrapper ? ((SlotValueWrapper) node).value : null;
                          if (node == key || unwrappedNode == key) {
                              slotLocation = new SlotLocation(group, null);
                              break;
                          }
                      }
                      int[] groups = reader.b;
                      // The slot count is the next group's slot start minus this group's; for the
                      // last group, reader.e is the end. For example, starts 8 and 11 give three
                      // slots, 0 to 2.
                      int slotStart = s85.b(group, groups);
                      int next = group + 1;
                      // five ints per group, the fifth one is where its slots start
                      int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                      for (int slot = 0; slot < slotCount; slot++) {
                          Object value = reader.h(group, slot);
                          Object unwrappedValue = value instanceof SlotValueWrapper ? ((SlotValueWrapper) value).value : null;
                          if (value == key || unwrappedValue == key) {
                              slotLocation = new SlotLocation(group, slot);
                              // The labelled break leaves both loops at the first matching slot.
                              break search;
                          }
                      }
                  }
              } finally {
                  // The reader is released even if a lookup throws.
                  reader.c();
              }
              List items;
              // A second reader collects the items for the found group and slot, and these are
              // joined by concat with the composer's J() list.
              if (slotLocation != null) {
                  int group = slotLocation.group;
                  Integer slot = slotLocation.slot;
                  p85 reader2 = slots.c();
                  ArrayList collectItems;
                  try {
                      collectItems = FillMaxSizeKt.collectItems(reader2, group, slot);
                  } finally {
                      reader2.c();
                  }
                  items = CollectionUtils.concat(composerImpl.J(), collectItems);
              } else {
                  items = id1.c;
              }
              return new ItemsResult(items);
          }
          case 9: {
              mu0 node = (mu0) this.first;
              CutoutMode cutoutMode = (CutoutMode) this.second;
              PanelStateHolder holder = node.e;
              // The state is replaced by a copy carrying cutoutMode, and only after that is j
              // called on the node.
              holder.state = PanelState.copy(holder.state, cutoutMode, null, 11);
              node.j();
              return data;
          }
          case 10: {
              TransitionHandler transitionHandler = (TransitionHandler) this.first;
              ts1 offsetSource = (ts1) this.second;
              // Evaluates offsetSource on every run, maps the result through the handler and packs
              // it into a long for OffsetResult.
              long packed = AppUtilsKt.toPackedLong(transitionHandler.g((ik2) offsetSource.a()));
              return new OffsetResult(packed);
          }
          case 11: {
              aq5 menuItem = (aq5) this.first;
              ScopeCloseable scopeCloseable = (ScopeCloseable) this.second;
              menuItem.d.g(scopeCloseable);
              return data;
          }
          case 12: {
              u21 dialogNavigator = (u21) this.first;
              ItemKey navBackStackEntry = (ItemKey) this.second;
              dialogNavigator.e(navBackStackEntry, false);
              return data;
          }
          case 13: {
              String str = (String) this.first;
              MutableValueHolder mutableState = (MutableValueHolder) this.second;
              String str2 = ((ItemKey2) mutableState.getValue()).value;
              // Either Primary value is always accepted. SecondaryEditable is accepted only when
              // the held value is already SecondaryEditable, and any other string is rejected. For
              // example, "SecondaryEditable" while "PrimaryEditable" is held leaves the holder
              // unchanged.
              if (str.equals("PrimaryNotEditable")) {
                  i = 1;
              } else {
                  if (str.equals("PrimaryEditable")) {
                      i = 1;
                  } else {
                      if (str.equals("SecondaryEditable")) {
                          i = str2.equals("SecondaryEditable") ? 1 : 0;
                      }
                  }
              }
              if (i != 0) {
                  mutableState.setValue(new ItemKey2(str));
              }
              return data;
          }
          case 14: {
              sg4 ref = (sg4) this.first;
              ByteSource by = (ByteSource) this.second;
              // Decodes the byte source with Codecs.DEFAULT and stores the result in the holder.
              ref.element = Bytes.decode(by, Codecs.DEFAULT);
              return data;
          }
          case 15: {
              GameLaunchController gameLaunchController = (GameLaunchController) this.first;
              String str3 = (String) this.second;
              // Connects only while a launch started by opcode 16 is still marked as processing;
              // otherwise the address is ignored.
              if (gameLaunchController.isProcessing) {
                  gameLaunchController.connectTo(str3);
              }
              return data;
          }
          case 16: {
              GameLaunchController gameLaunchController = (GameLaunchController) this.first;
              ArrayList arrayList = (ArrayList) this.second;
              final PlatformType ps5 = PlatformType.PS5;
              String nicknameFilter = "";
              // A missing registration ends the task with no message and no failure callback.
              final RegistrationInfo registrationData = gameLaunchController.registration;
              if (registrationData == null) {
                  return data;
              }
              final PSRegistrationModel model = registrationData.model;
              // Either flag being set means an attempt is already running, so nothing is matched.
              if (gameLaunchController.isProcessing || gameLaunchController.isConnecting) {
                  return data;
              }
              // Candidates keep device order; isPs5 is true exactly when the device type is ps5.
              final ArrayList<ConsoleCandidate> list = new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList, 10));
              final int deviceCount = arrayList.size();
              for (int index = 0; index < deviceCount; index++) {
                  final DeviceInfo deviceInfo = (DeviceInfo) arrayList.get(index);
                  list.add(new ConsoleCandidate(deviceInfo.label, deviceInfo.name, deviceInfo.ip, deviceInfo.status, deviceInfo.type == ps5));
              }
              final String mac = model.getMac();
              final String nickname = model.getNickname();
              String wantedMac = "";
              // A null MAC leaves wantedMac empty, which switches matching to the nickname and
              // then to the platform-type fallback.
              if (mac != null) {
                  wantedMac = StringUtils.trim(mac).toString().toLowerCase(Locale.ROOT);
              }
              ConsoleCandidate consoleCandidate = null;
              if (wantedMac.length() > 0) {
                  // a stored MAC address picks the console directly
                  final int candidateCount = list.size();
                  for (int index = 0; index < candidateCount; index++) {
                      final ConsoleCandidate candidate = list.get(index);
                      // Ids are compared trimmed and in lower case, and the first equal id is
                      // taken.
                      if (StringUtils.trim(candidate.id).toString().toLowerCase(Locale.ROOT).equals(wantedMac)) {
                          consoleCandidate = candidate;
                          break;
                      }
                  }
              } else {
                  String trimmedNickname = null;
                  if (nickname != null) {
                      trimmedNickname = StringUtils.trim(nickname).toString();
                  }
                  // A blank nickname trims to an empty filter and yields the empty list id1.c.
                  if (trimmedNickname != null) {
                      nicknameFilter = trimmedNickname;
                  }
                  List matches;
                  if (nicknameFilter.length() == 0) {
                      matches = id1.c;
                  } else {
                      final ArrayList<ConsoleCandidate> byName = new ArrayList<>();
                      matches = byName;
                      final int candidateCount = list.size();
                      for (int index = 0; index < candidateCount; index++) {
                          final ConsoleCandidate candidate = list.get(index);
                          // Trimmed names are searched for the nickname, ignoring case.
                          if (StringReplacer.containsIgnoreCase(StringUtils.trim(candidate.name).toString(), nicknameFilter, true)) {
                              byName.add(candidate);
                          }
                      }
                  }
                  // No name match, or no name at all, falls back to every ps5-type candidate.
                  if (matches.isEmpty()) {
                      final ArrayList<ConsoleCandidate> ps5Only = new ArrayList<>();
                      matches = ps5Only;
                      final int candidateCount = list.size();
                      for (int index = 0; index < candidateCount; index++) {
                          final ConsoleCandidate candidate = list.get(index);
                          if (candidate.isPs5) {
                              ps5Only.add(candidate);
                          }
                      }
                  }
                  // Zero or several matches give null, so the launch is refused rather than
                  // guessing between consoles.
                  consoleCandidate = (ConsoleCandidate) (matches.size() == 1 ? matches.get(0) : null);
              }
              String connectionIP = null;
              if (consoleCandidate != null && consoleCandidate.connectionIP != null) {
                  connectionIP = StringUtils.trim(consoleCandidate.connectionIP).toString();
              }
              // A blank or null address counts as no match and leads to showFailure.
              if (consoleCandidate != null && connectionIP != null && connectionIP.length() != 0) {
                  // Raised before the branch, so opcode 15 later accepts an address and a repeated
                  // opcode 16 stops at the busy check.
                  gameLaunchController.isProcessing = true;
                  // 620 is the status of a console in rest mode
                  if (consoleCandidate.status == 620) {
                      AppLog.info("[GAME LAUNCH]: {} is in rest mode, it is woken before connecting", model.getNickname());
                      String string = gameLaunchController.context.getString(R.string.sendingWakeUp, PlatformType.toUpperName(ps5));
                      string.getClass();
                      gameLaunchController.showMessage(string);
                      try {
                          ConsoleClient console = gameLaunchController.console;
                          // A null client skips polling without any failure; only the wake-up
                          // message has been shown.
                          if (console != null) {
                              console.startPs5Polling(connectionIP, model.getRegistrationKey(), ps5, true, true);
                          }
                      } catch (final Exception ex) {
                          AppLog.error("[GAME LAUNCH]: The console could not be woken", ex);
                          gameLaunchController.showFailure();
                      }
                  }
                  else {
                      gameLaunchController.connectTo(connectionIP);
                  }
              }
              else {
                  gameLaunchController.showFailure();
              }
              return data;
          }
          case 17: {
              FilterValue filterValue = (FilterValue) this.first;
              ValueMapper filterValueVar = (ValueMapper) this.second;
              // Only a LaunchError resets the step to LoginStep.NONE; any other value leaves the
              // mapper uncalled.
              if (filterValue instanceof LaunchError) {
                  filterValueVar.g(LoginStep.NONE);
                  return data;
              }
              return data;
          }
          case 18: {
              ((ValueMapper) this.first).g(((LaunchError) this.second).step);
              return data;
          }
          case 19: {
              e72 http2Connection = (e72) this.first;
              l72 http2Stream = (l72) this.second;
              // An IOException from the listener is logged with the connection's t. The stream's d
              // then gets PROTOCOL_ERROR and the exception, and any failure inside d is ignored.
              try {
                  http2Connection.c.b(http2Stream);
              } catch (IOException e) {
                  PlatformLogger platformLogger = PlatformLogger.INSTANCE;
                  platformLogger.log("Http2Connection.Listener failure for " + http2Connection.t, 4, e);
                  try {
                      http2Stream.d(sf1.PROTOCOL_ERROR, e);
                  } catch (IOException unused) {
                  }
              }
              return data;
          }
          case 20: {
              SettingsListener settingsListener = (SettingsListener) this.first;
              y25 settings = (y25) this.second;
              sg4 ref21 = new sg4();
              e72 connection = (e72) settingsListener.connection;
              l72[] http2StreamArr = null;
              long delta = 0;
              // The merge, the update of N and the scheduling run under both locks; the write to S
              // happens after the connection lock is released but while S is still held.
              synchronized (connection.S) {
                  synchronized (connection) {
                      y25 existingSettings = connection.N;
                      y25 mergedSettings = new y25();
                      existingSettings.getClass();
                      // Bit n of a marks setting n as present. Existing values are copied first
                      // and the incoming ones overlay them. For example, existing bits 1 and 4
                      // plus incoming bits 4 and 7 give 1, 4 and 7, with the value for 4 taken
                      // from the incoming settings.
                      for (int bit = 0; bit < 10; bit++) {
                          if (((1 << bit) & existingSettings.a) != 0) {
                              mergedSettings.b(bit, existingSettings.b[bit]);
                          }
                      }
                      for (int bit = 0; bit < 10; bit++) {
                          if (((1 << bit) & settings.a) != 0) {
                              mergedSettings.b(bit, settings.b[bit]);
                          }
                      }
                      ref21.element = mergedSettings;
                      // Difference of a() between the merged and the existing settings; for
                      // example, 100 rising to 150 gives 50, which is later added to every stream.
                      delta = ((long) mergedSettings.a()) - existingSettings.a();
                      // Streams are copied into an array while the lock is held, so the adjustment
                      // loop below runs without the connection lock.
                      if (delta != 0 && !connection.k.isEmpty()) {
                          http2StreamArr = (l72[]) connection.k.values().toArray(new l72[0]);
                      }
                      y25 peerSettings = (y25) ref21.element;
                      peerSettings.getClass();
                      // Stores the merged settings as N and schedules opcode 21 on connection.B
                      // under the name t plus " onSettings", so the listener's a gets them.
                      connection.N = peerSettings;
                      ExecutorTasks.schedule(connection.B, connection.t + " onSettings", 0, new SwitchedTask(21, connection, ref21), 6);
                  }
                  try {
                      // Sends the merged settings through S; an IOException fails the connection
                      // through b, with PROTOCOL_ERROR passed for both codes.
                      connection.S.b((y25) ref21.element);
                  } catch (IOException e2) {
                      sf1 errorCode = sf1.PROTOCOL_ERROR;
                      connection.b(errorCode, errorCode, e2);
                  }
              }

              if (http2StreamArr != null) {
                  int endIndex = http2StreamArr.length;
                  while (i < endIndex) {
                      l72 http2Stream2 = http2StreamArr[i];
                      // Each stream's w is adjusted under that stream's own lock, and only a
                      // positive delta wakes its waiters with notifyAll.
                      synchronized (http2Stream2) {
                          http2Stream2.w += delta;
                          if (delta > 0) {
                              http2Stream2.notifyAll();
                          }
                      }
                      i++;
                  }
              }
              return data;
          }
          case 21: {
              e72 http2Connection2 = (e72) this.first;
              sg4 settingsRef = (sg4) this.second;
              // Hands the connection and the settings merged by opcode 20 to the listener's a.
              http2Connection2.c.a(http2Connection2, (y25) settingsRef.element);
              return data;
          }
          case 22: {
              SnapshotStateObject snapshotStateObject = (SnapshotStateObject) this.first;
              vn2 intOffset = (vn2) this.second;
              ActionBinder actionBinder = (ActionBinder) snapshotStateObject.getValue();
              // Builds the state from the current value of d.f and the held binder; every run
              // returns a new provider.
              ColorPickerState stateBundle = new ColorPickerState((MatchRange) intOffset.d.f.getValue(), actionBinder);
              return new LazyItemProvider(intOffset, actionBinder, stateBundle);
          }
          case 23: {
              SnapshotStateObject snapshotStateObject = (SnapshotStateObject) this.first;
              ScaledStateHolder scaledStateHolder = (ScaledStateHolder) this.second;
              TypefaceHolder typefaceHolder = (TypefaceHolder) snapshotStateObject.getValue();
              ColorPickerState udid = new ColorPickerState((MatchRange) scaledStateHolder.d.f.getValue(), typefaceHolder);
              return new LazyTypefaceProvider(scaledStateHolder, typefaceHolder, udid);
          }
          case 24: {
              return new tq2((ValueCheck) this.first, jd1.c, (NavHostState) this.second);
          }
          case 25: {
              ((ConsoleConnectionManager) this.first).connectToConsole(((ConnectionTarget) this.second).target, true);
              return data;
          }
          case 26: {
              ItemModel itemModel = (ItemModel) this.first;
              MutableValueHolder connectionHandler = (MutableValueHolder) this.second;
              ls3 scrollState = (ls3) itemModel;
              // Raises the scroll state's l value by one through n, then sets the holder to true.
              scrollState.n(scrollState.l() + 1);
              connectionHandler.setValue(Boolean.TRUE);
              return data;
          }
          case 27: {
              ((StreamSessionController) this.first).startSession(((ConnectionTarget) this.second).target);
              return data;
          }
          case 28: {
              ((GameLaunchController) this.first).record((RecentlyPlayedGame) this.second);
              return data;
          }
          default: {
              ModalSheetState sheetState = (ModalSheetState) this.first;
              vr0 scope = (vr0) this.second;
              // A ShowPartialSheet is launched on scope only when the anchors' g returns true for
              // PartiallyExpanded; Boolean.TRUE is returned either way.
              if ((Boolean) sheetState.animatable.anchors.g(c55.PartiallyExpanded)) {
                  u6.H(scope, null, new ShowPartialSheet(sheetState, null), 3);
              }
              return Boolean.TRUE;
          }
      }
   }
}
