package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.tinylog.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Registers this device with a console on the local network by the console's PIN. pair() finds the console
 * with a registration search on UDP 9295 (SRC2 for a PS4, SRC3 for a PS5, answered by RES2/RES3), then posts
 * the registration request to TCP 9295. The request carries the account (Np-AccountId, or Np-OnlineId for old
 * PS4 firmware) encrypted with AES-128-CFB under a key made from the PIN and a fresh nonce (SHA-512: key,
 * request IV, answer IV);
 * only a console with that PIN can read it, and its answer (regist key, RP key, nickname, MAC) comes back
 * encrypted the same way. Every attempt's ResponseSource in tasks gets the outcome on the main looper.
 */
public final class PairingManager {
    /** WeakReferences to the listener of each attempt (ConsoleRegistrar adds and removes them). */
    public final ArrayList tasks = new ArrayList();
    public final SecureRandom random = new SecureRandom();

    /**
     * A registration search answer starts with RES2 (PS4) or RES3 (PS5).
     */
    public static boolean isValidResponse(DatagramPacket packet) {
        String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.US_ASCII);
        return text.startsWith("RES2") || text.startsWith("RES3");
    }

    /**
     * forRequest true encrypts a request; false decrypts an answer.
     */
    public static byte[] crypt(boolean forRequest, String pin, byte[] nonce, byte[] data) {
        SHA512Digest digest = new SHA512Digest();
        byte[] pinBytes = pin.getBytes(StandardCharsets.US_ASCII);
        digest.update(pinBytes, 0, pinBytes.length);
        digest.update(nonce, 0, nonce.length);
        byte[] material = new byte[64];
        digest.doFinal(material, 0);
        CFBBlockCipher cipher = (CFBBlockCipher) CFBBlockCipher.newInstance(AESEngine.newInstance(), 128);
        int iv = forRequest ? 16 : 32;
        cipher.init(forRequest, new ParametersWithIV(new KeyParameter(material, 0, 16), Arrays.copyOfRange(material, iv, iv + 16)));
        byte[] out = new byte[data.length];
        cipher.processBytes(data, 0, data.length, out, 0);
        return out;
    }

    /**
     * Runs on the caller's thread (ConsolePairingTask's). pin is the 8-digit PIN as a number.
     */
    public void pair(String ipAddress, String onlineId, long accountId, int pin, String firmwareVersion, PlatformType console, WifiManager wifiManager) {
        boolean ps5 = PlatformType.PS5.equals(console);
        InetAddress[] found = new InetAddress[1];
        // The search may go to a broadcast address, which Wi-Fi drops without a multicast lock.
        WifiManager.MulticastLock lock = wifiManager == null ? null : wifiManager.createMulticastLock("registration search");
        try {
            if (lock != null) {
                lock.acquire();
            }
            DatagramSocket socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(3000);
            byte[] search = (ps5 ? "SRC3" : "SRC2").getBytes(StandardCharsets.US_ASCII);
            PacketSender sender = new PacketSender("registration search packet");
            sender.send(socket, new DatagramPacket(search, search.length, InetAddress.getByName(ipAddress), 9295), 3);
            sender.close();
            new DispatchTask2(this, socket, address -> found[0] = address).run();
        } catch (IOException e) {
            Logger.error(e, "The registration search failed. IP-Address: {}", ipAddress);
            postToTasks(new ConsumerAdapter(e, 4));
            return;
        } finally {
            if (lock != null && lock.isHeld()) {
                lock.release();
            }
        }
        if (found[0] == null) {
            postToTasks(new ConsumerAdapter(new SocketTimeoutException("No console answered the registration search at " + ipAddress), 4));
            return;
        }
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        String pinText = String.format(Locale.ROOT, "%08d", pin);
        byte[] account = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(accountId).array();
        // Older PS4 firmware knows the account by its online id only (account id 0), the rest by the account id.
        String fields = "Client-Type: Android\r\n" + (accountId != 0L
                ? "Np-AccountId: " + Base64.getEncoder().encodeToString(account) : "Np-OnlineId: " + onlineId) + "\r\n";
        byte[] encrypted = crypt(true, pinText, nonce, fields.getBytes(StandardCharsets.UTF_8));
        String path = "1.0".equals(firmwareVersion) ? "/sie/ps5/rp/sess/rgst" : "10.0".equals(firmwareVersion) ? "/sie/ps4/rp/sess/rgst" : "/sce/rp/regist";
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(PacketSender.consoleAddress(found[0]), PacketSender.consolePort(9295)), 5000);
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            out.write(("POST " + path + " HTTP/1.1\r\nHost: " + found[0].getHostAddress() + ":9295\r\nUser-Agent: remoteplay Windows\r\n"
                    + "Connection: close\r\nRP-Version: " + firmwareVersion + "\r\nContent-Length: " + (16 + encrypted.length) + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(nonce);
            out.write(encrypted);
            out.flush();
            InputStream in = socket.getInputStream();
            String[] head = readHead(in).split("\r\n");
            String[] status = head[0].split(" ", 3);
            int code = Integer.parseInt(status[1]);
            HashMap<String, String> headers = headers(head, ": ");
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
            if (code != 200) {
                Logger.warn("Registration was refused. Status code: {}", code);
                postToTasks(new PairingResult(code, status.length > 2 ? status[2] : ""));
                return;
            }
            if (body.length == 0) {
                postToTasks(new StreamResultConsumer(27));
                return;
            }
            HashMap<String, String> answer = headers(new String(crypt(false, pinText, nonce, body), StandardCharsets.UTF_8).split("\r\n"), ": ");
            String registKey = answer.get(ps5 ? "PS5-RegistKey" : "PS4-RegistKey");
            String rpKey = answer.get("RP-Key");
            if (registKey == null || rpKey == null) {
                postToTasks(new ConsumerAdapter(new IllegalArgumentException("Registration answer without keys: " + answer.keySet()), 5));
                return;
            }
            String nickname = answer.getOrDefault(ps5 ? "PS5-Nickname" : "PS4-Nickname", "unknown");
            PSRegistrationModel model = new PSRegistrationModel(nickname, nickname, answer.getOrDefault(ps5 ? "PS5-Mac" : "PS4-Mac", ""),
                    registKey, rpKey, onlineId, accountId, ps5);
            Logger.info("Registered with {}", model);
            postToTasks(new PairingResult(200, new Gson().toJson(model)));
        } catch (IOException e) {
            Logger.error(e, "The registration request failed. IP-Address: {}", ipAddress);
            postToTasks(new ConsumerAdapter(e, 4));
        } catch (RuntimeException e) {
            postToTasks(new ConsumerAdapter(new IllegalArgumentException("Unreadable registration answer", e), 5));
        }
    }

    /**
     * Each live listener gets the result on the main looper; cleared references are dropped there.
     */
    public void postToTasks(ResultConsumer result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                ResponseSource task = (ResponseSource) ((WeakReference) iterator.next()).get();
                if (task == null) {
                    iterator.remove();
                } else {
                    new DispatchTask2(23, result, task).run();
                }
            }
        });
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        int last4 = 0;
        // Reads up to and including the blank line (CR LF CR LF) that ends the head.
        while ((c = in.read()) != -1) {
            head.write(c);
            last4 = (last4 << 8) | c;
            if (last4 == 0x0d0a0d0a) {
                break;
            }
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    private static HashMap<String, String> headers(String[] lines, String separator) {
        HashMap<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int at = line.indexOf(separator);
            if (at > 0) {
                headers.put(line.substring(0, at), line.substring(at + separator.length()));
            }
        }
        return headers;
    }
}
