/*
 * Uses Conscrypt for TLS sockets. It reports whether Conscrypt is usable, turns on session tickets
 * and sets ALPN protocols on Conscrypt sockets, and reads back the negotiated application
 * protocol. Sockets from other providers are left untouched and give a null protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketSupport implements SocketProvider {
   public static final ConscryptFactory helper = new ConscryptFactory();
   public static final boolean available;

   @Override
   public final boolean isSupported() {
      return available;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      return this.isConscryptSocket(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
   }

   @Override
   public final boolean isConscryptSocket(SSLSocket socket) {
      return Conscrypt.isConscrypt(socket);
   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
      if (this.isConscryptSocket(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         DefaultHolder holder = DefaultHolder.INSTANCE;
         Conscrypt.setApplicationProtocols(socket, (String[])DeviceUtils.protocolsToStrings(protocols).toArray(new String[0]));
      }

   }

   static {
      boolean supported = false;

      try {
         // The Version class is loaded without initializing it, to probe the classpath first. If
         // the library is absent, available stays false instead of class initialization failing.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
         // Both the runtime availability check and the minimum version check must pass.
         if (Conscrypt.isAvailable() && ConscryptVersionCheck.atLeastMinimum()) {
            supported = true;
         }
      } catch (NoClassDefFoundError | ClassNotFoundException e) {
         // Conscrypt is not on the classpath.
      }

      available = supported;
   }
}
