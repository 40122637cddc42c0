package unnamed;

/**
 * A router's answer to a port mapping request ({@link PortMappingSuccess} or {@link PortMappingFailure}).
 */
public abstract class BoxWriter {

    /** An AddPortMappingResponse is a success; a SOAP fault gives its UPnP errorCode and errorDescription. */
    public static BoxWriter parse(String xml) {
        if (xml.contains("AddPortMappingResponse")) {
            return new PortMappingSuccess();
        }
        return new PortMappingFailure(1, element(xml, "errorCode"), element(xml, "errorDescription"));
    }

    private static String element(String xml, String name) {
        int start = xml.indexOf("<" + name + ">");
        int end = xml.indexOf("</" + name + ">");
        return start < 0 || end < start ? "" : xml.substring(start + name.length() + 2, end).trim();
    }
}
