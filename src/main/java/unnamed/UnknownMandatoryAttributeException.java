/*
 * Parse failure for a mandatory message attribute that isn't recognised; it carries a fixed
 * message and the packet type involved.
 */
package unnamed;

public final class UnknownMandatoryAttributeException extends PacketParseException {

	private static final long serialVersionUID = 5375193544145543299L;

	private PacketType type;

	public UnknownMandatoryAttributeException(PacketType type) {
		super("Unknown mandatory message attribute");

		this.type = type;
	}
}
