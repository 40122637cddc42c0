/*
 * Runnable that holds everything one pairing attempt needs and, when run, derives a firmware
 * version string, logs the request and passes every stored value to PairingManager.pair. All
 * fields are final and set only in the constructor; run only reads them.
 */
package unnamed;

import android.net.wifi.WifiManager;

import org.tinylog.Logger;

public final class ConsolePairingTask implements Runnable {
    public final PairingManager pairingManager;
    public final FirmwareType firmwareType;
    public final PlatformType console;
    public final String onlineId;
    public final long accountId;
    public final String ipAddress;
    public final int pairingPort;
    public final WifiManager wifiManager;

    public ConsolePairingTask(final PairingManager pairingManager, final FirmwareType firmwareType, final PlatformType console, final String onlineId, final long accountId, final String ipAddress, final int pairingPort, final WifiManager wifiManager) {
        this.pairingManager = pairingManager;
        this.firmwareType = firmwareType;
        this.console = console;
        this.onlineId = onlineId;
        this.accountId = accountId;
        this.ipAddress = ipAddress;
        this.pairingPort = pairingPort;
        this.wifiManager = wifiManager;
    }

    @Override
    public void run() {
        final String firmwareVersion;
        // Branches on the enum's position, not on named constants, so reordering or inserting
        // FirmwareType constants changes which version is sent. Position 0 gives "1.0", 2 gives
        // "9.0", 3 gives "8.0", and 1 or any position above 3 falls through to "10.0".
        switch (this.firmwareType.ordinal()) {
            case 0:
                firmwareVersion = "1.0";
                break;
            case 2:
                firmwareVersion = "9.0";
                break;
            case 3:
                firmwareVersion = "8.0";
                break;
            default:
                firmwareVersion = "10.0";
                break;
        }
        // The account id is logged unsigned.
        Logger.info("Start paring console {}, for firmware {}, Online-ID: {}, Account-ID: {}, IP-Address: {}", new Object[] { this.console.toString(), this.firmwareType, this.onlineId, Long.toUnsignedString(this.accountId), this.ipAddress });
        // The derived version string replaces the enum in this call. run adds no handling, so any
        // exception from pair propagates to whoever runs the task.
        this.pairingManager.pair(this.ipAddress, this.onlineId, this.accountId, this.pairingPort, firmwareVersion, this.console, this.wifiManager);
    }
}
