/*
 * Composable body that emits one node per entry of the captured content list and runs that entry
 * inside it. When the composer reports nothing to redo, it skips to the group end instead.
 */
package unnamed;

import java.util.List;

public final class ContentsLambda extends BaseLambda implements BinaryFunction {
    final List<BinaryFunction> $contents;

    public ContentsLambda(List list) {
        super(2);
        this.$contents = list;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        UiComposer uiComposer = (UiComposer) obj;
        int changed = ((Number) flags).intValue();
        // The low two bits are read as a change state, where 2 means unchanged. For example, flags
        // 2 give parametersChanged false and forceFlag 0, which lets the composer skip.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(forceFlag, parametersChanged)) {
            List<BinaryFunction> list = this.$contents;
            for (int i = 0, size = list.size(); i < size; ++i) {
                BinaryFunction content = list.get(i);
                int tag = Long.hashCode(composer.compositeKeyHash);
                ComposeNodeCompanion composeNodeCompanion = ComposeNodeCompanion.companion;
                composeNodeCompanion.getClass();
                NodeFactory placeholder = ComposeNodeKt.placeholder;
                // A node is created only while inserting; on recomposition the existing node is
                // reused. The content must run before endNode closes the node.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(placeholder);
                }
                else {
                    composer.useNode();
                }
                UpdaterKt.updateScopeIfActive(composer, tag, ComposeNodeKt.setter);
                content.invoke(composer, 0);
                composer.endNode(true);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
