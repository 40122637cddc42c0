package unnamed;

/**
 * An event of the connection check (PlayStationConnectPresenter.handleEvent tells them apart by type).
 */
public interface ConnectEvent {
}
