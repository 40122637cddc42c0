/*
 * Runs one deferred action, chosen by opcode, on two untyped operands and returns Unit. Opcode 15
 * passes an address to the controller's connectTo, but only while its isProcessing flag is set.
 * Opcode 16 matches a list of discovered devices against the controller's stored registration and
 * picks at most one console. For that console it raises isProcessing and then either starts a
 * wake-up poll or connects directly; when no console qualifies it calls showFailure. Any other
 * opcode throws IllegalStateException.
 */
package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import org.tinylog.Logger;

import psplay.grill.com.R;

// Split: the kinds whose classes build stand here (15, 16: the main screen's game launch,
// ConsoleSettingsHelper); the others stand in src/pending/java/unnamed/SwitchedTask.2.java until what they touch
// joins the build.

/**
 * opcode selects the case, and first and second must have the types that case casts to, or a
 * ClassCastException follows. The cases here return Unit.INSTANCE.
 */
public final class SwitchedTask implements Function0
{
   /**
    * Selects the branch in invoke; the only values handled here are 15 and 16.
    */
   public final int opcode;
   public final Object first;
   /**
    * The target address for opcode 15, or an ArrayList of DeviceInfo for opcode 16.
    */
   public final Object second;

    public SwitchedTask(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
   public final Object invoke()
   {
      int code = this.opcode;
      Unit data = Unit.INSTANCE;
      switch (code) {
          case 15: {
              ConsoleSettingsHelper gameLaunchController = (ConsoleSettingsHelper) this.first;
              String str3 = (String) this.second;
              // The address is dropped unless a launch is already under way, which is the flag
              // opcode 16 raises before it connects or wakes a console.
              if (gameLaunchController.isProcessing) {
                  gameLaunchController.connectTo(str3);
              }
              return data;
          }
          case 16: {
              ConsoleSettingsHelper gameLaunchController = (ConsoleSettingsHelper) this.first;
              ArrayList arrayList = (ArrayList) this.second;
              final PlatformType ps5 = PlatformType.PS5;
              String nicknameFilter = "";
              final RegistrationInfo registrationData = gameLaunchController.registration;
              // Without a stored registration there is nothing to match against, so the task
              // returns quietly and shows no failure message.
              if (registrationData == null) {
                  return data;
              }
              final PSRegistrationModel model = registrationData.model;
              // A launch in progress or a connection being made blocks a second attempt, so
              // repeated triggers do nothing while one is in flight.
              if (gameLaunchController.isProcessing || gameLaunchController.isConnecting) {
                  return data;
              }
              // Each DeviceInfo becomes a ConsoleCandidate with its label, name, ip and status,
              // plus a flag that is true when its type is ps5; input order is kept.
              final ArrayList<ConsoleCandidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
              final int deviceCount = arrayList.size();
              for (int index = 0; index < deviceCount; index++) {
                  final DeviceInfo deviceInfo = (DeviceInfo) arrayList.get(index);
                  list.add(new ConsoleCandidate(deviceInfo.label, deviceInfo.name, deviceInfo.ip, deviceInfo.status, deviceInfo.type == ps5));
              }
              final String mac = model.getMac();
              final String nickname = model.getNickname();
              String wantedMac = "";
              // The MAC is trimmed and lower-cased with Locale.ROOT, so " AA:BB " becomes "aa:bb";
              // a null MAC leaves the string empty and sends matching down the nickname path.
              if (mac != null) {
                  wantedMac = StringsKt.trim((CharSequence) mac).toString().toLowerCase(Locale.ROOT);
              }
              ConsoleCandidate consoleCandidate = null;
              if (wantedMac.length() > 0) {
                  // a stored MAC address picks the console directly
                  final int candidateCount = list.size();
                  for (int index = 0; index < candidateCount; index++) {
                      final ConsoleCandidate candidate = list.get(index);
                      // Candidate ids get the same trim and lower-casing, and the first match
                      // wins; if none matches, the candidate stays null and the launch fails
                      // below.
                      if (StringsKt.trim((CharSequence) candidate.id).toString().toLowerCase(Locale.ROOT).equals(wantedMac)) {
                          consoleCandidate = candidate;
                          break;
                      }
                  }
              } else {
                  String trimmedNickname = null;
                  if (nickname != null) {
                      trimmedNickname = StringsKt.trim((CharSequence) nickname).toString();
                  }
                  // A null or blank nickname leaves nicknameFilter empty, which skips the name
                  // search altogether.
                  if (trimmedNickname != null) {
                      nicknameFilter = trimmedNickname;
                  }
                  List matches;
                  if (nicknameFilter.length() == 0) {
                      matches = CollectionsKt.emptyList();
                  } else {
                      final ArrayList<ConsoleCandidate> byName = new ArrayList<>();
                      matches = byName;
                      final int candidateCount = list.size();
                      for (int index = 0; index < candidateCount; index++) {
                          final ConsoleCandidate candidate = list.get(index);
                          // Case-insensitive substring test on the trimmed name, so the nickname
                          // "Den" matches a console named " Living Den ".
                          if (StringsKt.contains(StringsKt.trim((CharSequence) candidate.name).toString(), nicknameFilter, true)) {
                              byName.add(candidate);
                          }
                      }
                  }
                  // If the name search found nothing or was skipped, every ps5-type candidate is
                  // considered instead.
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
                  // Only an unambiguous result is used. For example, two ps5 devices with no name
                  // match give a list of two, so the candidate is null and showFailure follows.
                  consoleCandidate = (ConsoleCandidate) (matches.size() == 1 ? matches.get(0) : null);
              }
              String connectionIP = null;
              if (consoleCandidate != null && consoleCandidate.connectionIP != null) {
                  connectionIP = StringsKt.trim((CharSequence) consoleCandidate.connectionIP).toString();
              }
              // A candidate whose address is null or blank after trimming is handled exactly like
              // no candidate.
              if (consoleCandidate != null && connectionIP != null && connectionIP.length() != 0) {
                  // The flag is raised before waking or connecting, so a later opcode 15 for this
                  // controller is let through and a repeated opcode 16 returns early.
                  gameLaunchController.isProcessing = true;
                  // 620 is the status of a console in rest mode
                  if (consoleCandidate.status == 620) {
                      Logger.info("[GAME LAUNCH]: {} is in rest mode, it is woken before connecting", model.getNickname());
                      String string = gameLaunchController.context.getString(R.string.sendingWakeUp, PlatformType.toUpperName(ps5));
                      string.getClass();
                      gameLaunchController.showMessage(string);
                      try {
                          ConsoleManager console = gameLaunchController.console;
                          // With no console manager nothing is polled and no failure is shown;
                          // only the wake-up message stays on screen.
                          if (console != null) {
                              console.startConsolePolling(connectionIP, model.getRegistrationKey(), ps5, true, true);
                          }
                      } catch (final Exception ex) {
                          Logger.error(ex, "[GAME LAUNCH]: The console could not be woken");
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
          default:
              // Every opcode other than 15 and 16 ends here.
              throw new IllegalStateException("SwitchedTask kind " + code + " is still in SwitchedTask.2.java");
      }
   }
}
