/*
 * Listener that receives an OperationResult through onResult; it also extends Listener3.
 */
package unnamed;

public interface ResultListener extends Listener3 {
    void onResult(OperationResult operation);
}
