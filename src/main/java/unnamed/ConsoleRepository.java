package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The activity's console view model the registration screen hands on; no line here calls a member of it yet.
 */
public final class ConsoleRepository extends ViewModel {
}
