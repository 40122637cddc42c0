package unnamed;

/**
 * One connected controller in the mapping editor (written: the first commit has its callers): its input device id and
 * its profile (ControllerProfile.name is the device descriptor the mappings are kept under).
 */
public final class DeviceDescriptor {
    public final int id;
    public final ControllerProfile profile;

    public DeviceDescriptor(int id, ControllerProfile profile) {
        this.id = id;
        this.profile = profile;
    }
}
