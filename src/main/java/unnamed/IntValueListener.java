/*
 * Callback pair for an integer value, one called on change and one on set.
 */
package unnamed;

public interface IntValueListener {
    void onValueChanged(int i);

    void onValueSet(int i);
}
