package unnamed;

import android.net.wifi.WifiManager;

/**
 * Registers with a PS4 on firmware 5.0 to 6.0, which names the account by its online id (RP-Version 8.0).
 */
public final class OnlinePairingTask implements Runnable {
    public final PairingManager pairingManager;
    public final String onlineId;
    public final String ipAddress;
    public final int pin;
    public final WifiManager wifiManager;

    public OnlinePairingTask(PairingManager pairingManager, String onlineId, String ipAddress, int pin, WifiManager wifiManager) {
        this.pairingManager = pairingManager;
        this.onlineId = onlineId;
        this.ipAddress = ipAddress;
        this.pin = pin;
        this.wifiManager = wifiManager;
    }

    @Override
    public void run() {
        pairingManager.pair(ipAddress, onlineId, 0L, pin, "8.0", PlatformType.PS4, wifiManager);
    }
}
