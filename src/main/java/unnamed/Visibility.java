/*
 * Lists three visibility states, in the order Visible, Invisible, Gone.
 */
package unnamed;

public enum Visibility {
   Visible,
   Invisible,
   Gone,
   ;
}
