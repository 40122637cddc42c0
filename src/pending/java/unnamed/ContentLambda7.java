/*
 * A three-argument lambda that composes text through one of two helpers. Kind 0 calls
 * TakionComposeUtils.tintedLabel, and any other kind calls PsnAuthUtils.ComposeTitleText. Both get
 * the stored text and action, a modifier from h75.d(companion, 1.0f) and flags 384, and both
 * branches return ec6.a.
 */
package unnamed;

public final class ContentLambda7 implements TripleArgFunction {
  public final int kind;
  public final String text;
  public final ValueMapper action;

  public ContentLambda7(int i, ValueMapper action, String text) {
    this.kind = i;
    this.text = text;
    this.action = action;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = this.kind;
    ec6 unit = ec6.a;
    ModifierCompanion companion = ModifierCompanion.INSTANCE;
    ValueMapper action = this.action;
    String text = this.text;
    switch (i) {
      case 0:
        {
          ee0 columnScope = (ee0) obj;
          bi0 composer = (bi0) obj2;
          int changed = (Integer) obj3;
          // Compose unless the changed flags allow skipping
          boolean shouldCompose = (changed & 17) != 16;
          hi0 composerImpl = (hi0) composer;
          // Example: changed 16 has bit 16 set and bit 1 clear, so shouldCompose is false, while
          // 17 or 0 gives true. The low bit and this flag both go to T, and a false answer leads
          // to W().
          if (composerImpl.T(1 & changed, shouldCompose)) {
            TakionComposeUtils.tintedLabel(
                text,
                action,
                h75.d(companion, 1.0f),
                composerImpl,
                384);
          } else composerImpl.W();
          return unit;
        }
      default:
        {
          ee0 columnScope = (ee0) obj;
          bi0 composer = (bi0) obj2;
          int changed = (Integer) obj3;
          // Same skip test as kind 0.
          boolean shouldCompose = (changed & 17) != 16;
          hi0 composerImpl = (hi0) composer;
          if (composerImpl.T(1 & changed, shouldCompose)) {
            PsnAuthUtils.ComposeTitleText(
                text,
                action,
                h75.d(companion, 1.0f),
                composerImpl,
                384);
          } else composerImpl.W();
          return unit;
        }
    }
  }
}
