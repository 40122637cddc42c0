/*
 * One-argument callback that ignores its argument, calls eq6.i with the stored receiver and
 * layoutNode, and returns ec6.a.
 */
package unnamed;

public final class LayoutNodeAction extends uj2 implements vs1 {
   final ui receiver;

   final dl2 layoutNode;

   public LayoutNodeAction(sh6 receiver, dl2 layoutNode) {
      super(1);
      this.receiver = receiver;
      this.layoutNode = layoutNode;
   }

   @Override
   public Object g(Object argument) {
      eq6.i(this.receiver, this.layoutNode);
      return ec6.a;
   }

}
