package unnamed;

/**
 * A port mapping that did not happen. kind: 1 the router's SOAP fault (UPnP error code and description),
 * 2 an answer that is neither success nor fault, 5 the request failed (message), 6 an answer without a body.
 */
public final class PortMappingFailure extends BoxWriter {
    public final int kind;
    public final String errorCode;
    public final String description;

    public PortMappingFailure(int kind, String errorCode, String description) {
        this.kind = kind;
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "PortMappingFailure{kind=" + kind + ", errorCode=" + errorCode + ", description=" + description + '}';
    }
}
