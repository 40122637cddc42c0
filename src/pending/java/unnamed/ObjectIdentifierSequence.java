package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Pairs an x7 identifier with an n value and converts to and from a two-element sequence.
 * getInstance returns an existing instance unchanged, returns null for null, and otherwise reads
 * an i0 sequence that must hold exactly two elements, identifier first and value second. b()
 * writes the pair back in the same order, and parseValue reparses the value's bytes as an f0.
 */
public final class ObjectIdentifierSequence extends x {
	public n value;
	public x7 identifier;
	public static ObjectIdentifierSequence getInstance(Object obj) {
		if (obj instanceof ObjectIdentifierSequence) {
			return (ObjectIdentifierSequence) obj;
		}
		if (obj != null) {
			i0 instance = i0.s(obj);
			ObjectIdentifierSequence objectIdentifierSequence = new ObjectIdentifierSequence();
			if (instance.size() == 2) {
				Enumeration elements = instance.u();
				objectIdentifierSequence.identifier = x7.h(elements.nextElement());
				objectIdentifierSequence.value = n.s(elements.nextElement());
				return objectIdentifierSequence;
			}
			// Any size other than two goes to throwWithSize with a Bad sequence size message.
			ExceptionThrower.throwWithSize(instance.size(), "Bad sequence size: ");
			return null;
		}
		return null;
	}

	@Override
	public final f0 b() {
		r vector = new r(2);
		vector.d(this.identifier);
		vector.d(this.value);
		nv0 sequence = new nv0(vector, 0);
		sequence.v = -1;
		return sequence;
	}

	public final f0 parseValue() throws IOException {
		return f0.n(this.value.t());
	}

	public ObjectIdentifierSequence(x7 identifier, byte[] bArr) {
		// The raw bytes become the value directly, while the constructor below first encodes the
		// object through b().g().
		this.value = new cv0(bArr, 0);
		this.identifier = identifier;
	}

	public ObjectIdentifierSequence(x7 identifier, x object) throws IOException {
		this.value = new cv0(object.b().g(), 0);
		this.identifier = identifier;
	}

	public ObjectIdentifierSequence() {
	}
}
