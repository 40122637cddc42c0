/*
 * Carries out small deferred jobs: run() branches on opcode, casts target and argument to the
 * types that branch expects, and does that branch's work. The largest branch, opcode 8, feeds one
 * signaling message into a state machine kept on the signaling client, choosing rules by the
 * ordinal of its signalingState. Shared state lives on the target objects: the client's
 * signalingState, the sessionContext's controlChannel, datagramChannel, connected and running
 * flags, and a registration flow's isStopped and isActive flags. Session messages are stripped of
 * a text prefix, parsed into an EndpointPayload and answered by action: OFFER and ACCEPT get a
 * sendResult, refusals and TERMINATE close the websocket. An accepted offer opens a UDP socket,
 * requests a port mapping, sends this side's offer and starts a HolePunchTask thread.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Base64;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.TvButtonMappingActivity;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;
import com.bellarex.remoteplay.connection.remote.signaling.data.SignalingMessage;
import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.tinylog.Logger;
import org.tinylog.Supplier;

import kotlin.text.StringsKt;

// Runs one of several small deferred tasks; the opcode selects the task and
// the two objects carry its receiver and argument. Here: 3 (the remote ctrl channel's NAT keep-alive), 4 (its resends), 8 (a signalling
// message), 9 (the five-minute connection check), 2 (the motion sensors' unregistering) and 7 (the second display's
// presentation: the insets' timeout), 0 (the account's consoles), 11 (the TV channel's sync), 16-18 (the stream
// screen's search for its console, RegistrationFlow) and 10 (the TV mapping editor's keys held); the other opcodes wait
// in SignalingDispatchTask.2.java.
public final class SignalingDispatchTask implements Runnable {
   /**
    * Read once in run(); a value that matches no branch of the if/else chain makes run() return
    * without doing anything.
    */
   public final int opcode;
   /**
    * Receiver of the chosen job. Each branch casts it to its own type (the signaling client for 8
    * and 9, a SensorManager for 2, a Context for 11), so a mismatched pair fails with
    * ClassCastException only when run() executes.
    */
   public final Object target;
   /**
    * Second input of the job, cast per branch like target. Branch 11 accepts null here, while
    * branches such as 0, 17 and 18 dereference it at once.
    */
   public final Object argument;

   /**
    * Stores the three values as given, with no checks; all work waits until run() is called.
    */
   public SignalingDispatchTask(int opcode, Object target, Object argument) {
      this.opcode = opcode;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Exactly one branch runs per call, because the opcode tests form a single if/else chain, and
    * each branch reads only the target and argument cast for it.
    */
   @Override
   public final void run() {
      int branch = this.opcode;
      if (branch == 8) {
         PsnSignalingClient psnSignalingClient = (PsnSignalingClient)this.target;
         SignalingMessage wsMsg = (SignalingMessage)this.argument;
         // Only the attempt that connectionGuard still treats as current may act on the message; a
         // message for a stale attempt skips the state machine and closes the websocket in the
         // final else.
         if (psnSignalingClient.connectionGuard.isCurrent(psnSignalingClient.attemptId)) {
            // Each signaling state is handled by its position in the state enum
            int stateOrdinal = psnSignalingClient.signalingState.ordinal();
            // In state ordinal 1 the whole message goes to onSignalingMessage unchanged; states 2
            // to 5 are handled inline below, and other ordinals ignore the message.
            if (stateOrdinal == 1) {
               psnSignalingClient.onSignalingMessage(wsMsg);
            } else if (stateOrdinal == 2) {
               // State 2 waits for the remote side's first offer; only key-data updates, member or
               // session deletion and session messages are acted on, and every other data type
               // falls to default and is ignored.
               switch (wsMsg.getDataType()) {
                  case "psn:sessionManager:sys:rps:customData1:updated":
                     // Here a false from applyKeyData ends the session, whereas state 3 only logs
                     // the same case and keeps the connection open.
                     if (!psnSignalingClient.applyKeyData(wsMsg.getBody().getData().getCustomData1())) {
                        Logger.warn("[PSN WEBSOCKET]: CustomData1 was not present");
                        psnSignalingClient.closeWebSocket();
                     }
                     break;
                  case "psn:sessionManager:sys:rps:members:deleted":
                  case "psn:sessionManager:sys:remotePlaySession:deleted":
                     Logger.warn(
                        "[PSN WEBSOCKET]: Remote Play member was deleted unexpectedly. Closing signaling session"
                     );
                     psnSignalingClient.closeWebSocket();
                     break;
                  case "psn:sessionManager:sys:rps:sessionMessage:created": {
                     SignalingMessage.SessionMessage sessionMsg = wsMsg.getBody().getData().getSessionMessage();
                     if (sessionMsg == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage was not present");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     // The payload carries a fixed text prefix before the JSON body; replace
                     // removes that exact text so fromJson sees a bare object. A payload without
                     // the prefix passes through unchanged.
                     String payloadJson = sessionMsg.payload.replace("ver=1.0, type=text, body=", "");
                     // A null result means the body did not parse, and the session is closed
                     // rather than continuing on partial data.
                     EndpointPayload offerPayload = (EndpointPayload)ComposeAndroidUtils.fromJson(EndpointPayload.class, payloadJson);
                     if (offerPayload == null) {
                        Logger.debug(
                           "[PSN WEBSOCKET]: SessionMessage payload could not be parsed. Payload {}",
                           new Object[]{payloadJson}
                        );
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     // Each OFFER is acknowledged with its own reqId before anything else; the
                     // control channel is only built when none exists yet, so a repeated offer
                     // just gets the acknowledgement.
                     if ("OFFER".equals(offerPayload.getAction())) {
                        psnSignalingClient.sendResult(offerPayload.getReqId());
                        if (psnSignalingClient.sessionContext.controlChannel == null) {
                           // With no connection request or an empty candidate list there is
                           // nothing to punch toward, so control falls through to the debug log
                           // and the websocket closes.
                           if (offerPayload.getConnRequest() != null && !offerPayload.getConnRequest().getCandidate().isEmpty()) {
                              List<EndpointPayload.Candidate> candidates = offerPayload.getConnRequest().getCandidate();
                              String accountId = offerPayload.getConnRequest().getLocalHashedId();
                              int connectionType = offerPayload.getConnRequest().getSid();
                              int ps4NatType = offerPayload.getConnRequest().getNatType();
                              // Twenty random bytes, Base64 encoded with flag 2 (NO_WRAP) into one
                              // 28-character line, form an id passed to both sendOffer and the
                              // HolePunchTask, so the offer and the punch use the same value.
                              byte[] rawB64Id = new byte[20];
                              ThreadLocalRandom.current().nextBytes(rawB64Id);
                              String b64Id = Base64.encodeToString(rawB64Id, 2);
                              // nextInt(5000, 25000) excludes its upper bound, so the port lies
                              // between 5000 and 24999.
                              int holePunchPort = ThreadLocalRandom.current().nextInt(5000, 25000);
                              // ready flips only on the first offer, so pendingCode keeps the NAT
                              // type reported by that first offer and later offers do not
                              // overwrite it.
                              if (!psnSignalingClient.ready) {
                                 psnSignalingClient.ready = true;
                                 psnSignalingClient.pendingCode = ps4NatType;
                                 Logger.info(
                                    "[PSN WEBSOCKET]: PlayStation send an offer request, it seems it is behind a NAT Type {}",
                                    new Object[]{ps4NatType}
                                 );
                              }

                              try {
                                 // Reuses the socket from streamSettings when streamSettings is
                                 // set, else passes null. If construction throws, controlChannel
                                 // stays null and the session closes.
                                 psnSignalingClient.sessionContext.controlChannel = new RemotePlayHelper(
                                    psnSignalingClient.sessionContext.streamSettings == null
                                       ? null
                                       : psnSignalingClient.sessionContext.streamSettings.socket
                                 );
                              } catch (IOException e) {
                                 Logger.error(e, "[PSN WEBSOCKET]: RudpSocket could not be created");
                                 psnSignalingClient.closeWebSocket();
                                 break;
                              }

                              // The helper exposes its DatagramChannel through target; that
                              // channel's local port is the one advertised in the offer and used
                              // by the hole punch.
                              DatagramChannel rtChannel = (DatagramChannel) psnSignalingClient.sessionContext.controlChannel.target;
                              int localPort = rtChannel.socket().getLocalPort();
                              // A port below 1 means the socket has no usable bound port, so an
                              // offer could not name one and the session is closed instead.
                              if (localPort < 1) {
                                 Logger.warn("[PSN WEBSOCKET]: RudpSocket was not bound correctly");
                                 psnSignalingClient.closeWebSocket();
                                 break;
                              }

                              // The state changes before the port mapping, the offer and the punch
                              // thread, so any message processed after this point is judged by the
                              // new state.
                              psnSignalingClient.signalingState = SignalingState.SignalingAccepted;
                              // Requests a UDP mapping whose internal and external port are both
                              // the local port, labelled with that port number.
                              psnSignalingClient.forwardPorts(
                                 new PortMapping(
                                    TransportType.UDP,
                                    43200,
                                    localPort,
                                    localPort,
                                    "Remote Play Connection " + localPort
                                 )
                              );
                              // The public address is sent only when streamSettings exists, has an
                              // address and did not report success; otherwise stunIp stays null.
                              String stunIp = null;
                              if (psnSignalingClient.sessionContext.streamSettings != null
                                 && psnSignalingClient.sessionContext.streamSettings.publicAddress != null
                                 && !psnSignalingClient.sessionContext.streamSettings.success) {
                                 stunIp = psnSignalingClient.sessionContext.streamSettings.publicAddress.getHostAddress();
                              }

                              // Same rule as the address but without the address check: a
                              // successful or absent discovery result sends port 0.
                              int stunPort = 0;
                              if (psnSignalingClient.sessionContext.streamSettings != null
                                 && !psnSignalingClient.sessionContext.streamSettings.success) {
                                 stunPort = psnSignalingClient.sessionContext.streamSettings.publicPort;
                              }

                              // portDelta needs one more condition than the port: the result must
                              // also not be inconclusive, else 0 is sent. Example: success false,
                              // inconclusive true gives the public port but a delta of 0.
                              int portDelta = 0;
                              if (psnSignalingClient.sessionContext.streamSettings != null
                                 && !psnSignalingClient.sessionContext.streamSettings.success
                                 && !psnSignalingClient.sessionContext.streamSettings.inconclusive) {
                                 portDelta = psnSignalingClient.sessionContext.streamSettings.portDelta;
                              }

                              // The last argument is "1" for this control-channel offer; the
                              // stream offer in state 4 passes "3".
                              psnSignalingClient.sendOffer(
                                 b64Id, holePunchPort, localPort, stunIp, stunPort, portDelta, "1"
                              );
                              // Hole punching runs on a new thread so this message handler returns
                              // at once; the last constructor argument is 0 here and 1 for the
                              // stream socket.
                              Executors.defaultThreadFactory()
                                 .newThread(
                                    new HolePunchTask(
                                       psnSignalingClient,
                                       rtChannel,
                                       candidates,
                                       b64Id,
                                       holePunchPort,
                                       accountId,
                                       connectionType,
                                       ps4NatType,
                                       0
                                    )
                                 )
                                 .start();
                              // Leaving the switch here skips the no-candidates log and close
                              // below, which only run when the candidate check fails.
                              break;
                           }

                           Logger.debug(
                              "[PSN WEBSOCKET]: SessionMessage did not contain potential candidates. Payload {}",
                              new Object[]{payloadJson}
                           );
                           psnSignalingClient.closeWebSocket();
                        }
                        break;
                     }

                     // A RESULT with a non-zero error means one of this side's requests was
                     // refused, so the session closes; a zero-error RESULT in this state is
                     // ignored.
                     if ("RESULT".equals(offerPayload.getAction()) && offerPayload.getError() != 0) {
                        Logger.warn(
                           "[PSN WEBSOCKET]: Offer with req id {} request was not accepted", new Object[]{offerPayload.getReqId()}
                        );
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     // TERMINATE closes the websocket; any other action reaching this point is
                     // ignored.
                     if ("TERMINATE".equals(offerPayload.getAction())) {
                        Logger.warn("[PSN WEBSOCKET]: Signaling session was terminated unexpectedly");
                        psnSignalingClient.closeWebSocket();
                     }
                     break;
                  }
                  default:
                     break;
               }
            } else if (stateOrdinal == 3) {
               // State 3 acknowledges OFFER and ACCEPT and waits for the successful RESULT that
               // starts streaming.
               switch (wsMsg.getDataType()) {
                  case "psn:sessionManager:sys:rps:customData1:updated":
                     // Unlike state 2, key data is still applied here, and a missing payload only
                     // logs and keeps the current value and the open session.
                     if (psnSignalingClient.applyKeyData(wsMsg.getBody().getData().getCustomData1())) {
                        Logger.info(
                           "[PSN WEBSOCKET]: CustomData1 arrived after the session left the joining state, applied it anyway"
                        );
                        break;
                     }
                     Logger.warn(
                        "[PSN WEBSOCKET]: CustomData1 notification without payload received, keeping the current value"
                     );
                     break;
                  case "psn:sessionManager:sys:rps:members:deleted":
                  case "psn:sessionManager:sys:remotePlaySession:deleted":
                     Logger.warn(
                        "[PSN WEBSOCKET]: Remote Play member was deleted unexpectedly. Closing signaling session"
                     );
                     psnSignalingClient.closeWebSocket();
                     break;
                  case "psn:sessionManager:sys:rps:sessionMessage:created": {
                     SignalingMessage.SessionMessage sessionMsg = wsMsg.getBody().getData().getSessionMessage();
                     if (sessionMsg == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage was not present");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     // Parsed the same way as in state 2: the fixed prefix is stripped and a null
                     // from fromJson closes the session.
                     EndpointPayload confirmPayload = (EndpointPayload)ComposeAndroidUtils.fromJson(
                        EndpointPayload.class, sessionMsg.payload.replace("ver=1.0, type=text, body=", "")
                     );
                     if (confirmPayload == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage payload could not be parsed");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }
                     // OFFER and ACCEPT only need an acknowledgement in this state; every other
                     // action is checked in the chain below.
                     if (!"OFFER".equals(confirmPayload.getAction()) && !"ACCEPT".equals(confirmPayload.getAction())) {
                        // Only a successful RESULT for reqId 2 starts streaming: the state becomes
                        // SignalingStreaming, the error listener receives code 9, and
                        // PsnWebSocketTask starts on its own thread. A successful RESULT for any
                        // other reqId does nothing.
                        if ("RESULT".equals(confirmPayload.getAction()) && confirmPayload.getError() == 0 && confirmPayload.getReqId() == 2
                           )
                            {
                           Logger.info("[PSN WEBSOCKET]: Start remote play protocol");
                           psnSignalingClient.signalingState = SignalingState.SignalingStreaming;
                           psnSignalingClient.errorListener.accept(new SessionErrorConsumer(9));
                           Executors.defaultThreadFactory().newThread(new PsnWebSocketTask(psnSignalingClient, 0)).start();
                        } else if ("RESULT".equals(confirmPayload.getAction()) && confirmPayload.getError() != 0) {
                           Logger.warn(
                              "[PSN WEBSOCKET]: Offer with req id {} request was not accepted", new Object[]{confirmPayload.getReqId()}
                           );
                           psnSignalingClient.closeWebSocket();
                        } else if ("TERMINATE".equals(confirmPayload.getAction())) {
                           Logger.warn("[PSN WEBSOCKET]: Signaling session was terminated unexpectedly");
                           psnSignalingClient.closeWebSocket();
                        }
                     } else {
                        psnSignalingClient.sendResult(confirmPayload.getReqId());
                     }
                     break;
                  }
                  default:
                     break;
               }
            } else if (stateOrdinal == 4) {
               // State 4 finishes only after two events: a successful RESULT for reqId 4, which
               // sets running, and an ACCEPT, which sets connected. Whichever arrives second moves
               // the state to connectedState and calls onSignalingConnected.
               SignalingState connectedState = SignalingState.SignalingConnected;

               switch (wsMsg.getDataType()) {
                  case "psn:sessionManager:sys:rps:members:deleted":
                  case "psn:sessionManager:sys:remotePlaySession:deleted":
                     Logger.warn(
                        "[PSN WEBSOCKET]: Remote Play member was deleted unexpectedly. Closing signaling session"
                     );
                     psnSignalingClient.closeWebSocket();
                     break;
                  case "psn:sessionManager:sys:rps:sessionMessage:created": {
                     // Missing session messages and unparsable payloads close the session just as
                     // in the earlier states.
                     SignalingMessage.SessionMessage sessionMsg = wsMsg.getBody().getData().getSessionMessage();
                     if (sessionMsg == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage was not present");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     String payloadJson = sessionMsg.payload.replace("ver=1.0, type=text, body=", "");
                     EndpointPayload offerPayload = (EndpointPayload)ComposeAndroidUtils.fromJson(EndpointPayload.class, payloadJson);
                     if (offerPayload == null) {
                        Logger.debug(
                           "[PSN WEBSOCKET]: SessionMessage payload could not be parsed. Payload {}",
                           new Object[]{payloadJson}
                        );
                        psnSignalingClient.closeWebSocket();
                        break;
                     }
                     if (!"OFFER".equals(offerPayload.getAction()) && !"ACCEPT".equals(offerPayload.getAction())) {
                        // RESULT with error 0 and reqId 4 sets running; the connection completes
                        // here only if an ACCEPT already set connected.
                        if ("RESULT".equals(offerPayload.getAction()) && offerPayload.getError() == 0 && offerPayload.getReqId() == 4
                           )
                            {
                           psnSignalingClient.sessionContext.running = true;
                           if (psnSignalingClient.sessionContext.connected) {
                              psnSignalingClient.signalingState = connectedState;
                              psnSignalingClient.onSignalingConnected();
                           }
                        } else if ("RESULT".equals(offerPayload.getAction()) && offerPayload.getError() != 0) {
                           Logger.warn(
                              "[PSN WEBSOCKET]: Offer with req id {} request was not accepted", new Object[]{offerPayload.getReqId()}
                           );
                           psnSignalingClient.closeWebSocket();
                        } else if ("TERMINATE".equals(offerPayload.getAction())) {
                           Logger.warn("[PSN WEBSOCKET]: Signaling session was terminated unexpectedly");
                           psnSignalingClient.closeWebSocket();
                        }
                        break;
                     }

                     // OFFER and ACCEPT are both acknowledged before their own handling.
                     psnSignalingClient.sendResult(offerPayload.getReqId());
                     // Example of the two orders: ACCEPT first sets connected while running is
                     // false, so nothing else happens; the later RESULT for reqId 4 finds
                     // connected true and calls onSignalingConnected. With RESULT first, this
                     // ACCEPT finds running true and completes here.
                     if ("ACCEPT".equals(offerPayload.getAction())) {
                        psnSignalingClient.sessionContext.connected = true;
                        if (psnSignalingClient.sessionContext.running) {
                           psnSignalingClient.signalingState = connectedState;
                           psnSignalingClient.onSignalingConnected();
                        }
                        break;
                     }

                     // Only the first OFFER builds the streaming socket; once datagramChannel is
                     // set, later offers are just acknowledged.
                     if ("OFFER".equals(offerPayload.getAction()) && psnSignalingClient.sessionContext.datagramChannel == null) {
                        if (offerPayload.getConnRequest() == null || offerPayload.getConnRequest().getCandidate().isEmpty()) {
                           Logger.debug(
                              "[PSN WEBSOCKET]: SessionMessage did not contain potential candidates. Payload {}",
                              new Object[]{payloadJson}
                           );
                           psnSignalingClient.closeWebSocket();
                           break;
                        }

                        // Candidates, hashed id, sid and NAT type come from the offer, and the
                        // random id and port are made exactly as for the control channel.
                        List<EndpointPayload.Candidate> candidates = offerPayload.getConnRequest().getCandidate();
                        String accountId = offerPayload.getConnRequest().getLocalHashedId();
                        int connectionType = offerPayload.getConnRequest().getSid();
                        int ps4NatType = offerPayload.getConnRequest().getNatType();
                        byte[] rawB64Id = new byte[20];
                        ThreadLocalRandom.current().nextBytes(rawB64Id);
                        String b64Id = Base64.encodeToString(rawB64Id, 2);
                        int holePunchPort = ThreadLocalRandom.current().nextInt(5000, 25000);
                        // si holds the result of the server being tried; blockedSi keeps the
                        // latest blocked-UDP result as a fallback for when no server gives a
                        // usable answer.
                        DiscoveryInfoConsumer si = null;
                        DiscoveryInfoConsumer blockedSi = null;

                        // Try the STUN servers in turn; a blocked-UDP result is kept while the next one is tried
                        for (Map.Entry<String, Integer> stun : NatTraversal2.stunServers.entrySet()) {
                           String stunHost = stun.getKey();
                           int stunServerPort = stun.getValue();
                           try {
                              si = new StunDiscovery(stunHost, stunServerPort).discover();
                              // A null result or one with success set is not used for the stream:
                              // its socket is closed, si is reset, and the next server is tried.
                              if (si == null || si.success) {
                                 if (si != null && si.socket != null) {
                                    try {
                                       si.socket.close();
                                    } catch (IOException e) {
                                    }
                                 }

                                 Logger.warn(
                                    "[NAT-ONLY-STUN-Request]: NAT ONLY STUN request to {} was NOT successful: DiscoveryInfo: {}",
                                    new Object[]{stunHost, si}
                                 );
                                 si = null;
                                 continue;
                              }

                              // The blocked-UDP result is kept aside when the loop moves on. If no
                              // later server gives a better answer, its socket and public address
                              // are still used after the loop.
                              if (!si.success && !si.inconclusive && si.blockedUdp) {
                                 Logger.info(
                                       "[NAT-ONLY-STUN-Request]: NAT ONLY STUN request to {} was successful but returned blocked UDP. Try another server: DiscoveryInfo: {}",
                                       new Object[]{stunHost, si}
                                    );
                                 // Only one blocked result is kept: the older one's socket is
                                 // closed before it is replaced, so earlier servers' sockets are
                                 // not left open.
                                 if (blockedSi != null && blockedSi.socket != null) {
                                    try {
                                       blockedSi.socket.close();
                                    } catch (IOException e) {
                                    }
                                 }
                                 blockedSi = si;
                                 si = null;
                                 continue;
                              }

                              // An inconclusive result is dropped with its socket and the next
                              // server is tried.
                              if (si.inconclusive && !si.success) {
                                 if (si.socket != null) {
                                    try {
                                       si.socket.close();
                                    } catch (IOException e) {
                                    }
                                 }

                                 Logger.info(
                                    "[NAT-ONLY-STUN-Request]: NAT ONLY STUN request to {} was inconclusive; trying another server. Reason: {}",
                                    new Object[]{stunHost, si.reason}
                                 );
                                 si = null;
                                 continue;
                              }

                              // A result that is not successful, not inconclusive and not blocked
                              // ends the loop and is the one used.
                              Logger.info(
                                 "[NAT-ONLY-STUN-Request]: NAT ONLY STUN request to {} was successful: DiscoveryInfo: {}",
                                 new Object[]{stunHost, si}
                              );
                              break;
                           } catch (Exception e) {
                              // If discover threw, si is still null from the previous pass; if a
                              // later step threw, si holds this server's result and its socket is
                              // closed. Either way the next server is tried.
                              if (si != null && si.socket != null) {
                                 try {
                                    si.socket.close();
                                 } catch (IOException closeError) {
                                 }
                              }

                              Logger.error(e, "[NAT-ONLY-STUN-Request]: An exception occurred while performing NAT ONLY STUN");
                              si = null;
                           }
                        }

                        // After the loop si is either the accepted result or null. A null si takes
                        // the kept blocked result; an accepted si makes the blocked one redundant,
                        // so its socket is closed. If every server failed, both stay null.
                        if (si == null) {
                           si = blockedSi;
                        } else if (blockedSi != null && blockedSi.socket != null) {
                           try {
                              blockedSi.socket.close();
                           } catch (IOException e) {
                           }
                        }

                        DatagramChannel rtcChannel = null;
                        // The discovery socket is reused for streaming, keeping the local port
                        // whose public address and port are reported below; if configuring it
                        // throws, rtcChannel is reset and a new socket is opened instead.
                        if (si != null) {
                           rtcChannel = si.socket;
                           if (rtcChannel != null) {
                              try {
                                 rtcChannel.socket().setReuseAddress(true);
                                 // Receive buffer of 65535 bytes and a read timeout of 100 ms,
                                 // since setSoTimeout takes milliseconds.
                                 rtcChannel.socket().setReceiveBufferSize(65535);
                                 rtcChannel.socket().setSoTimeout(100);
                              } catch (IOException e) {
                                 Logger.error(e, "[PSN WEBSOCKET]: Could not configure streaming socket");
                                 rtcChannel = null;
                              }
                           }
                        }

                        // Fallback socket in blocking mode, bound to port 0 so the system picks a
                        // free port, with the same options as above.
                        if (rtcChannel == null) {
                           try {
                              rtcChannel = DatagramChannel.open();
                              rtcChannel.configureBlocking(true);
                              rtcChannel.socket().bind(new InetSocketAddress(0));
                              rtcChannel.socket().setReuseAddress(true);
                              rtcChannel.socket().setReceiveBufferSize(65535);
                              rtcChannel.socket().setSoTimeout(100);
                           } catch (IOException e) {
                              Logger.error(e, "[PSN WEBSOCKET]: Could not create streaming socket");
                           }
                        }

                        // If the fallback also failed there is no socket at all, so the session
                        // closes.
                        if (rtcChannel == null) {
                           psnSignalingClient.closeWebSocket();
                           break;
                        }

                        // As for the control channel, a port below 1 means the socket cannot be
                        // advertised.
                        int localPort = rtcChannel.socket().getLocalPort();
                        if (localPort < 1) {
                           Logger.warn("[PSN WEBSOCKET]: Streaming socket was not bound correctly");
                           psnSignalingClient.closeWebSocket();
                           break;
                        }

                        // Stored before the offer goes out, so a repeated OFFER finds
                        // datagramChannel set and skips this whole block.
                        psnSignalingClient.sessionContext.datagramChannel = rtcChannel;
                        psnSignalingClient.forwardPorts(
                           new PortMapping(
                              TransportType.UDP,
                              43200,
                              localPort,
                              localPort,
                              "Remote Play Stream " + localPort
                           )
                        );
                        // Address and port come from this fresh discovery result, not from
                        // streamSettings; with no result they are null and 0, and portDelta is
                        // always sent as 0.
                        String stunIp = null;
                        if (si != null && si.publicAddress != null) {
                           stunIp = si.publicAddress.getHostAddress();
                        }

                        int stunPort = 0;
                        if (si != null) {
                           stunPort = si.publicPort;
                        }

                        psnSignalingClient.sendOffer(b64Id, holePunchPort, localPort, stunIp, stunPort, 0, "3");
                        // The stream punch uses the same id and port as the offer just sent; its
                        // last argument is 1.
                        Executors.defaultThreadFactory()
                           .newThread(
                              new HolePunchTask(
                                 psnSignalingClient,
                                 rtcChannel,
                                 candidates,
                                 b64Id,
                                 holePunchPort,
                                 accountId,
                                 connectionType,
                                 ps4NatType,
                                 1
                              )
                           )
                           .start();
                     }
                     break;
                  }
                  default:
                     break;
               }
            } else if (stateOrdinal == 5) {
               // In state 5 member or session deletion is the normal end and is logged at info
               // level, but the websocket closes the same way.
               switch (wsMsg.getDataType()) {
                  case "psn:sessionManager:sys:rps:members:deleted":
                  case "psn:sessionManager:sys:remotePlaySession:deleted":
                     Logger.info(
                        "[PSN WEBSOCKET]: Remote Play member was deleted. Signaling session finished. Closing signaling session gracefully"
                     );
                     psnSignalingClient.closeWebSocket();
                     break;
                  case "psn:sessionManager:sys:rps:sessionMessage:created": {
                     SignalingMessage.SessionMessage sessionMsg = wsMsg.getBody().getData().getSessionMessage();
                     if (sessionMsg == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage was not present");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }

                     EndpointPayload offerPayload = (EndpointPayload)ComposeAndroidUtils.fromJson(
                        EndpointPayload.class, sessionMsg.payload.replace("ver=1.0, type=text, body=", "")
                     );
                     if (offerPayload == null) {
                        Logger.warn("[PSN WEBSOCKET]: SessionMessage payload could not be parsed");
                        psnSignalingClient.closeWebSocket();
                        break;
                     }
                     // OFFER and ACCEPT are acknowledged; a refused request or TERMINATE closes
                     // the session; a successful RESULT is ignored in this state.
                     if (!"OFFER".equals(offerPayload.getAction()) && !"ACCEPT".equals(offerPayload.getAction())) {
                        if ("RESULT".equals(offerPayload.getAction()) && offerPayload.getError() != 0) {
                           Logger.warn(
                              "[PSN WEBSOCKET]: Offer with req id {} request was not accepted", new Object[]{offerPayload.getReqId()}
                           );
                           psnSignalingClient.closeWebSocket();
                        } else if ("TERMINATE".equals(offerPayload.getAction())) {
                           Logger.warn("[PSN WEBSOCKET]: Signaling session was terminated unexpectedly");
                           psnSignalingClient.closeWebSocket();
                        }
                     } else {
                        psnSignalingClient.sendResult(offerPayload.getReqId());
                     }
                     break;
                  }
                  default:
                     break;
               }
            }
         } else {
            Logger.info("[PSN WEBSOCKET]: abort connection as init token was no longer valid");
            psnSignalingClient.closeWebSocket();
         }
      } else if (branch == 10) {
         // Opcode 10 passes the string argument to the view model's setProfileName on the
         // activity.
         TvButtonMappingActivity activity = (TvButtonMappingActivity) this.target;
         String presetKey = (String) this.argument;
         activity.getViewModel().setProfileName(presetKey);
      } else if (branch == 2) {
         SensorManager mgr = (SensorManager) this.target;
         MotionSensorListener listener = (MotionSensorListener) this.argument;
         // Any exception from unregisterListener is swallowed, so this job never throws back to
         // whatever runs it.
         try {
            mgr.unregisterListener(listener);
         } catch (Exception e) {
         }
      } else if (branch == 3) {
         RudpConnectionThread host = (RudpConnectionThread)this.target;
         InetSocketAddress target = (InetSocketAddress)this.argument;

         try {
            // Sends natKeepAlivePayload as one datagram to the target address; a failed send is
            // dropped and not retried here.
            host.channel.send(ByteBuffer.wrap(host.natKeepAlivePayload), target);
         } catch (IOException e) {
         }
      } else if (branch == 4) {
         RudpConnectionThread host = (RudpConnectionThread)this.target;
         InetSocketAddress target = (InetSocketAddress)this.argument;

         try {
            // Hands the target address to resendPending; an IOException from it is dropped.
            host.resendPending(target);
         } catch (IOException e) {
         }
      } else if (branch == 9) {
         PsnSignalingClient psnSignalingClient = (PsnSignalingClient)this.target;
         // The supplier is read only when the check runs, so it reports the connection state at
         // that moment rather than when the job was made.
         Supplier<ConnectionState2> connectionState = (Supplier<ConnectionState2>)this.argument;
         ConnectionState2 connected = ConnectionState2.CONNECTED;
         // For a stale attempt only the scheduler is stopped; no state is read and no listener is
         // called.
         if (!psnSignalingClient.connectionGuard.isCurrent(psnSignalingClient.attemptId)) {
            psnSignalingClient.scheduler.shutdown();
         } else {
            ConnectionState2 state = (ConnectionState2)connectionState.get();
            // With the websocket open, any state other than CONNECTED reports error code 19 and
            // CONNECTED calls onConnectionConfirmed; with it closed neither happens. The scheduler
            // is shut down in every case.
            if (psnSignalingClient.webSocketOpen && !connected.equals(state)) {
               psnSignalingClient.errorListener.accept(new SessionErrorConsumer(19));
            } else if (psnSignalingClient.webSocketOpen && connected.equals(state)) {
               psnSignalingClient.onConnectionConfirmed();
            }

            psnSignalingClient.scheduler.shutdown();
         }
      } else if (branch == 7) {
         PresentationController ctl = (PresentationController)this.target;
         Runnable r = (Runnable)this.argument;
         // The fallback runs only while homePageShouldUsingNet225 is false and pendingStateHolder
         // is still this very Runnable, compared by reference. Clearing the field before r.run()
         // keeps a later dispatch from running the same Runnable again.
         if (!ctl.homePageShouldUsingNet225 && ctl.pendingStateHolder == r) {
            Logger.warn("Secondary presentation: no insets dispatch within {}ms; building anyway", 500L);
            ctl.pendingStateHolder = null;
            r.run();
         }
      } else if (branch == 11) {
            Context context = (Context) this.target;
            ChannelSyncCallback onDone = (ChannelSyncCallback) this.argument;
            // The queued flag is cleared before the refresh starts, not after it ends.
            TvHomeChannelKt.syncQueued.set(false);

            // A RuntimeException from refreshChannel is logged, not rethrown; the finally block
            // calls onDone in both cases when it is non-null.
            try {
               TvHomeChannelKt.refreshChannel(context);
            } catch (RuntimeException e) {
               Logger.error(e, "[TV CHANNEL]: Sync failed");
            } finally {
               if (onDone != null) {
                  onDone.onSyncFinished();
               }
            }
      } else if (branch == 0) {
         RemoteActivity host = (RemoteActivity) this.target;
         Handler handler = host.handler;
         TokenModel.TokenInfo token = (TokenModel.TokenInfo) this.argument;
         // The client list is fetched on the thread running this job; results reach the activity
         // only through its Handler.
         ClientsPayloadWrapper directClients = NatTraversal2.fetchPs5Clients(
            token.getAccessToken()
         );
         // A null payload gets one retry after BoxWriter.pause(1500); isFinishing is checked
         // before the pause, after it and after the retry, so a closing activity stops the flow at
         // each step.
         if (directClients.getClientsPayload() == null) {
            if (!host.isFinishing()) {
               BoxWriter.pause(1500);
               if (!host.isFinishing()) {
                  // Holds the retry result so the same object can go both to the posted task and
                  // to the token refresh callback.
                  AtomicReference<ClientsPayloadWrapper> refreshedClients = new AtomicReference<>();
                  refreshedClients.set(NatTraversal2.fetchPs5Clients(token.getAccessToken()));
                  if (!host.isFinishing()) {
                     if (refreshedClients.get().getClientsPayload() != null) {
                        handler.post(new TaskRunnable2(host, refreshedClients.get(), token, 16));
                     } else {
                        // If the retry also lacks a payload, the token is refreshed in the
                        // background and TokenRefreshCallback receives the activity, token and
                        // retry result.
                        PsnTokenRefresher.refreshInBackground(token, new TokenRefreshCallback(host, token, refreshedClients));
                     }
                  }
               }
            }
         } else {
            handler.post(new TaskRunnable2(host, directClients, token, 16));
         }
      } else if (branch == 16) {
         MultiHolder holder = (MultiHolder) this.target;
         RegistrationFlow flow = (RegistrationFlow) this.argument;
         String nameStr = (String)holder.second;
         // A null or blank name becomes null before handleConnectionFailure, so only a real name
         // is passed on; the flow is then cancelled.
         String resolvedName = nameStr == null ? null : (StringsKt.isBlank(nameStr) ? null : nameStr);
         flow.activity.handleConnectionFailure(resolvedName);
         flow.cancel();
      } else if (branch == 17) {
         RegistrationFlow flow = (RegistrationFlow) this.target;
         String rawName = (String) this.argument;
         // The job does anything only while the flow is not stopped and still active; otherwise it
         // returns silently.
         if (!flow.isStopped.get() && flow.isActive.get()) {
            String name = StringsKt.trim((CharSequence) rawName).toString();
            // The trimmed name must pass isValidAddress; otherwise failure is reported with no
            // name and the flow is cancelled.
            if (!flow.isValidAddress(name)) {
               flow.activity.handleConnectionFailure(null);
               flow.cancel();
            } else {
               try {
                  ConsoleManager manager = flow.registrationService;
                  // Math.max(250, 18000) evaluates to 18000, which DispatchRunnable receives with
                  // the manager, the trimmed name and opcode 5 on a new thread.
                  int resolveTimeout = Math.max(250, 18000);
                  Thread resolveThread = new Thread(new DispatchRunnable(manager, name, resolveTimeout, 5));
                  resolveThread.start();
               } catch (Exception e) {
                  // If creating or starting the thread throws, retryConnect is called instead of
                  // reporting failure.
                  flow.retryConnect();
               }
            }
         }
      } else if (branch == 18) {
         RegistrationFlow flow = (RegistrationFlow) this.target;
         ArrayList<DeviceInfo> devices = (ArrayList<DeviceInfo>) this.argument;
         RemoteActivity activity = flow.activity;
         Handler handler = activity.handler;
         // Same guard as opcode 17: a stopped or inactive flow ignores the device list.
         if (!flow.isStopped.get() && flow.isActive.get()) {
            PSRegistrationModel registration = activity.registrationModel;
            // Without a registration model there is nothing to match against, so failure is
            // reported and the flow is cancelled.
            if (registration == null) {
               activity.handleConnectionFailure(null);
               flow.cancel();
            } else if (devices.isEmpty()) {
               // An empty device list is not a failure; the flow simply retries.
               flow.retryConnect();
            } else {
               // The expected label is the model's getMac value trimmed and lowercased; example: "
               // AA:BB " becomes "aa:bb". A null value becomes an empty string, which skips
               // matching and leads to retryConnect.
               String expectedLabel = null;
               PSRegistrationModel currentModel = activity.registrationModel;
               if (currentModel != null) {
                  String macRaw = currentModel.getMac();
                  if (macRaw != null) {
                     String cleaned = StringsKt.trim((CharSequence) macRaw).toString();
                     if (cleaned != null) {
                        expectedLabel = cleaned.toLowerCase(Locale.ROOT);
                     }
                  }
               }

               if (expectedLabel == null) {
                  expectedLabel = "";
               }

               DeviceInfo matched = null;
               if (!StringsKt.isBlank(expectedLabel)) {
                  // Each device label is trimmed and lowercased the same way and compared exactly;
                  // the first equal, non-blank label wins.
                  for (DeviceInfo device : devices) {
                     String label = StringsKt.trim((CharSequence) device.label).toString();
                     if (label != null) {
                        label = label.toLowerCase(Locale.ROOT);
                     } else {
                        label = null;
                     }

                     if (label == null) {
                        label = "";
                     }

                     if (!StringsKt.isBlank(label) && label.equals(expectedLabel)) {
                        matched = device;
                        break;
                     }
                  }
               }

               if (matched == null) {
                  // No matching device means another try rather than failure.
                  flow.retryConnect();
               } else {
                  int status = matched.status;
                  String ip = matched.ip;
                  if (ip == null) {
                     ip = "";
                  }

                  // Status 620 registers on the matched address: DispatchTask2 with opcode 29 and
                  // the platform is posted first, and if register throws, failure is reported and
                  // the flow cancelled.
                  if (status == 620) {
                     PlatformType platform = registration.isPS5() ? PlatformType.PS5 : PlatformType.PS4;
                     handler.post(new DispatchTask2(29, activity, platform));

                     try {
                        flow.register(ip, registration, platform);
                     } catch (Exception e) {
                        activity.handleConnectionFailure(null);
                        flow.cancel();
                     }
                  } else if (!flow.isValidAddress(ip)) {
                     activity.handleConnectionFailure(null);
                     flow.cancel();
                  } else {
                     // isActive is cleared before cancel, so later jobs for this flow fail the
                     // guard in opcodes 17 and 18 and do nothing.
                     flow.isActive.set(false);
                     flow.cancel();
                     String detected = StringsKt.trim((CharSequence) ip).toString();
                     // The trimmed address goes to LaunchTask with opcode 0, posted to the
                     // activity's Handler.
                     handler.post(new LaunchTask(activity, detected, 0));
                  }
               }
            }
         }
      }
   }
}
