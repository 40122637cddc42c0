package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The tv_info destination of TvNavGraphBuilder: the info sheet (AboutScreenKt.InfoSheetContent, the only composable
 * in the tree that takes eight actions) over the whole screen, with the eight info actions in their order.
 */
public final class TvInfoScreen implements Function4 {
    public final Function0 firstInfoItem;
    public final Function0 secondInfoItem;
    public final Function0 thirdInfoItem;
    public final Function0 fourthInfoItem;
    public final Function0 fifthInfoItem;
    public final Function0 sixthInfoItem;
    public final Function0 seventhInfoItem;
    public final Function0 eighthInfoItem;

    public TvInfoScreen(Function0 firstInfoItem, Function0 secondInfoItem, Function0 thirdInfoItem,
            Function0 fourthInfoItem, Function0 fifthInfoItem, Function0 sixthInfoItem, Function0 seventhInfoItem,
            Function0 eighthInfoItem) {
        this.firstInfoItem = firstInfoItem;
        this.secondInfoItem = secondInfoItem;
        this.thirdInfoItem = thirdInfoItem;
        this.fourthInfoItem = fourthInfoItem;
        this.fifthInfoItem = fifthInfoItem;
        this.sixthInfoItem = sixthInfoItem;
        this.seventhInfoItem = seventhInfoItem;
        this.eighthInfoItem = eighthInfoItem;
    }

    /** The nav destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AboutScreenKt.InfoSheetContent(this.firstInfoItem, this.secondInfoItem, this.thirdInfoItem,
                this.fourthInfoItem, this.fifthInfoItem, this.sixthInfoItem, this.seventhInfoItem,
                this.eighthInfoItem, Modifier.Companion, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
