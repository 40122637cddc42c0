package unnamed;

/**
 * Value key made of a group key and an optional group offset; the constructor takes a sourceInfo
 * argument but stores nothing from it. equals and hashCode use only groupKey and groupOffset, and
 * toString prints sourceInfo as null.
 */
public final class StackTraceFrameKey {
	public final int groupKey;

	public final Integer groupOffset;

	public StackTraceFrameKey(int i, nn2 sourceInfo, Integer num) {
		this.groupKey = i;
		this.groupOffset = num;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StackTraceFrameKey)) {
			return false;
		}
		StackTraceFrameKey stackTraceFrameKey = (StackTraceFrameKey) obj;
		if (this.groupKey != stackTraceFrameKey.groupKey) {
			return false;
		}
		if (rf2.r(null, null) && rf2.r(this.groupOffset, stackTraceFrameKey.groupOffset)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// A null offset adds 0. Example: groupKey 5 and offset 2 give (5 * 31 + 0) * 31 + 2 =
		// 4807.
		int hashCode = (Integer.hashCode(this.groupKey) * 31) + 0;
		Integer num = this.groupOffset;
		return (hashCode * 31) + (num == null ? 0 : num.hashCode());
	}

	@Override
	public final String toString() {
		// The printed label is ComposeStackTraceFrame rather than the class name.
		StringBuilder sb = new StringBuilder("ComposeStackTraceFrame(groupKey=");
		sb.append(this.groupKey);
		sb.append(", sourceInfo=");
		sb.append((Object) null);
		sb.append(", groupOffset=");
		sb.append(this.groupOffset);
		sb.append(')');
		return sb.toString();
	}
}
