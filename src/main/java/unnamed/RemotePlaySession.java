/*
 * Holds the state of one remote play session: the manager, registration, settings and discovery
 * objects passed in, host allow and block sets, and mutable connection fields and counters. The
 * constructor draws one random 32-character base32 string and splits it into two 16-character
 * halves, encoded as UTF-8, for the key and IV. getPairingMode turns the discovery flags into a
 * mode from 0 to 3.
 */
package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class RemotePlaySession {

  /**
   * Volatile, so a change made on one thread is seen by others without locking; running below
   * works the same way.
   */
  public volatile boolean connected;
  public RemotePlayHelper controlChannel;
  public DatagramChannel datagramChannel;
  public byte[] secretBuffer;
  public String pairingSecret;
  public final Set blockedHosts;
  public final DiscoveryInfo streamSettings;
  /**
   * Holds the StreamSettings argument, while the field named streamSettings holds the
   * DiscoveryInfo argument.
   */
  public final StreamSettings keyStore;
  public final PSRegistrationModel registrationModel;
  public final String hostName;
  public int sentCount;
  public int retryCount;
  public final ConsoleManager registrar;
  public CipherBox heartbeatTimer;
  public final Set allowedHosts;
  /** First 16 characters of the random base32 string. */
  public final byte[] aesKey;
  /** Last 16 characters of the random base32 string. */
  public final byte[] aesIv;
  public HolePunchResult streamSocket;
  /** The streaming channel's punched endpoint (HolePunchTask kind 1), where the stream of a remote session runs. */
  public HolePunchResult streamEndpoint;
  public int receivedCount;
  public volatile boolean running;
  public final boolean encrypted;

  public RemotePlaySession(
      ConsoleManager remotePlayManager,
      String hostName,
      PSRegistrationModel registrationModel,
      StreamSettings streamSettings,
      DiscoveryInfo discoveryInfo,
      HashSet blockedHosts,
      HashSet allowedHosts,
      boolean useAesGcm) {
    this.registrar = remotePlayManager;
    this.hostName = hostName;
    this.registrationModel = registrationModel;
    this.keyStore = streamSettings;
    this.streamSettings = discoveryInfo;
    this.blockedHosts = blockedHosts;
    this.allowedHosts = allowedHosts;
    // The useAesGcm argument is kept as encrypted.
    this.encrypted = useAesGcm;
    // Both halves come from one random draw: characters 0-15 become aesKey and characters 16-31
    // become aesIv.
    String base32 = CryptoUtil.randomBase32(32);
    this.aesKey = base32.substring(0, 16).getBytes(StandardCharsets.UTF_8);
    this.aesIv = base32.substring(16, 32).getBytes(StandardCharsets.UTF_8);
    // pairingSecret starts empty and secretBuffer as 16 zero bytes.
    this.pairingSecret = "";
    this.secretBuffer = new byte[16];
  }

  /**
   * Maps the discovery flags to a mode from 0 to 3; the highest set tier wins.
   */
  public final int getPairingMode() {
    // A null, skipped or disabled discovery gives 0. Otherwise the checks run in rising tier
    // order, so the highest true flag wins: tierOne alone gives 1, tierOne with tierTwoAlt gives
    // 2, and either tierThree flag gives 3.
    DiscoveryInfo discoveryInfo = this.streamSettings;
    if (discoveryInfo == null) {
      return 0;
    } else {
      boolean flag = discoveryInfo.skipped;
      if (flag) {
        return 0;
      } else {
        boolean flag1 = discoveryInfo.disabled;
        if (flag1) {
          return 0;
        } else {
          boolean flag2 = discoveryInfo.tierOne;
          int mode = flag2 ? 1 : 0;
          boolean flag3 = discoveryInfo.tierTwo;
          if (flag3) {
            mode = 2;
          }

          boolean flag4 = discoveryInfo.tierTwoAlt;
          if (flag4) {
            mode = 2;
          }

          boolean flag5 = discoveryInfo.tierThree;
          if (flag5) {
            mode = 3;
          }

          boolean flag6 = discoveryInfo.tierThreeAlt;
          if (flag6) {
            mode = 3;
          }

          return mode;
        }
      }
    }
  }
}
