/*
 * Reads an integer counter stored under a key in WorkDatabase's preference table and stores its
 * successor within one transaction, returning the old value.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class PreferenceCounter {
    public final WorkDatabase database;

    public PreferenceCounter(WorkDatabase database) {
        this.database = database;
    }

    public int incrementPreference(String key) {
        WorkDatabase db = database;
        db.beginTransaction();
        int result;

        try {
            PreferenceDao dao = db.preferenceDao();
            Long current = ((PreferenceDaoImpl) dao).getLongValue(key);
            // A missing key counts as 0, so the first call returns 0 and stores 1.
            result = current != null ? current.intValue() : 0;
            int nextValue;

            // Returns the stored value and saves the next one, wrapping to 0 after Integer.MAX_VALUE
            if (result != Integer.MAX_VALUE) {
                nextValue = result + 1;
            } else {
                nextValue = 0;
            }

            ((PreferenceDaoImpl) db.preferenceDao()).insertPreference(new PreferenceEntry(key, nextValue));
            db.setTransactionSuccessful();
        } finally {
            // Runs even if the read or insert throws; without setTransactionSuccessful, ending the
            // transaction rolls it back and the counter is left unchanged.
            db.endTransaction();
        }

        return result;
    }
}
