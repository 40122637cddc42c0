package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8's outlined pieces of the Compose code (the register screen, UiHelpers.LinkConsoleScreen): a string resource read
 * in a replace group of its own, a when without a matching branch, and the end of nested layout nodes.
 */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /** The string resource id inside the replace group key (endNode: the group is a node, else a replace group). */
    public static String groupStringResource(Composer composer, int key, int id, Composer stringComposer, boolean endNode) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, stringComposer, 0);
        end(impl, endNode);
        return text;
    }

    /** The replace group key opened and closed, and the exception a when with no matching branch throws. */
    public static NoWhenBranchMatchedException noWhenBranchError(Composer composer, int key, boolean endNode) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(key);
        end(impl, endNode);
        return new NoWhenBranchMatchedException();
    }

    /** Opens the replace group key and puts a spacer of the given height (dp) in it; the caller ends the group. */
    public static void groupSpacer(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        ((ComposerImpl) composer).startReplaceGroup(key);
        SpacerKt.Spacer(ComposeBridges.height(modifier, height), spacerComposer, 0);
    }

    /** Ends one node per argument (true: a node; false: a replace group), innermost first. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposerImpl impl = (ComposerImpl) composer;
        end(impl, first);
        end(impl, second);
        end(impl, third);
    }

    private static void end(ComposerImpl composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
