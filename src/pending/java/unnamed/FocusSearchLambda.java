/*
 * Focus search step: if the focus owner no longer reports the node recorded before the search, it
 * returns TRUE. Otherwise it searches within the parent and returns that result, or null when
 * nothing was found and the scope has more content.
 */
package unnamed;

public final class FocusSearchLambda extends ArityFunction implements ValueMapper {
    final ep1 $activeNodeBeforeSearch;
    final ep1 $this_generateAndSearchChildren;
    final ep1 $focusedItem;
    final int $$v$c$androidx_compose_ui_focus_FocusDirection$_direction$0;
    final ValueMapper $onFound;

    public FocusSearchLambda(ep1 activeNodeBeforeSearch, ep1 searchRoot, ep1 focusedItem, int i, ValueMapper valueMapper) {
        super(1);
        this.$activeNodeBeforeSearch = activeNodeBeforeSearch;
        this.$this_generateAndSearchChildren = searchRoot;
        this.$focusedItem = focusedItem;
        this.$$v$c$androidx_compose_ui_focus_FocusDirection$_direction$0 = i;
        this.$onFound = valueMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchScope it = (SearchScope) obj;
        // Compared by identity, through the owner of the search root.
        if (this.$activeNodeBeforeSearch != ((ao1) ((SemanticsHost) ComposeAndroidUtils.requireOwner(this.$this_generateAndSearchChildren)).getFocusOwner()).f()) {
            return Boolean.TRUE;
        }
        Boolean valueOf = Boolean.valueOf(TakionComposeUtils.searchWithinParent(this.$this_generateAndSearchChildren, this.$focusedItem, this.$$v$c$androidx_compose_ui_focus_FocusDirection$_direction$0, this.$onFound));
        // Found gives TRUE; not found with no more content gives FALSE; not found with content
        // left gives null.
        if (valueOf.booleanValue() || !it.hasMoreContent()) {
            return valueOf;
        }
        return null;
    }
}
