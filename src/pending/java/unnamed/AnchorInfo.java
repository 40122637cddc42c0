/*
 * Value object for an anchor: a direction, an offset and a selectable id, with equals, hashCode
 * and toString built from all three fields so that equal instances hash alike.
 */
package unnamed;

public final class AnchorInfo
{
	public final Direction direction;
	public final int offset;
	public final long selectableId;

	public AnchorInfo(Direction direction, int offset, long selectableId)
	{
		this.direction = direction;
		this.offset = offset;
		this.selectableId = selectableId;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this != obj)
		{
			if (!(obj instanceof AnchorInfo))
			{
				return false;
			}
			AnchorInfo other = (AnchorInfo) obj;
			// Direction is compared by reference, so two directions count as equal only when they
			// are the same instance.
			if (direction != other.direction)
			{
				return false;
			}
			if (offset != other.offset)
			{
				return false;
			}
			if (selectableId != other.selectableId)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		int hashCode = direction.hashCode();
		// The id's hash is added to the combined hash of direction and offset.
		return Long.hashCode(selectableId) + Builders.hashIntCombine(offset, hashCode * 31, 31);
	}

	@Override
	public final String toString()
	{
		return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
	}
}
