package unnamed;

/**
 * The stream screen's multiplayer menu holder (RemoteActivity.deviceMapper): its controller, which the back press
 * (ClickHandler2, pending) hands the menu to. Only the menu's member is written; the mapping snapshot overlay's
 * (TaskRunner 20: closed, host, source) waits with that overlay.
 */
public final class DeviceMapper {
    public final MultiplayerPhoneLinkController phoneLinkController;

    public DeviceMapper(MultiplayerPhoneLinkController phoneLinkController) {
        this.phoneLinkController = phoneLinkController;
    }
}
