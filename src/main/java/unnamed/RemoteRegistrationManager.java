/*
 * Runs one internet console registration at a time for a Ps4RegistrationRequest or
 * Ps5RegistrationRequest. register checks shared flags, records a per-account key, installs a
 * listener and three callbacks on the registrar, then starts registration on a new background
 * thread. disconnect cancels a running attempt, detaches it and schedules a delayed status
 * runnable on the main looper, while resetState removes pending callbacks, runs the stored cleanup
 * functions and clears every flag. The atomics carry state among these calls, the callbacks and
 * the background thread, and the getAndSet(null) pattern lets each stored task be taken and run or
 * removed at most once.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class RemoteRegistrationManager {
   public final Context context;
   public final TokenViewModel sessionManager;
   public final ProgressDialog remoteClient;
   public final ConsoleRepository registrationView;
   public final RemotePlayRegistrar connectionManager;
   /**
    * True while an attempt is active; register returns early while it is set. It is supplied by
    * the caller, as are registeredId and failureHandler.
    */
   public final AtomicBoolean registering;
   /**
    * Key of the current attempt, the account id plus ":PS5" or ":PS4", used to skip a repeated
    * request for the same account and console type.
    */
   public final AtomicReference registeredId;
   /**
    * Failure callback of the active attempt; resetState invokes it, while disconnect drops it
    * without invoking it.
    */
   public final AtomicReference failureHandler;
   public final String accountName;
   public final String deviceName;
   public final Function3 errorReporter;
   public final Function3 logger;
   public final Function1 sessionConfig;
   public final Handler mainHandler;
   /**
    * Pending timeout runnable for the main handler; while non-null, disconnect does nothing.
    */
   public final AtomicReference timeoutTask;
   /**
    * Set once disconnect has detached the attempt; the compareAndSet there lets only one
    * disconnect do the teardown.
    */
   public final AtomicBoolean connected;
   /**
    * While true, reportError neither logs nor reports, so failures caused by a deliberate cancel
    * stay silent.
    */
   public final AtomicBoolean cancelled;
   /**
    * Cleanup function, a ListenerRemover, that is taken and invoked by resetState or disconnect.
    */
   public final AtomicReference connectTask;
   /**
    * Runnable posted with a delay on the main handler; register and resetState remove it, and its
    * presence blocks disconnect.
    */
   public final AtomicReference delayedTask;
   /**
    * True when register saw Wi-Fi disabled on the registrar, so releaseWifiLock must run its
    * background task once afterwards.
    */
   public final AtomicBoolean wifiLocked;

   public RemoteRegistrationManager(Context context, TokenViewModel sessionManager, ProgressDialog remoteClient, ConsoleRepository registrationView, RemotePlayRegistrar connectionManager, AtomicBoolean registering, AtomicReference registeredId, AtomicReference failureHandler, String accountName, String deviceName, Function3 errorReporter, Function3 logger, Function1 sessionConfig) {
      this.context = context;
      this.sessionManager = sessionManager;
      this.remoteClient = remoteClient;
      this.registrationView = registrationView;
      this.connectionManager = connectionManager;
      this.registering = registering;
      this.registeredId = registeredId;
      this.failureHandler = failureHandler;
      this.accountName = accountName;
      this.deviceName = deviceName;
      this.errorReporter = errorReporter;
      this.logger = logger;
      this.sessionConfig = sessionConfig;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.timeoutTask = new AtomicReference(null);
      this.connected = new AtomicBoolean(false);
      this.cancelled = new AtomicBoolean(false);
      this.connectTask = new AtomicReference(null);
      this.delayedTask = new AtomicReference(null);
      this.wifiLocked = new AtomicBoolean(false);
   }

   /**
    * Pending runnables are removed first so nothing scheduled fires after the flags below are
    * cleared; the failure handler runs before the connect cleanup, and a close error is ignored so
    * the view still leaves the busy state.
    */
   public final void resetState() {
      ConsoleRepository registrationView = this.registrationView;
      Runnable delayed = (Runnable)this.delayedTask.getAndSet(null);
      Handler handler = this.mainHandler;
      if(delayed != null) {
         handler.removeCallbacks(delayed);
      }
      Runnable timeout = (Runnable)this.timeoutTask.getAndSet(null);
      if(timeout != null) {
         handler.removeCallbacks(timeout);
      }
      Function0 failure = (Function0)this.failureHandler.getAndSet(null);
      if(failure != null) {
         failure.invoke();
      }
      Function0 connect = (Function0)this.connectTask.getAndSet(null);
      if(connect != null) {
         connect.invoke();
      }
      this.releaseWifiLock();
      try {
         registrationView.close();
      }
      catch(Exception ignored) {
      }
      registrationView.setBusy(false);
      this.registering.set(false);
      this.registeredId.set(null);
      this.connected.set(false);
      this.cancelled.set(false);
   }

   /**
    * Both branches follow the same order: guard, deduplicate, cancel any pending delayed task,
    * reset flags, show progress, install listener and callbacks, then start the background thread
    * last, so the listener is in place before registration can report anything.
    */
   public final void register(RegistrationRequest request) {
      boolean isPs5 = request instanceof Ps5RegistrationRequest;
      AtomicReference failureHandler = this.failureHandler;
      AtomicBoolean wifiLocked = this.wifiLocked;
      AtomicBoolean cancelled = this.cancelled;
      AtomicBoolean connected = this.connected;
      Handler handler = this.mainHandler;
      AtomicReference delayedTask = this.delayedTask;
      Context context = this.context;
      RemotePlayRegistrar connectionManager = this.connectionManager;
      AtomicReference connectTask = this.connectTask;
      AtomicReference registeredId = this.registeredId;
      AtomicBoolean registering = this.registering;
      ConsoleRepository registrationView = this.registrationView;
      TokenViewModel sessionManager = this.sessionManager;
      if(isPs5) {
         Ps5RegistrationRequest ps5Request = (Ps5RegistrationRequest)request;
         if(registering.get()) {
            return;
         }
         TokenModel.TokenInfo tokenInfo = ps5Request.tokenInfo;
         // Example: account id 123 gives the key "123:PS5"; if that key is already stored the
         // request is ignored.
         String registrationKey = tokenInfo.getAccountId() + ":" + "PS5";
         if(Intrinsics.areEqual(registeredId.get(), registrationKey)) {
            return;
         }
         Runnable pending = (Runnable)delayedTask.getAndSet(null);
         if(pending != null) {
            handler.removeCallbacks(pending);
         }
         connected.set(false);
         cancelled.set(false);
         connectTask.set(null);
         registeredId.set(registrationKey);
         registering.set(true);
         // Records whether Wi-Fi was off at the start, so releaseWifiLock only starts its task
         // when this attempt began with Wi-Fi disabled.
         wifiLocked.set(!connectionManager.isWifiEnabled());
         registrationView.setStatus(R.string.registeringViaTheInternet);
         registrationView.setBusy(true);
         boolean verboseLogging = PreferenceManager.getInstance(context).remotePreferenceModel.isVerboseLoggingEnabled();
         Object wifiService = context.getSystemService("wifi");
         WifiManager wifiManager = wifiService instanceof WifiManager ? ((WifiManager)wifiService) : null;
         Ref.ObjectRef listenerRef = new Ref.ObjectRef();
         // The remover gets the empty holder now and the listener is placed into it further down,
         // so the remover must read the holder when it runs, not when it is created.
         connectTask.set(new ListenerRemover(listenerRef, this, 0));
         RegistrationCallback resultCallback = new RegistrationCallback(this, 0);
         RegistrationCallback statusCallback = new RegistrationCallback(this, 1);
         RegistrationCallback failureCallback = new RegistrationCallback(this, 2);
         // Stored so that resetState can still invoke this failure callback if the attempt is torn
         // down from outside.
         failureHandler.set(failureCallback);
         ClientsPayload.Client client = ps5Request.client;
         String duid = client == null ? null : client.getDuid();
         // Without a non-blank duid for the client there is nothing to register against, so the
         // failure callback runs, the stored token fields are cleared and the failure view is
         // shown.
         if(duid != null && !StringsKt.isBlank(duid)) {
            ConsoleManager consoleManager = new ConsoleManager(tokenInfo.getAccessToken(), duid, tokenInfo.getOnlineId(), 24);
            RemoteRegistrationListener listener = new RemoteRegistrationListener(this, resultCallback, tokenInfo, ConsoleType.PS5, statusCallback, failureCallback);
            listenerRef.element = listener;
            connectionManager.setListener(listener);
            try {
               long accountId = tokenInfo.getAccountId();
               new Thread(new StartRegistrationTask(connectionManager, consoleManager, accountId, true, wifiManager, verboseLogging)).start();
            }
            catch(Exception exception) {
               this.reportError("[REMOTE REGISTRATION] Registration start failed (PS5)", ConsoleType.PS5, exception);
               failureCallback.invoke();
            }
            return;
         }
         failureCallback.invoke();
         sessionManager.clearTokenAndFields();
         registrationView.showFailure();
         return;
      }
      if(request instanceof Ps4RegistrationRequest) {
         if(registering.get()) {
            return;
         }
         TokenModel.TokenInfo tokenInfo = ((Ps4RegistrationRequest)request).tokenInfo;
         String registrationKey = tokenInfo.getAccountId() + ":" + "PS4";
         if(Intrinsics.areEqual(registeredId.get(), registrationKey)) {
            return;
         }
         Runnable pending = (Runnable)delayedTask.getAndSet(null);
         if(pending != null) {
            handler.removeCallbacks(pending);
         }
         connected.set(false);
         cancelled.set(false);
         connectTask.set(null);
         registeredId.set(registrationKey);
         registering.set(true);
         wifiLocked.set(!connectionManager.isWifiEnabled());
         registrationView.setStatus(R.string.registeringViaTheInternet);
         registrationView.setBusy(true);
         boolean verboseLogging = PreferenceManager.getInstance(context).remotePreferenceModel.isVerboseLoggingEnabled();
         Object wifiService = context.getSystemService("wifi");
         WifiManager wifiManager = wifiService instanceof WifiManager ? ((WifiManager)wifiService) : null;
         // Unlike the Ps5RegistrationRequest branch, this console manager is built from the token
         // alone, with no duid or extra argument.
         ConsoleManager consoleManager = new ConsoleManager(tokenInfo.getAccessToken(), tokenInfo.getOnlineId());
         Ref.ObjectRef listenerRef = new Ref.ObjectRef();
         connectTask.set(new ListenerRemover(listenerRef, this, 1));
         RegistrationCallback resultCallback = new RegistrationCallback(this, 3);
         RegistrationCallback statusCallback = new RegistrationCallback(this, 4);
         RegistrationCallback failureCallback = new RegistrationCallback(this, 5);
         failureHandler.set(failureCallback);
         RemoteRegistrationListener listener = new RemoteRegistrationListener(this, resultCallback, tokenInfo, ConsoleType.PS4, statusCallback, failureCallback);
         listenerRef.element = listener;
         connectionManager.setListener(listener);
         try {
            long accountId = tokenInfo.getAccountId();
            new Thread(new StartRegistrationTask(connectionManager, consoleManager, accountId, false, wifiManager, verboseLogging)).start();
         }
         catch(Exception exception) {
            this.reportError("[REMOTE REGISTRATION] Registration start failed (PS4)", ConsoleType.PS4, exception);
            failureCallback.invoke();
         }
         return;
      }
      // Only the two request types above are handled; any other subtype reaches this call.
      Preconditions.unreachable();
   }

   /**
    * Returns at once while cancelled is set. Otherwise it logs at error level with the exception
    * or at info level without it, then passes the platform name, online id and account id to
    * errorReporter, with the last two null when no token is loaded.
    */
   public final void reportError(String message, ConsoleType consoleType, Exception exception) {
      if(this.cancelled.get()) {
         return;
      }
      String platformName;
      if(exception != null) {
         Logger.error(exception, message);
      }
      else {
         Logger.info("{}", message);
      }
      TokenModel.TokenInfo tokenInfo = (TokenModel.TokenInfo)this.sessionManager.tokenInfo.getValue();
      if(consoleType == ConsoleType.PS5) {
         platformName = PlatformType.toUpperName(PlatformType.PS5);
      }
      else {
         platformName = PlatformType.toUpperName(PlatformType.PS4);
      }
      String onlineId = tokenInfo == null ? null : tokenInfo.getOnlineId();
      Long accountId = tokenInfo == null ? null : Long.valueOf(tokenInfo.getAccountId());
      this.errorReporter.invoke(platformName, onlineId, accountId);
   }

   /**
    * Acts only while registering, with no delayed or timeout runnable pending. Setting cancelled
    * first keeps reportError silent during teardown; if connected was already true, another call
    * has torn down the attempt, so this one restores cancelled and returns.
    */
   public final void disconnect() {
      if(this.delayedTask.get() != null) {
         return;
      }
      if(!this.registering.get()) {
         return;
      }
      if(this.timeoutTask.get() != null) {
         return;
      }
      this.cancelled.set(true);
      Runnable timeout = (Runnable)this.timeoutTask.getAndSet(null);
      if(timeout != null) {
         this.mainHandler.removeCallbacks(timeout);
      }
      // The failure callback is discarded without being invoked, so a cancel is not treated as a
      // failure.
      this.failureHandler.getAndSet(null);
      if(!this.connected.compareAndSet(false, true)) {
         this.cancelled.set(false);
         return;
      }
      Function0 connect = (Function0)this.connectTask.getAndSet(null);
      if(connect != null) {
         connect.invoke();
      }
      this.releaseWifiLock();
      this.registrationView.setBusy(false);
      this.registrationView.showNotice(R.string.remote_registration_disconnecting);
      HideStatusRunnable hideStatus = new HideStatusRunnable(this, 16);
      // Storing the runnable makes later disconnect calls return early until it is cleared, and
      // lets register or resetState remove it before it runs after 15000 ms, which is 15 seconds.
      this.delayedTask.set(hideStatus);
      this.mainHandler.postDelayed(hideStatus, 15000L);
   }

   /**
    * The compareAndSet from true to false ensures the registrar task starts at most once per
    * locked state, even when resetState and disconnect both call this; a failure to start the
    * thread is ignored.
    */
   public final void releaseWifiLock() {
      if(this.wifiLocked.compareAndSet(true, false)) {
         try {
            RemotePlayRegistrar connectionManager = this.connectionManager;
            new Thread(new RegistrarTask(connectionManager, 0)).start();
         }
         catch(Exception ignored) {
         }
      }
   }
}
