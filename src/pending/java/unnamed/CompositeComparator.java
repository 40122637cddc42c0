/*
 * A comparator that first asks a delegate and breaks ties with a second key chosen by mode. Modes
 * 0, 1, 2 and any value other than 3 and 4 cast the delegate to SortComparator and break ties by
 * account id on TokenInfo. Mode 3, set by the one-argument constructor, accepts any delegate and
 * breaks ties by recordType. Mode 4 expects another CompositeComparator as its delegate and breaks
 * ties by position. Nesting a mode 3 comparator inside a mode 4 one therefore orders by the inner
 * delegate, then record type, then position.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final Comparator delegate;
    public final int mode;

    public CompositeComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Fixes mode 3, the only mode that calls the delegate without a cast.
     */
    public CompositeComparator(final Comparator delegate) {
        this.mode = 3;
        this.delegate = delegate;
    }

    /**
     * Arguments must match the mode: TokenInfo for the account id modes, SortEntry for 3 and 4;
     * when the delegate reports a tie, arguments of another type throw ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int compared;
        switch (mode) {
            case 0: {
                compared = ((SortComparator) delegate).compare(obj, obj2);
                if (compared == 0) {
                    compared = AppUtilsKt.compareNullable(Long.valueOf(((TokenModel.TokenInfo) obj).getAccountId()),
                            Long.valueOf(((TokenModel.TokenInfo) obj2).getAccountId()));
                }

                break;
            }
            case 1: {
                compared = ((SortComparator) delegate).compare(obj, obj2);
                if (compared == 0) {
                    compared = AppUtilsKt.compareNullable(Long.valueOf(((TokenModel.TokenInfo) obj).getAccountId()),
                            Long.valueOf(((TokenModel.TokenInfo) obj2).getAccountId()));
                }

                break;
            }
            case 2: {
                compared = ((SortComparator) delegate).compare(obj, obj2);
                if (compared == 0) {
                    compared = AppUtilsKt.compareNullable(Long.valueOf(((TokenModel.TokenInfo) obj).getAccountId()),
                            Long.valueOf(((TokenModel.TokenInfo) obj2).getAccountId()));
                }
                break;
            }
            case 3: {
                compared = delegate.compare(obj, obj2);
                if (compared == 0) {
                    RecordType c1 = ((SortEntry) obj).recordType;
                    RecordType c2 = ((SortEntry) obj2).recordType;
                    compared = RecordType.comparator.compare(c1, c2);
                }
                break;
            }
            case 4: {
                compared = ((CompositeComparator) delegate).compare(obj, obj2);
                if (compared == 0) {
                    compared = AppUtilsKt.compareNullable(Integer.valueOf(((SortEntry) obj).position),
                            Integer.valueOf(((SortEntry) obj2).position));
                }
                break;
            }
            default: {
                compared = ((SortComparator) delegate).compare(obj, obj2);
                if (compared == 0) {
                    compared = AppUtilsKt.compareNullable(Long.valueOf(((TokenModel.TokenInfo) obj).getAccountId()),
                            Long.valueOf(((TokenModel.TokenInfo) obj2).getAccountId()));
                }
                break;
            }
        }
        return compared;
    }
}
