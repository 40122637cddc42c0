package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.RemotePlaySessionStatus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.tinylog.Logger;

/**
 * type 0 runs the regist, session init and ctrl exchange over the control channel. Any other type
 * opens a remote play session over HTTPS.
 */
public final class PsnWebSocketTask implements Runnable {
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
         case 0:
            // The remote regist, session init and ctrl over the control channel wait in PsnWebSocketTask.2.java.
            Logger.error("[PSN WEBSOCKET]: the remote regist over the control channel is not in the build; closing signaling");
            host.closeWebSocket();
            return;
         default: {
            ConnectionState2 disconnected = ConnectionState2.DISCONNECTED;
            // When the WebSocket is not open, no request is made. status stays null, so the
            // WebSocket is closed below.
            boolean webSocketOpen = host.webSocketOpen;
            RemotePlaySessionStatus status = null;
            // Breaking out of this block after a bad request skips the HTTP call, with status
            // still null.
            openSession: {
               if (webSocketOpen) {
                  Request request;
                  try {
                     // hostName becomes the only pushContextId of the single session member.
                     String body = "{\"remotePlaySessions\":[{\"members\":[{\"accountId\":\"me\",\"deviceUniqueId\":\"me\",\"platform\":\"me\",\"pushContexts\":[{\"pushContextId\":\"" + host.sessionContext.hostName + "\"}]}]}]}";
                     Request.Builder builder = new Request.Builder();
                     builder.url("https://web.np.playstation.com/api/sessionManager/v1/remotePlaySessions");
                     builder.header("Host", "web.np.playstation.com");
                     builder.header("Connection", "Keep-Alive");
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
                     Response response = client.newCall(request).execute();
                     if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                           status = (RemotePlaySessionStatus) ComposeAndroidUtils.fromJson(RemotePlaySessionStatus.class, responseBody.string());
                        }

                        // A successful reply with no body counts as a failure with code 9.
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

            // status is non-null only after a successful, parsed reply. Every failure above ends
            // here with closeWebSocket.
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
