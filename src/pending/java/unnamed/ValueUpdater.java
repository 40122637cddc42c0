/*
 * Kind 0 stores an incoming LineMap in holder.current when a holder exists, forwards it to
 * callback when one is set, and returns ec6.a. Any other kind adds callback to holder.callbacks
 * and returns a KeyedCallback with code 13 over the same holder and callback.
 */
package unnamed;

public final class ValueUpdater implements ValueMapper {
  public final int kind;
  public final StateHolder holder;
  public final ValueMapper callback;

  public ValueUpdater(StateHolder holder, ValueMapper callback, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.callback = callback;
  }

  @Override
  public final Object map(Object obj) {
    int i = this.kind;
    ValueMapper callback = this.callback;
    StateHolder holder = this.holder;
    switch (i) {
      case 0:
        {
          LineMap layout = (LineMap) obj;
          if (holder != null) {
            holder.current.setValue(layout);
          }
          if (callback != null) callback.map(layout);
          return ec6.a;
        }
      default:
        {
          EffectScope scope = (EffectScope) obj;
          holder.callbacks.add(callback);
          return new KeyedCallback(13, holder, callback);
        }
    }
  }
}
