/*
 * Final packet subclass that only passes its packet type up to the PacketBase constructor.
 */
package unnamed;

public final class ExifLikeInputStream extends PacketBase {
	public ExifLikeInputStream(PacketType packetType) {
		super(packetType);
	}
}
