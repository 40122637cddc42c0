/*
 * Function-reference object for ChannelSegments.createSegment with two arguments. invoke builds a
 * new ChannelSegment from a numeric id and the previous segment, and carries over that segment's
 * channel.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentReference extends FunctionRefBase implements BinaryFunction {
  public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, ChannelSegments.class, "createSegment",
          "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)"
          + "Lkotlinx/coroutines/channels/ChannelSegment;", 1);

  public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object id, Object previous) {
    // Any Number is accepted and narrowed with longValue. A null previous segment, or a null
    // channel on it, throws NullPointerException.
    long segmentId = ((Number) id).longValue();
    ChannelSegment prev = (ChannelSegment) previous;
    ChannelSegment placeholder = ChannelSegments.placeholderSegment;
    return new ChannelSegment(segmentId, prev, Objects.requireNonNull(prev.channel), 0);
  }
}
