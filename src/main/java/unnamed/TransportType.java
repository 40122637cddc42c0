package unnamed;

/** The transport a port mapping is asked for (UPnP NewProtocol). */
public enum TransportType {
    UDP,
    TCP
}
