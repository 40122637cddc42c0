package unnamed;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The UPnP AddPortMapping request for one mapping: the router forwards the mapping's public port to the private
 * port on the given local address.
 */
public final class SoapRequestTask {
    public final PortMapping mapping;
    public final InetAddress localAddress;
    public final MappingEndpoint device;

    public SoapRequestTask(PortMapping mapping, InetAddress localAddress, MappingEndpoint device) {
        this.mapping = mapping;
        this.localAddress = localAddress;
        this.device = device;
    }

    public Request buildRequest() {
        String methodName = "AddPortMapping";
        String arguments = "<NewRemoteHost></NewRemoteHost>"
                + "<NewExternalPort>" + mapping.publicPort + "</NewExternalPort>"
                + "<NewProtocol>" + mapping.protocol.name() + "</NewProtocol>"
                + "<NewInternalPort>" + mapping.privatePort + "</NewInternalPort>"
                + "<NewInternalClient>" + localAddress.getHostAddress() + "</NewInternalClient>"
                + "<NewEnabled>1</NewEnabled>"
                + "<NewPortMappingDescription>" + mapping.description + "</NewPortMappingDescription>"
                + "<NewLeaseDuration>" + mapping.lifetime + "</NewLeaseDuration>";
        return soapRequest(device, methodName, arguments);
    }

    /** The SOAP request of one action of the device's WAN connection service. */
    public static Request soapRequest(MappingEndpoint device, String methodName, String arguments) {
        String xmlBody = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:"
                + methodName + " xmlns:u=\"" + device.serviceType + "\">" + arguments + "</u:" + methodName
                + "></s:Body></s:Envelope>\r\n\r\n";
        return new Request.Builder()
                .url(device.controlUrl.toString())
                .header("SOAPACTION", "\"" + device.serviceType + '#' + methodName + '"')
                .post(RequestBody.create(xmlBody.getBytes(StandardCharsets.UTF_8), MediaType.get("text/xml; charset=utf-8")))
                .build();
    }

    /** The GetExternalIPAddress request (no arguments): the router answers its public address. */
    public static Request externalIpRequest(MappingEndpoint device) {
        return soapRequest(device, "GetExternalIPAddress", "");
    }
}
