/*
 * Starts a new connection thread when a response arrives. accept takes the ResponseHolder, reads
 * its channel, address, port, cipher, bitrate, MTU, window size and HDR flag, adds the verbose
 * flag from the settings and the console type from the registration, and passes them all to a new
 * RudpConnectionThread. Any thread already kept on the owner is interrupted and replaced. The two
 * latches and the listener go to the thread unchanged.
 */
package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.net.InetAddress;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.CountDownLatch;

public final class RemoteConnectionStarter implements ResultConsumer {

   public final RemotePlayRegistrar owner;
   public final CountDownLatch startLatch;

   public final CountDownLatch stopLatch;
   public final ConsoleSession listener;
   public final StreamSettings settings;
   public final PSRegistrationModel registration;

   public RemoteConnectionStarter(RemotePlayRegistrar owner, CountDownLatch startLatch, CountDownLatch stopLatch, ConsoleSession listener, StreamSettings settings, PSRegistrationModel registration) {
      this.owner = owner;
      this.startLatch = startLatch;
      this.stopLatch = stopLatch;
      this.listener = listener;
      this.settings = settings;
      this.registration = registration;
   }

   @Override
   public final void accept(Object value) {
      ResponseHolder context = (ResponseHolder) value;
      DatagramChannel channel = context.channel;
      RemotePlayRegistrar client = this.owner;
      // The owner's channel is updated before the old thread is stopped and before the new one
      // starts.
      client.channel = channel;
      InetAddress remoteAddress = context.remoteAddress;
      int port = context.port;
      CipherBox cipher = context.cipher;
      int bitrate = context.bitrate;
      int mtuSize = context.mtuSize;
      int windowSize = context.windowSize;
      boolean verbose = this.settings.useVerboseLogging;
      boolean ps5 = this.registration.isPS5();
      boolean forceHdr = context.forceHdr;
      Thread thread = client.thread;
      if (thread != null) {
         try {
            thread.interrupt();
            // join waits at most 100 ms, so the old thread may still be running when the new one
            // starts. The field is cleared only if join returns normally, but it is overwritten
            // below in every case.
            thread.join(100L);
            client.thread = null;
         } catch (SecurityException | InterruptedException ignored) {
         }
      }
      ConnectionGuard inboundCounter = new ConnectionGuard(client, 1);
      ConsoleEventHandler eventSink = new ConsoleEventHandler(client, 1);
      ConsoleEventHandler eventSinkAlt = new ConsoleEventHandler(client, 2);
      ConsoleEventHandler eventSinkExtra = new ConsoleEventHandler(client, 3);
      ConnectionGuard outboundCounter = new ConnectionGuard(client, 3);
      RudpConnectionThread newThread = new RudpConnectionThread(
              channel, remoteAddress, port, this.startLatch,
              this.stopLatch, this.listener, cipher, bitrate, mtuSize, windowSize, verbose,
              ps5, forceHdr, inboundCounter, eventSink, eventSinkAlt, eventSinkExtra, outboundCounter
      );
      client.thread = newThread;
      // setDaemon must be called before start, because Thread rejects it afterwards. As a daemon,
      // the thread does not keep the JVM running.
      newThread.setDaemon(true);
      client.thread.setName("RemoteConnectionService");
      client.thread.start();
   }
}
