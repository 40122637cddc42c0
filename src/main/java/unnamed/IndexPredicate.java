package unnamed;

/**
 * A test on an int key (the frame trackers' "drop this entry?" predicate).
 */
public interface IndexPredicate {
    boolean test(int index);
}
