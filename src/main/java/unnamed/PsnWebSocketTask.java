/*
 * Runs one step of a remote-connection handshake for a signaling client, chosen by the type given
 * at construction. Type 0 drives the session's control channel through three requests in order:
 * regist, then session init with the regist key, then ctrl with both keys and the session id. On
 * success it stores the returned cipher box and counters on the shared session and emits the
 * stream details. Any other type posts a request to open a remote play session over HTTP and
 * parses the reply into a status. A missing control channel makes type 0 do nothing; other
 * failures end in a close call on the client, usually after an error code or a state has been sent
 * to its listeners.
 */
package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.RemotePlaySessionStatus;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.tinylog.Logger;

public final class PsnWebSocketTask implements Runnable {
   /**
    * Selects what run() does: 0 runs the regist, session init and ctrl sequence, and any other
    * value opens the remote play session.
    */
   public final int type;
   public final PsnSignalingClient host;

   public PsnWebSocketTask(PsnSignalingClient host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final void run() {
      int type = this.type;
      PsnSignalingClient host = this.host;
      switch (type) {
         case 0: {
            RemotePlayHelper helper = host.sessionContext.controlChannel;
            if (helper != null) {
               // A 100 ms receive timeout keeps each blocking read on the control channel short;
               // if it cannot be set, the error is ignored and the requests still run.
               try {
                  ((DatagramChannel) helper.target).socket().setSoTimeout(100);
               } catch (SocketException e) {
               }

               // Regist still goes ahead without the key flag; only a warning is logged.
               if (!host.hasKey) {
                  Logger.warn("[PSN WEBSOCKET]: Starting remote regist without having received customData1, the console will most likely not answer");
               }

               RegistResult registResponse;
               try {
                  // Any exception thrown inside this block, including while building the model
                  // below, is logged and closes the websocket without reporting an error code.
                  registResponse = helper.performRegistRequest(host.sessionContext);
                  RemotePlaySession session = host.sessionContext;
                  // For an encrypted session the regist reply only produces a new registration
                  // model: the nickname fills both name fields, host id and both keys come from
                  // the reply, and online id, account id and the isPS5 flag are kept from the
                  // current model. The model goes to the error listener under code 7 and the step
                  // ends disconnected, without session init.
                  if (session.encrypted) {
                     PSRegistrationModel current = session.registrationModel;
                     String nickname = (String) registResponse.nickname;
                     PSRegistrationModel model = new PSRegistrationModel(nickname, nickname, (String) registResponse.hostId, (String) registResponse.registKey, (String) registResponse.rpKey, current.getOnlineId(), current.getAccountId(), current.isPS5());
                     host.errorListener.accept(new ModelEvent(model, 7));
                     host.stateListener.accept(ConnectionState2.DISCONNECTED);
                     host.close2();
                     return;
                  }
               } catch (Exception e) {
                  Logger.error(e, "[PSN WEBSOCKET]: Exception occurred while performing regist");
                  host.closeWebSocket();
                  return;
               }

               // Session init starts only when registKey and rpKey are both non-null and
               // non-empty; otherwise control falls through to the regist status report below.
               if (registResponse != null && (registResponse.registKey != null && !((String) registResponse.registKey).isEmpty()) && registResponse.rpKey != null && !((String) registResponse.rpKey).isEmpty()) {
                  if (!host.sessionContext.registrationModel.isPS5()) {
                     String nickname = (String) registResponse.nickname;
                     // When isPS5() is false and the session is unencrypted, the reply nickname
                     // must match the registered one after trimming and ignoring case, so " Living
                     // Room" matches "living room"; a mismatch reports code 18 and closes.
                     if (nickname != null && !host.sessionContext.encrypted && !nickname.trim().equalsIgnoreCase(host.sessionContext.registrationModel.getNickname().trim())) {
                        Logger.warn("[PSN WEBSOCKET]: The PS4 is not locally registered");
                        host.errorListener.accept(new SessionErrorConsumer(18));
                        host.close2();
                        return;
                     }
                  }

                  SessionInitResult initResponse;
                  try {
                     // An exception from session init closes the websocket without an error code.
                     initResponse = helper.performSessionRequest(host.sessionContext, registResponse.registKey);
                  } catch (Exception e) {
                     Logger.error(e, "[PSN WEBSOCKET]: Exception occurred while performing session init");
                     host.closeWebSocket();
                     return;
                  }

                  // Ctrl needs a non-empty session id from init as well as both regist keys.
                  if (initResponse != null && initResponse.sessionId != null && !((String) initResponse.sessionId).isEmpty()) {
                     RemoteControlResult ctrlResponse;
                     try {
                        ctrlResponse = helper.requestRemoteControl(host.sessionContext, (String) registResponse.registKey, (String) registResponse.rpKey, (String) initResponse.sessionId);
                     } catch (Exception e) {
                        Logger.error(e, "[PSN WEBSOCKET]: Exception occurred while performing ctrl");
                        host.closeWebSocket();
                        return;
                     }

                     if (ctrlResponse != null) {
                        CipherBox cipherBox = ctrlResponse.cipherBox;
                        // Only a reply that carries a cipher box counts as success. The box and
                        // its three counters are copied onto the shared session before CONNECTED
                        // is sent, and the event below reads them back from that session.
                        if (cipherBox != null) {
                           RemotePlaySession session = host.sessionContext;
                           session.heartbeatTimer = cipherBox;
                           session.sentCount = ctrlResponse.sentCount;
                           session.receivedCount = ctrlResponse.receivedCount;
                           session.retryCount = ctrlResponse.retryCount;
                           host.stateListener.accept(ConnectionState2.CONNECTED);
                           RemotePlaySession current = host.sessionContext;
                           HolePunchResult streamSocket = current.streamSocket;
                           // The event bundles the control channel, the cipher box and counters,
                           // the stream socket's address and port, and the stream key from the
                           // ctrl reply.
                           host.eventListener.accept(new ResponseHolder((DatagramChannel) helper.target, current.heartbeatTimer, current.sentCount, current.receivedCount, current.retryCount, streamSocket.address, streamSocket.port, ctrlResponse.streamKey));
                           return;
                        }
                     }

                     Logger.warn("[PSN WEBSOCKET]: Unexpected ctrl response {}", ctrlResponse);
                     // Reported codes follow the failing request: 0 for regist, 1 for session
                     // init, 2 for ctrl. A ctrl reply without a cipher box reports its status
                     // code; a null reply only closes the websocket.
                     if (ctrlResponse != null) {
                        String statusCode = Integer.toString(ctrlResponse.statusCode);
                        host.errorListener.accept(new ResponseCodeError(statusCode, 2));
                        host.close2();
                        return;
                     }

                     host.closeWebSocket();
                     return;
                  }

                  Logger.warn("[PSN WEBSOCKET]: Unexpected session init response {}", initResponse);
                  // An init reply that has a message reports its code and message; a null reply,
                  // or one without a message, only closes the websocket.
                  if (initResponse != null && initResponse.message != null) {
                     host.errorListener.accept(new SessionResponseConsumer(initResponse.code, (String) initResponse.message, 1));
                     host.close2();
                  } else {
                     host.closeWebSocket();
                  }

                  return;
               }

               Logger.warn("[PSN WEBSOCKET]: Unexpected regist response {}", registResponse);
               // Missing keys report the regist status code; a null reply only closes the
               // websocket.
               if (registResponse != null) {
                  String statusCode = Integer.toString(registResponse.statusCode);
                  host.errorListener.accept(new ResponseCodeError(statusCode, 0));
                  host.close2();
               } else {
                  host.closeWebSocket();
               }
            }

            // Also reached when the control channel is null; nothing is sent or reported then.
            return;
         }
         default: {
            // The session is opened only while the websocket is flagged open. status stays null on
            // every failure and whenever the flag is false, and that decides the close at the end.
            ConnectionState2 disconnected = ConnectionState2.DISCONNECTED;
            boolean webSocketOpen = host.webSocketOpen;
            RemotePlaySessionStatus status = null;
            openSession: {
               if (webSocketOpen) {
                  Request request;
                  try {
                     // The JSON body uses the session's host name as the single push context id,
                     // and sets each member field to "me".
                     String body = "{\"remotePlaySessions\":[{\"members\":[{\"accountId\":\"me\",\"deviceUniqueId\":\"me\",\"platform\":\"me\",\"pushContexts\":[{\"pushContextId\":\"" + host.sessionContext.hostName + "\"}]}]}]}";
                     Request.Builder builder = new Request.Builder();
                     builder.url("https://web.np.playstation.com/api/sessionManager/v1/remotePlaySessions");
                     builder.header("Host", "web.np.playstation.com");
                     builder.header("Connection", "Keep-Alive");
                     // The Authorization header is taken from the registrar each time a request is
                     // built.
                     builder.header("Authorization", host.sessionContext.registrar.authHeader());
                     MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                     builder.method("POST", RequestBody.create(body, mediaType));
                     request = builder.build();
                  } catch (IllegalArgumentException e) {
                     host.stateListener.accept(disconnected);
                     Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during open remote play session");
                     host.errorListener.accept(new SessionErrorConsumer(20));
                     break openSession;
                  }

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     OkHttpClient client = HttpClients.shared;
                     // The call runs synchronously on this thread through the shared client.
                     Response response = client.newCall(request).execute();
                     // A 2xx response whose body is missing or parses to null reports code 9, any
                     // other response reports code 4, and an IOException reports code 5. Each of
                     // these sends DISCONNECTED first.
                     if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                           status = (RemotePlaySessionStatus) ComposeAndroidUtils.fromJson(RemotePlaySessionStatus.class, responseBody.string());
                        }

                        if (status == null) {
                           host.stateListener.accept(disconnected);
                           Logger.error("[REMOTE CONNECTION]: Open remote play session response did not contain any body");
                           host.errorListener.accept(new ResponseErrorConsumer(response, 9));
                        }
                     } else {
                        host.stateListener.accept(disconnected);
                        Logger.error("[REMOTE CONNECTION]: Open remote play session response was not successful. Result: {}", response.code());
                        host.errorListener.accept(new ResponseErrorConsumer(response, 4));
                     }
                  } catch (IOException e) {
                     host.stateListener.accept(disconnected);
                     Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while opening remote play session");
                     host.errorListener.accept(new SessionErrorConsumer(5));
                  }
               }
            }

            // A null status closes the websocket; this covers every failure above and the case
            // where the websocket was not open.
            if (status == null) {
               host.closeWebSocket();
            } else {
               Logger.info("[PSN WEBSOCKET]: a WebSocket connection was successfully established");
            }

            return;
         }
      }
   }
}
