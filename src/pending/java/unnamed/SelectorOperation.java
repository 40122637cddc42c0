/*
 * A single BinaryFunction class whose thirty shared instances each take one behaviour by kind.
 * Most act as fold steps over CompositeElement values: they keep the latest element of one
 * subtype, split elements between the halves of a pair, or count spacers. Others write a field of
 * a yb1, join two lists, or return their first argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectorOperation extends ArityFunction implements BinaryFunction {
    /**
     * Every instance passes 2 to ArityFunction, matching invoke's two parameters; the second
     * number is the kind that invoke switches on.
     */
    public static final SelectorOperation keepNullGuard = new SelectorOperation(2, 0);
    public static final SelectorOperation keepValue = new SelectorOperation(2, 1);
    public static final SelectorOperation keepSeparator = new SelectorOperation(2, 2);
    public static final SelectorOperation keepLabel = new SelectorOperation(2, 3);
    public static final SelectorOperation keepSeparatorAlt = new SelectorOperation(2, 4);
    public static final SelectorOperation keepLabelAlt = new SelectorOperation(2, 5);
    public static final SelectorOperation keepSeparatorThird = new SelectorOperation(2, 6);
    public static final SelectorOperation keepLabelThird = new SelectorOperation(2, 7);
    public static final SelectorOperation keepSeparatorFourth = new SelectorOperation(2, 8);
    public static final SelectorOperation keepLabelFourth = new SelectorOperation(2, 9);
    public static final SelectorOperation keepImage = new SelectorOperation(2, 10);
    public static final SelectorOperation keepSeparatorFifth = new SelectorOperation(2, 11);
    public static final SelectorOperation keepLabelFifth = new SelectorOperation(2, 12);
    public static final SelectorOperation pairPerSpacer = new SelectorOperation(2, 13);
    public static final SelectorOperation pairOrApply = new SelectorOperation(2, 14);
    public static final SelectorOperation keepLabelSixth = new SelectorOperation(2, 15);
    public static final SelectorOperation keepSeparatorSixth = new SelectorOperation(2, 16);
    public static final SelectorOperation keepLabelSeventh = new SelectorOperation(2, 17);
    public static final SelectorOperation keepSeparatorSeventh = new SelectorOperation(2, 18);
    public static final SelectorOperation pairPerBlock = new SelectorOperation(2, 19);
    public static final SelectorOperation pairPerSpacerAlt = new SelectorOperation(2, 20);
    public static final SelectorOperation incrementIfSpacer = new SelectorOperation(2, 21);
    public static final SelectorOperation assignModifier = new SelectorOperation(2, 22);
    public static final SelectorOperation assignId = new SelectorOperation(2, 23);
    public static final SelectorOperation assignSize = new SelectorOperation(2, 24);
    public static final SelectorOperation mergeLists = new SelectorOperation(2, 25);
    public static final SelectorOperation selectFirstAutofillType = new SelectorOperation(2, 26);
    public static final SelectorOperation appendLists = new SelectorOperation(2, 27);
    public static final SelectorOperation selectFirstDefaults = new SelectorOperation(2, 28);
    public static final SelectorOperation selectFirstAutofillValue = new SelectorOperation(2, 29);

    public final int kind;

    public SelectorOperation(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object compositeElement;
        ec6 unit = ec6.a;
        switch (this.kind) {
            case 0:
                ReceiverHolder receiverHolder = (ReceiverHolder) obj;
                // With a null second argument the receiver is only null-checked and unit is
                // returned; otherwise VerificationServiceInfo.o() runs and null is returned.
                if (obj2 == null) {
                    receiverHolder.getClass();
                    break;
                } else {
                    VerificationServiceInfo.o();
                    return null;
                }
            case 1:
                // Keeps the newest ValueElement and otherwise returns the accumulator. For
                // example, folding [value v1, a label, value v2] from null yields v1, v1, then v2.
                // A null element passes the cast and keeps the accumulator; a value that is not a
                // CompositeElement throws ClassCastException.
                if (((CompositeElement) obj2) instanceof ValueElement) {
                    compositeElement = (CompositeElement) obj2;
                } else {
                    compositeElement = obj;
                }
                return compositeElement;
            case 2:
                // Kinds 2, 4, 6, 8, 11, 16 and 18 behave the same for SeparatorElement, and kinds
                // 3, 5, 7, 9, 12, 15 and 17 behave the same for LabelElement; kind 10 does it for
                // ImageElement.
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 3:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 4:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 5:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 6:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 7:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 8:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 9:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 10:
                return ((CompositeElement) obj2) instanceof ImageElement ? (CompositeElement) obj2 : obj;
            case 11:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 12:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 13:
                PairValue pairValue = (PairValue) obj;
                CompositeElement compositeElement2 = (CompositeElement) obj2;
                // A SpacerElement replaces the first half and keeps the second. Any other element
                // goes to d on the second half, cast to ModifierBase, and the result becomes the
                // new second half. For example, folding [x, spacer s, y] over (p, m) gives (p,
                // m.d(x)), then (s, m.d(x)), then (s, m.d(x).d(y)).
                return compositeElement2 instanceof SpacerElement ? new PairValue(compositeElement2, pairValue.component2()) : new PairValue(pairValue.component1(), ((ModifierBase) pairValue.component2()).d(compositeElement2));
            case 14:
                PairSlots pairSlots = (PairSlots) obj;
                CompositeElement compositeElement3 = (CompositeElement) obj2;
                // Separators, labels and markers are passed to first.d, and every other element to
                // second.d; a new PairSlots is returned each time.
                return ((compositeElement3 instanceof SeparatorElement) || (compositeElement3 instanceof LabelElement) || (compositeElement3 instanceof MarkerElement)) ? new PairSlots(pairSlots.first.d(compositeElement3), pairSlots.second) : new PairSlots(pairSlots.first, pairSlots.second.d(compositeElement3));
            case 15:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 16:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 17:
                return ((CompositeElement) obj2) instanceof LabelElement ? (CompositeElement) obj2 : obj;
            case 18:
                return ((CompositeElement) obj2) instanceof SeparatorElement ? (CompositeElement) obj2 : obj;
            case 19:
                PairValue pairValue2 = (PairValue) obj;
                CompositeElement compositeElement4 = (CompositeElement) obj2;
                // Same as kind 13, but a BlockElement starts the new first half; kind 20 below
                // matches kind 13 exactly.
                return compositeElement4 instanceof BlockElement ? new PairValue(compositeElement4, pairValue2.component2()) : new PairValue(pairValue2.component1(), ((ModifierBase) pairValue2.component2()).d(compositeElement4));
            case 20:
                PairValue pairValue3 = (PairValue) obj;
                CompositeElement compositeElement5 = (CompositeElement) obj2;
                return compositeElement5 instanceof SpacerElement ? new PairValue(compositeElement5, pairValue3.component2()) : new PairValue(pairValue3.component1(), ((ModifierBase) pairValue3.component2()).d(compositeElement5));
            case 21:
                // Counts spacers: folding [spacer, label, spacer] from 0 gives 1, 1, 2. The result
                // is always an Integer, whatever Number type the accumulator had.
                return ((CompositeElement) obj2) instanceof SpacerElement ? Integer.valueOf(((Number) obj).intValue() + 1) : Integer.valueOf(((Number) obj).intValue());
            // Kinds 22 to 24 store the second argument, or its id or size, in fields c, e and d of
            // the yb1 and return unit.
            case 22:
                ((yb1) obj).c = (ModifierBase) obj2;
                break;
            case 23:
                ((yb1) obj).e = ((IdWrapper) obj2).id;
                break;
            case 24:
                ((yb1) obj).d = ((SizeWrapper) obj2).size;
                break;
            case 25:
                // A null first list is replaced by id1.c, and both lists go to CollectionUtils.r0
                // with the second argument first.
                List<Object> list = (List) obj2;
                List list2 = (List) obj;
                if (list2 == null) {
                    list2 = id1.c;
                }
                return CollectionUtils.r0(list, list2);
            // Kinds 26, 28 and 29 return the first argument and drop the second, which is still
            // cast, so a second argument of the wrong type throws ClassCastException.
            case 26:
                AutofillDataType autofillDataType = (AutofillDataType) obj;
                AutofillDataType autofillDataType2 = (AutofillDataType) obj2;
                return autofillDataType;
            case 27:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // With a null first list the second is returned as the same instance. Otherwise a
                // new ArrayList holds the first list's items and then the second's; for example
                // [a, b] and [c] give [a, b, c]. A null second list then throws
                // NullPointerException from addAll.
                if (list3 != null) {
                    ArrayList arrayList = new ArrayList(list3);
                    arrayList.addAll(list4);
                    list4 = arrayList;
                }
                return list4;
            case 28:
                DefaultsHolder2 defaultsHolder2 = (DefaultsHolder2) obj;
                DefaultsHolder2 defaultsHolder22 = (DefaultsHolder2) obj2;
                return defaultsHolder2;
            default:
                AutofillValueHolder autofillValueHolder = (AutofillValueHolder) obj;
                AutofillValueHolder autofillValueHolder2 = (AutofillValueHolder) obj2;
                return autofillValueHolder;
        }
        // Only kind 0's null case and kinds 22 to 24 reach this point, through break.
        return unit;
    }
}
