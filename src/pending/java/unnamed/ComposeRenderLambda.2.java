/*
 * Holds the arguments for one of three composable calls, chosen by which constructor built the
 * object. invoke takes a composer and an Integer and casts the Object slots back, but each
 * constructor fills those slots with different types. Kind 0 forwards to ClickableContainerUi.a.
 * Kind 1 builds three remembered callbacks and then calls ProfileUiKt.i. Kind 2 forwards to
 * EmptyItem.f.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

public final class ComposeRenderLambda implements BinaryFunction {

    /**
     * Set only by the constructors below, to 0, 1 or 2; invoke switches on it.
     */
    public final int kind;

    public final ts1 callback;

    public final boolean flag;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object subject;

    /**
     * Kind 1 puts the InteractionEvent in subject and the first list in first, which is the
     * reverse of kind 2's layout, so the casts in case 1 must follow this mapping.
     */
    public ComposeRenderLambda(boolean z, InteractionEvent interactionEvent, List list, dx0 progressSource, ts1 function0, List list2, MutableValueHolder mutableValueHolder, ItemModel itemModel, MutableValueHolder mutableValueHolder2) {
        this.kind = 1;
        this.flag = z;
        this.subject = interactionEvent;
        this.first = list;
        this.second = progressSource;
        this.callback = function0;
        this.third = list2;
        this.fourth = mutableValueHolder;
        this.fifth = itemModel;
        this.sixth = mutableValueHolder2;
    }

    /**
     * Kind 0: the modifier goes in subject and the content BinaryFunction in first.
     */
    public ComposeRenderLambda(ts1 function0, Modifier2 modifier2, boolean z, BinaryFunction binaryFunction, ShapeStyle shapeStyle, ColorStyle colorStyle, ElevationStyle elevationStyle, y10 brush, ComposerValue composerValue, int i) {
        this.kind = 0;
        this.callback = function0;
        this.subject = modifier2;
        this.flag = z;
        this.first = binaryFunction;
        this.second = shapeStyle;
        this.third = colorStyle;
        this.fourth = elevationStyle;
        this.fifth = brush;
        this.sixth = composerValue;
    }

    /**
     * Kind 2: the String goes in first and the modifier in subject.
     */
    public ComposeRenderLambda(String str, ValueMapper valueMapper, ts1 function0, ts1 function02, boolean z, InputOptions inputOptions, ts1 function03, ts1 function04, Modifier2 modifier2, int i) {
        this.kind = 2;
        this.first = str;
        this.second = valueMapper;
        this.callback = function0;
        this.third = function02;
        this.flag = z;
        this.fourth = inputOptions;
        this.fifth = function03;
        this.sixth = function04;
        this.subject = modifier2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is read once into a local; each case then casts the locals it needs.
        ec6 unit = ec6.a;
        Object obj3 = this.subject;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (this.kind) {
            case 0:
                Modifier2 modifier2 = (Modifier2) obj3;
                BinaryFunction binaryFunction = (BinaryFunction) obj9;
                ShapeStyle shapeStyle = (ShapeStyle) obj8;
                ColorStyle colorStyle = (ColorStyle) obj7;
                ElevationStyle elevationStyle = (ElevationStyle) obj6;
                y10 brush = (y10) obj5;
                ComposerValue composerValue = (ComposerValue) obj4;
                bi0 composer = (bi0) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 2 take their flags from fixed constants through BitmaskKt.W and only
                // null-check obj2.
                int iW = BitmaskKt.W(24625);
                ClickableContainerUi.a(this.callback, modifier2, this.flag, binaryFunction, shapeStyle, colorStyle, elevationStyle, brush, composerValue, composer, iW);
                return unit;
            case 1:
                InteractionEvent interactionEvent = (InteractionEvent) obj3;
                List list = (List) obj9;
                dx0 progressSource = (dx0) obj8;
                List list2 = (List) obj7;
                MutableValueHolder mutableValueHolder = (MutableValueHolder) obj6;
                ItemModel itemModel = (ItemModel) obj5;
                MutableValueHolder mutableValueHolder2 = (MutableValueHolder) obj4;
                bi0 composer2 = (bi0) obj;
                int iIntValue = (Integer) obj2;
                // Kind 1 alone reads obj2. shouldRun is false only when the low two bits equal 2;
                // for example, flags 2 give false with bit 0 clear, and flags 3 give true with bit
                // 0 set. Both values go to composerImpl.T, which decides between the body and
                // composerImpl.W().
                boolean shouldRun = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                hi0 composerImpl = (hi0) composer2;
                if (composerImpl.T(i, shouldRun)) {
                    // The profile call receives the negation of the stored flag.
                    boolean z4 = !this.flag;
                    WeakHashMap weakHashMap = InsetsHolderCache.w;
                    InsetsSidesFilter insetsSidesFilter = new InsetsSidesFilter(ComposeViewHelper.rememberViewRoot(composerImpl).g, 0x10 | 0xf);
                    Modifier2 modifier = SharedUiUtils.withPointerModifier(ModifierCompanion.INSTANCE, insetsSidesFilter);
                    // The mapper is rebuilt as a DispatchLambda3 over the current progressSource,
                    // and handed to o0, whenever h reports progressSource as changed or Q returns
                    // EmptyMarker.EMPTY.
                    boolean changed = composerImpl.h(progressSource);
                    Object objQ = composerImpl.Q();
                    EmptyValue emptyValue = EmptyMarker.EMPTY;
                    if (changed || objQ == emptyValue) {
                        objQ = new DispatchLambda3(progressSource, 0);
                        composerImpl.o0(objQ);
                    }
                    ValueMapper valueMapper = (ValueMapper) objQ;
                    Object objQ2 = composerImpl.Q();
                    // Unlike the mapper, these two callbacks are created only when Q returns
                    // EMPTY; there is no change check on mutableValueHolder, itemModel or
                    // mutableValueHolder2.
                    if (objQ2 == emptyValue) {
                        objQ2 = new HolderCallback(mutableValueHolder, 28);
                        composerImpl.o0(objQ2);
                    }
                    ts1 function0 = (ts1) objQ2;
                    Object objQ3 = composerImpl.Q();
                    if (objQ3 == emptyValue) {
                        objQ3 = new SwitchedTask(26, itemModel, mutableValueHolder2);
                        composerImpl.o0(objQ3);
                    }
                    ts1 function02 = (ts1) objQ3;
                    // Here a fixed flags constant is passed directly, not through BitmaskKt.W as
                    // in kinds 0 and 2.
                    ProfileUiKt.i(interactionEvent, list, valueMapper, function0, z4, this.callback, function02, list2, modifier, composerImpl, 1575936);
                } else {
                    composerImpl.W();
                }
                return unit;
            case 2:
                String str = (String) obj9;
                ValueMapper valueMapper2 = (ValueMapper) obj8;
                ts1 function03 = (ts1) obj7;
                InputOptions inputOptions = (InputOptions) obj6;
                ts1 function04 = (ts1) obj5;
                ts1 function05 = (ts1) obj4;
                Modifier2 modifier22 = (Modifier2) obj3;
                bi0 composer3 = (bi0) obj;
                ((Integer) obj2).getClass();
                int iW2 = BitmaskKt.W(1);
                EmptyItem.f(str, valueMapper2, this.callback, function03, this.flag, inputOptions, function04, function05, modifier22, composer3, iW2);
                return unit;
        }
        // Not reached with the constructors shown, since they set kind only to 0, 1 or 2.
        return unit;
    }
}
