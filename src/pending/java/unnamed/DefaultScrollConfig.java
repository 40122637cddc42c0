/*
 * ScrollConfig implementation declaring no members of its own, shared through one static instance.
 */
package unnamed;

public final class DefaultScrollConfig implements ScrollConfig {
   public static final DefaultScrollConfig instance = new DefaultScrollConfig();
}
