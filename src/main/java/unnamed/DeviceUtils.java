/*
 * Runs a UDP handshake-and-measure sequence against a remote host and returns the resulting
 * SenkushaContext, or null when every attempt fails. performHandshake drives one attempt through
 * SenkushaClient: init, an optional protocol request, big bang, an RTT check and an MTU check,
 * each step taking the context the previous step returned. runNetworkTest opens and has closed a
 * fresh socket for each attempt, while runSocketTest reuses a socket the caller owns and leaves it
 * open. Both stop after three attempts.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

import org.tinylog.Logger;

/**
 * The network test's members of the R8-merged DeviceUtils (the rest, with the first commit's other kinds, waits
 * in DeviceUtils.2.java).
 */
public class DeviceUtils {
   public final int mode;

   public DeviceUtils(int mode) {
      this.mode = mode;
   }

   /**
    * Runs one attempt. A null result from any step logs the retry count, sleeps briefly (150 ms
    * after the protocol request, 100 ms otherwise) and returns null so the caller may retry.
    * Checked exceptions from the client calls leave through sneakyThrow without being declared.
    * The socket is closed here only when closeSocket is true.
    */
   public static SenkushaContext performHandshake(DatagramSocket socket, InetSocketAddress address, boolean requestProtocol, int retry, boolean closeSocket)
         throws InterruptedException {
      try {
         SenkushaContext context = null;
         try {
            context = SenkushaClient.sendInit(socket, address);
            if (context == null) {
               if (closeSocket) {
                  socket.disconnect();
                  socket.close();
               }
               Logger.warn("Senkusha send init control message not successful. Retry count: {}", new Object[] {retry});
               Thread.sleep(100L);
               return null;
            }
            if (requestProtocol) {
               context = SenkushaClient.sendProtocolRequest(socket, address, context);
               if (context == null) {
                  if (closeSocket) {
                     socket.disconnect();
                     socket.close();
                  }
                  Logger.warn("Senkusha send takion protocol request message not successful. Retry count: {}", new Object[] {retry});
                  Thread.sleep(150L);
                  return null;
               }
            }
            context = SenkushaClient.sendBigBang(socket, address, context);
            if (context == null) {
               if (closeSocket) {
                  socket.disconnect();
                  socket.close();
               }
               Logger.warn("Senkusha send big bang control message not successful. Retry count: {}", new Object[] {retry});
               Thread.sleep(100L);
               return null;
            }
            context = SenkushaClient.checkRtt(socket, address, context);
            if (context == null) {
               if (closeSocket) {
                  socket.disconnect();
                  socket.close();
               }
               Logger.warn("Senkusha network rtt check was not successful. Retry count: {}", new Object[] {retry});
               Thread.sleep(100L);
               return null;
            }
            context = SenkushaClient.checkMtu(socket, address, context);
            if (context == null) {
               if (closeSocket) {
                  socket.disconnect();
                  socket.close();
               }
               Logger.warn("Senkusha network mtu check was not successful. Retry count: {}", new Object[] {retry});
               Thread.sleep(100L);
               return null;
            }
            Logger.info("Senkusha finished");
            return context;
         } finally {
            // Runs on success, failure and exception alike. A failed step sets context back to
            // null, so finishSession is reached on success or when a later step throws while
            // context still holds an earlier step's result.
            if (socket != null) {
               if (context != null) {
                  SenkushaClient.finishSession(socket, address, context);
               }
               if (closeSocket) {
                  socket.disconnect();
                  socket.close();
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static SenkushaContext runNetworkTest(String host, boolean requestProtocol) {
      SenkushaContext context = null;
      try {
         // If the host cannot be resolved, no attempt is made and the UnknownHostException is
         // logged below.
         InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(host), PacketSender.consolePort(9297));
         for (int retry = 0; retry < 3; retry++) {
            DatagramSocket socket = null;
            try {
               // Binding to port 0 lets the system pick a free local port for each attempt. The
               // 100 ms receive timeout bounds how long each step waits for a reply.
               socket = new DatagramSocket(new InetSocketAddress(0));
               socket.connect(address);
               socket.setReuseAddress(true);
               socket.setSoTimeout(100);
               socket.setReceiveBufferSize(65536);
            } catch (IOException e) {
               if (socket != null) {
                  socket.close();
               }
               // A socket that cannot be set up still uses up an attempt; after three such
               // failures the method returns null.
               Thread.sleep(500L);
               continue;
            }
            // With closeSocket true, performHandshake owns closing this socket, so it is not
            // closed again here.
            context = performHandshake(socket, address, requestProtocol, retry, true);
            if (context != null) {
               return context;
            }
         }
      } catch (UnknownHostException e) {
         Logger.error(e, "An UnknownHostException occurred while performing senkusha network test");
      } catch (InterruptedException e) {
         // interrupted: stop testing and return what we have
      } catch (IOException e) {
         Logger.error(e, "An IOException occurred while performing senkusha network test");
      }
      return context;
   }

   /**
    * Retries on the caller's socket without closing it, so the caller keeps ownership. A null
    * attempt counts toward the limit of three. An interrupt, an UnknownHostException or an
    * IOException ends the loop with the current context; any other exception propagates unchanged.
    */
   public static SenkushaContext runSocketTest(DatagramSocket socket, InetSocketAddress address, boolean requestProtocol) {
      SenkushaContext context = null;
      int retry = 0;
      while (retry < 3) {
         try {
            context = performHandshake(socket, address, requestProtocol, retry, false);
            if (context == null) {
               retry++;
               continue;
            }
         } catch (InterruptedException e) {
            // interrupted: stop retrying
         } catch (Exception e) {
            if (e instanceof UnknownHostException) {
               Logger.error(e, "An UnknownHostException occurred while performing senkusha network test");
            } else if (e instanceof IOException) {
               Logger.error(e, "An IOException occurred while performing senkusha network test");
            } else {
               throw sneakyThrow(e);
            }
         }
         // Reached after a successful attempt or a handled exception; in either case no further
         // attempt is made.
         break;
      }
      return context;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable escapes as it is. The
      // declared RuntimeException return lets callers write throw sneakyThrow(...) so the compiler
      // sees that path end.
      throw (T) thrown;
   }
}
