package unnamed;

/**
 * Fling parameters: initial velocity, distance and duration.
 */
public final class FlingInfo {
	public FlingInfo(float initialVelocity, float distance, long duration) {
		this.initialVelocity = initialVelocity;
		this.distance = distance;
		this.duration = duration;
	}
	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

		if(!(obj instanceof FlingInfo)) {
			return false;
		}

		FlingInfo other = (FlingInfo)obj;
		// Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
		return ((Float.compare(initialVelocity, other.initialVelocity) == 0) && (Float.compare(distance, other.distance) == 0)) && duration == other.duration;
	}
	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, so equal instances hash alike.
		return (Long.hashCode(duration) + Builders.hashFloatCombine(distance, Float.hashCode(initialVelocity) * 31, 31));
	}
	@Override
	public final String toString() {
		return ("FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration) + ")";
	}
	/**
	 * The initial velocity of the fling
	 */
	public final float initialVelocity;
	/**
	 * The distance of the fling
	 */
	public final float distance;
	/**
	 * The duration of the fling
	 */
	public final long duration;
}
