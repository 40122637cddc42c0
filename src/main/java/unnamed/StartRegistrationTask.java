package unnamed;

import android.net.wifi.WifiManager;

/** Runs one remote registration on its own thread (RemoteRegistrationManager.register starts it). */
public final class StartRegistrationTask implements Runnable {
    public final RemotePlayRegistrar registrar;
    public final ConsoleManager account;
    public final long accountId;
    public final boolean ps5;
    public final WifiManager wifiManager;
    public final boolean verboseLogging;

    public StartRegistrationTask(RemotePlayRegistrar registrar, ConsoleManager account, long accountId, boolean ps5, WifiManager wifiManager, boolean verboseLogging) {
        this.registrar = registrar;
        this.account = account;
        this.accountId = accountId;
        this.ps5 = ps5;
        this.wifiManager = wifiManager;
        this.verboseLogging = verboseLogging;
    }

    @Override
    public final void run() {
        this.registrar.registerRemote(this.account, this.accountId, this.ps5, this.wifiManager, this.verboseLogging);
    }
}
