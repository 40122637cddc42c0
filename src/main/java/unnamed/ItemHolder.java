/*
 * Mutable holder pairing a value with a list of items and a Compose update scope.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ItemHolder {
    public Object value;

    public ArrayList items;

    public ScopeUpdateScope update;
}
