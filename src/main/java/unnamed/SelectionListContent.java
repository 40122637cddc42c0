package unnamed;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** UiHelpers.SelectionList's content (kind 1; missing from the first commit, written from its caller): the items as
 * chips, the selected one marked, a press handing the item's index to onSelect (RegisterFormBridges.itemList). */
public final class SelectionListContent implements Function3 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int kind;

    public SelectionListContent(List items, int selectedIndex, Function1 onSelect, int kind) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(((Integer) changed & 0x11) != 16, (Integer) changed & 1)) {
            RegisterFormBridges.itemList(items, selectedIndex, onSelect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
