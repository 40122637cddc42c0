/*
 * Extends BaseResult with one getResult accessor returning an untyped Object.
 */
package unnamed;

public interface ResultSource extends BaseResult {
    Object getResult();
}
