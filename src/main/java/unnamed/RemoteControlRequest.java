package unnamed;

import android.util.Base64;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * The remote session ctrl request: the local one's headers (RP-Auth, RP-Did, RP-OSType, each encrypted at the next
 * cipher position), with url the registration key RP-Auth carries. counter is the next free position once encoded.
 */
public final class RemoteControlRequest implements ByteArraySource {
    public CipherBox cipher;
    public StreamSettings streamSettings;
    public String url;
    public boolean ps5;
    public InetAddress address;
    public int counter;

    @Override
    public byte[] toBytes() {
        String version = ps5 ? "1.0" : "10.0";
        counter = 0;
        byte[] auth = ByteUtils.concatByteArrays(HexUtils.fromHex(url), new byte[8]);
        String rpAuth = Base64.encodeToString(cipher.encrypt(counter++, auth), Base64.NO_WRAP);
        String did = MiscUtils.encodeOsVersion(cipher, version, counter++);
        String osType = MiscUtils.encodeWin10Version(cipher, version, counter++);
        return ("GET " + (ps5 ? "/sie/ps5/rp/sess/ctrl" : "/sie/ps4/rp/sess/ctrl") + " HTTP/1.1\r\nHost: " + address.getHostAddress()
                + ":9295\r\nUser-Agent: remoteplay Windows\r\nConnection: keep-alive\r\nContent-Length: 0\r\nRP-Auth: " + rpAuth
                + "\r\nRP-Version: " + version + "\r\nRP-Did: " + did + "\r\nRP-ControllerType: 3\r\nRP-ClientType: 11\r\nRP-OSType: "
                + osType + "\r\nRP-ConPath: 1\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
    }
}
