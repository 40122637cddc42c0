/*
 * Holds the context captured for one console operation and acts as the ResponseSource that
 * receives its result. notifyResult does not handle the result on the calling thread. It posts a
 * NotifyResultRunnable to the registrar's mainHandler, carrying the result code, the data, the
 * shared running flag, the listener reference and two of the stored objects. The BooleanRef and
 * ObjectRef holders are shared with whoever built this task, so a value either side sets in them
 * is seen by the other. Of the remaining fields, only callbacks is read here; the rest are stored
 * by the constructor.
 */
package unnamed;

import android.net.wifi.WifiManager;

import com.bellarex.psplay.preference.TokenModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

public final class WifiScanTask implements ResponseSource {
    public final ConsoleRegistrar callbacks;
    public final UiHelpers tokenManager;
    public final Ref.BooleanRef timeManager;
    public final TokenModel.TokenInfo tokenInfo;
    public final ConsoleType detailHandler;
    public final AtomicBoolean isRunning;
    public final Ref.ObjectRef listener;
    public final PlatformType parent;
    public final FirmwareType extraData;
    public final PairingMode confInstance;
    public final String localUrl;
    public final Integer port;
    public final WifiManager wifiManager;

    public WifiScanTask(ConsoleRegistrar callbacks0, Ref.BooleanRef timeManager0, UiHelpers tokenManager0, TokenModel.TokenInfo tokenInfo0, ConsoleType detailHandler0, AtomicBoolean isRunning0, Ref.ObjectRef listener0, PlatformType parent0, FirmwareType extraData0, PairingMode confInstance0, String localUrl0, Integer port0, WifiManager wifiManager0) {
        this.callbacks = callbacks0;
        this.timeManager = timeManager0;
        this.tokenManager = tokenManager0;
        this.tokenInfo = tokenInfo0;
        this.detailHandler = detailHandler0;
        this.isRunning = isRunning0;
        this.listener = listener0;
        this.parent = parent0;
        this.extraData = extraData0;
        this.confInstance = confInstance0;
        this.localUrl = localUrl0;
        this.port = port0;
        this.wifiManager = wifiManager0;
    }

    @Override
    public final void notifyResult(int resultCode, String data) {
        ConsoleRegistrar registrar = this.callbacks;
        // The posted runnable gets the registrar itself as well as its handler, so the follow-up
        // work can reach the registrar on the handler's thread.
        registrar.mainHandler.post(new NotifyResultRunnable(this.timeManager, this.parent, registrar, data, resultCode, this.isRunning, this.listener));
    }
}
