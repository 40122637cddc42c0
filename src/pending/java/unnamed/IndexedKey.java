/*
 * Key combining an inner zn2 with an index; two keys are equal only when both parts match.
 */
package unnamed;

public final class IndexedKey extends zn2 {
  public final int index;
  
  public final zn2 inner;

  public IndexedKey(zn2 inner, int index) {
    this.inner = inner;
    this.index = index;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof IndexedKey) {
      IndexedKey that = (IndexedKey) other;
      return that.inner.equals(this.inner) && that.index == this.index;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: index 2 gives inner.hashCode() + 62.
    int hash = index * 31;
    return inner.hashCode() + hash;
  }
}
