/*
 * Supplies a summary CharSequence computed from the given Preference.
 */
package unnamed;

import androidx.preference.Preference;

public interface SummaryProvider {
	CharSequence provideSummary(Preference preference);
}
