/*
 * Immutable description of a device: platform type, label, name, numeric status and IP, with a
 * null label or name stored as an empty string.
 */
package unnamed;

public final class DeviceInfo {
    public final PlatformType type;
    public final String label;
    public final String name;
    public final int status;
    public final String ip;

    public DeviceInfo(PlatformType platformType, String label, String name, int status, String ip) {
        this.type = platformType;
        // Only label and name get defaults; ip is kept as given and may be null, and toString
        // leaves out label.
        this.label = label == null ? "" : label;
        this.name = name == null ? "" : name;
        this.status = status;
        this.ip = ip;
    }

    @Override
    public final String toString() {
        return "Type=" + this.type + "\nName=" + this.name + "\nIP=" + this.ip + "\nStatus=" + this.status;
    }
}
