package unnamed;

/** The router accepted the port mapping. */
public final class PortMappingSuccess extends BoxWriter {
}
