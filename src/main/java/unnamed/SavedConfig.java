/*
 * Immutable snapshot of saved connection settings: account id, console id, body action, remote
 * connect mode, the two manual hosts and the wake-up button flag. equals, hashCode and toString
 * all walk the fields in declaration order. equals and hashCode dereference every reference field,
 * so an instance is expected to hold no nulls.
 */
package unnamed;

public final class SavedConfig {
    public final long accountId;
    public final String stableConsoleId;
    public final BodyAction bodyAction;
    public final RemoteConnectMode remoteConnectMode;
    public final String remoteManualHost;
    public final String localManualHost;
    public final boolean showWakeUpButton;

    public SavedConfig(long accountId, String stableConsoleId, BodyAction bodyAction, RemoteConnectMode remoteConnectMode, String remoteManualHost, String localManualHost, boolean showWakeUpButton) {
        this.accountId = accountId;
        this.stableConsoleId = stableConsoleId;
        this.bodyAction = bodyAction;
        this.remoteConnectMode = remoteConnectMode;
        this.remoteManualHost = remoteManualHost;
        this.localManualHost = localManualHost;
        this.showWakeUpButton = showWakeUpButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedConfig)) return false;
        SavedConfig savedConfig = (SavedConfig) obj;
        // Enums are compared by identity and strings with equals; a null string field on this
        // instance throws NullPointerException here.
        return this.accountId == savedConfig.accountId && this.stableConsoleId.equals(savedConfig.stableConsoleId) && this.bodyAction == savedConfig.bodyAction && this.remoteConnectMode == savedConfig.remoteConnectMode && this.remoteManualHost.equals(savedConfig.remoteManualHost) && this.localManualHost.equals(savedConfig.localManualHost) && this.showWakeUpButton == savedConfig.showWakeUpButton;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before mixing in the next field, through
        // HashCodes.mixString for strings or plain addition for enums. The boolean is added last
        // without another multiply.
        int hashCode = HashCodes.mixString(Long.hashCode(this.accountId) * 31, 31, this.stableConsoleId);
        int withBodyAction = (this.bodyAction.hashCode() + hashCode) * 31;
        int combined = HashCodes.mixString(HashCodes.mixString((this.remoteConnectMode.hashCode() + withBodyAction) * 31, 31, this.remoteManualHost), 31, this.localManualHost);
        return Boolean.hashCode(this.showWakeUpButton) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedConfig(accountId=");
        sb.append(this.accountId);
        sb.append(", stableConsoleId=");
        sb.append(this.stableConsoleId);
        sb.append(", bodyAction=");
        sb.append(this.bodyAction);
        sb.append(", remoteConnectMode=");
        sb.append(this.remoteConnectMode);
        // The two host fields go to TextAppends.appendFields as label and value pairs, remote
        // before local.
        TextAppends.appendFields(sb, ", remoteManualHost=", this.remoteManualHost, ", localManualHost=", this.localManualHost);
        return sb.append(", showWakeUpButton=").append(this.showWakeUpButton).append(")").toString();
    }
}
