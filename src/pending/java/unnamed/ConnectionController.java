/*
 * Connection contract: status check, string messages, and varargs command dispatch.
 */
package unnamed;

public interface ConnectionController {
   boolean isConnected();

   void sendMessage(String message);

   void dispatch(ControlCommand... commands);
}
