/*
 * Runs one of two jobs chosen by caseId, casting target, index and value to what that job needs.
 * Case 3 turns a list of account ids into player cards for a MultiplayerPhoneLinkController and
 * refreshes its view. Every other caseId probes one console address over UDP. The probe job opens
 * a broadcast-enabled DatagramSocket, starts a DiscoveryResponseTask on a new thread with that
 * socket and the calling thread, and then sends the probes from the calling thread.
 */
package unnamed;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;

import org.tinylog.Logger;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). 3 is the player-card job, and any other value is the discovery
     * job.
     */
    public final int caseId;
    public final Object target;
    public final int index;
    /**
     * An ArrayList of Long account ids for case 3, or the console address string for any other
     * case.
     */
    public final Object value;

    /**
     * The argument order is target, index, value, caseId. The second constructor takes value
     * before index and otherwise stores the same four fields.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.index = i;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 3:
                MultiplayerPhoneLinkController multiplayerPhoneLinkController = (MultiplayerPhoneLinkController) this.target;
                int i4 = this.index;
                ArrayList arrayList = (ArrayList) this.value;
                List list = arrayList;
                // Nothing happens once the controller is disposed, or when its input source is
                // missing or refuses this index.
                if (!multiplayerPhoneLinkController.disposed) {
                    if (multiplayerPhoneLinkController.inputSource != null && multiplayerPhoneLinkController.inputSource.isAllowed(i4)) {
                        multiplayerPhoneLinkController.cleanupPending();
                        // At most four players are shown.
                        if (arrayList.size() > 4) {
                            list = arrayList.subList(0, 4);
                        }
                        RemoteActivity remoteActivity = multiplayerPhoneLinkController.host.remoteActivity;
                        ArrayList arrayList2 = new ArrayList(list.size());
                        // Null ids are skipped, so the card list can be shorter than the capped id
                        // list.
                        for (Long l : (List<Long>) list) {
                            if (l == null) {
                                continue;
                            }
                            // Each card's name starts as the id string. It is replaced by the
                            // trimmed online id when the stored token info has a non-blank one,
                            // and an empty avatar URL is kept as null.
                            String idString = Dimens.toAccountString(l);
                            TokenModel.TokenInfo tokenInfoForAccountId = remoteActivity.preferenceManager.getTokenInfoForAccountId(l);
                            String str2 = null;
                            if (tokenInfoForAccountId != null) {
                                String onlineId = tokenInfoForAccountId.getOnlineId();
                                if (onlineId != null && !onlineId.trim().isEmpty()) {
                                    idString = onlineId.trim();
                                }
                                str2 = tokenInfoForAccountId.getPsnAvatarUrl();
                                if (str2 != null && str2.isEmpty()) {
                                    str2 = null;
                                }
                            }
                            arrayList2.add(new PlayerInfo(l.longValue(), idString, str2));
                        }
                        multiplayerPhoneLinkController.state = new NavigationState(1, i4, arrayList2, 0, null, 0, false /* sticky with the phone link's poll holder: MultiplayerPhoneLinkController.2.java */);
                        // activeIndex records the same index that the new NavigationState carries,
                        // before refreshView runs.
                        multiplayerPhoneLinkController.activeIndex = i4;
                        multiplayerPhoneLinkController.refreshView();
                        return;
                    }
                    return;
                }
                return;
            default:
                ConsoleManager consoleManager = (ConsoleManager) this.target;
                String str3 = (String) this.value;
                int i6 = this.index;
                Logger.info("Start direct discover console. IP-Address: {}", str3);
                try {
                    DatagramSocket datagramSocket = new DatagramSocket();
                    // Reuse and broadcast are set before anything is sent. The same socket is then
                    // handed to the response task.
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.setBroadcast(true);
                    Thread currentThread = Thread.currentThread();
                    new Thread(new DiscoveryResponseTask(consoleManager, datagramSocket, currentThread, i6)).start();
                    PacketSender discoveryPacket = new PacketSender("discovery packet");
                    try {
                        InetAddress byName = InetAddress.getByName(str3);
                        int i7 = 0;
                        // Retry with a growing delay while the probe keeps going out.
                        while (i7 < 10 && consoleManager.sendProbePair(datagramSocket, discoveryPacket, byName, 1)) {
                            // If every send succeeds, the loop sends ten probes and sleeps 50, 100
                            // … 500 ms after them, 2750 ms in total. A false from sendProbePair
                            // stops it early.
                            i7++;
                            Thread.sleep(i7 * 50);
                        }
                        return;
                    } catch (UnknownHostException e) {
                        Logger.warn(e, "Could not send a discovery packet to {}", str3);
                        return;
                    } catch (InterruptedException interrupted) {
                        return;
                    } finally {
                        // The packet sender is closed on every exit from the send block, including
                        // the early returns.
                        discoveryPacket.close();
                    }
                } catch (SocketException e2) {
                    // A failure to create or configure the socket is logged and also posted to the
                    // manager's receivers as a SocketErrorConsumer.
                    Logger.error(e2, "A SocketException occurred while direct discovering PS4/ PS5. IP-Address: {}", str3);
                    consoleManager.postToReceivers(new SocketErrorConsumer(e2, 1));
                    return;
                }
        }
    }

    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.value = obj2;
        this.index = i;
    }
}
