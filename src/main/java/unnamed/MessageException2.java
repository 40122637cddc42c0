/*
 * Checked exception that carries only a message string, passed on to Exception.
 */
package unnamed;

public class MessageException2 extends Exception {
	private static final long serialVersionUID = 3258131345099404850L;

	public MessageException2(String message) {
		super(message);
	}
}
