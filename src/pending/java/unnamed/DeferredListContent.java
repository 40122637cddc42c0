/*
 * Callback with two variants chosen by constructor. Kind 0 takes a long, builds a RequestInfo from
 * it, hands it to SharedUiUtils.updateAnimationState and stores it in an ObjectRef. Kind 1 takes a
 * LazyListScope and registers one lazy item per list element, with GridItemContent as the item
 * content. The shared Object fields hold differently typed values per kind, and map casts them
 * back.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DeferredListContent implements ValueMapper {
   public final int kind;
   public final Object target;
   public final float amount;
   public final Object item;
   public final ValueMapper callback;
   public final Object source;
   public final Object info;
   /**
    * Declared as MutableState, but it holds a StateHolder for kind 0 and an ItemModel for kind 1.
    */
   public final MutableState state;

   public DeferredListContent(ObjectRef target, Object item, TimeBound source, SessionInfo info, StateHolder state, float amount, ValueMapper callback) {
      this.kind = 0;
      this.target = target;
      this.item = item;
      this.source = source;
      this.info = info;
      this.state = state;
      this.amount = amount;
      this.callback = callback;
   }

   public DeferredListContent(List target, float amount, ActionHandler item, ValueMapper callback, Set source, MutableState info, ItemModel state) {
      this.kind = 1;
      this.target = target;
      this.amount = amount;
      this.item = item;
      this.callback = callback;
      this.source = source;
      this.info = info;
      this.state = state;
   }

   @Override
   public final Object map(Object p0) {
      MutableState state = this.state;
      Object info = this.info;
      Object source = this.source;
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            ObjectRef ref = (ObjectRef)target;
            TimeBound bound = (TimeBound)source;
            SessionInfo session = (SessionInfo)info;
            StateHolder holder = (StateHolder)state;
            long it = (Long)p0;
            SessionRegistry registry = bound.registry();
            Object value = bound.currentValue();
            ResetFlagAction resetAction = new ResetFlagAction(holder, 1);
            // The long argument fills two separate RequestInfo positions, and a ResetFlagAction
            // over the holder travels with it.
            RequestInfo newInfo = new RequestInfo(this.item, registry, session, it, value, it, resetAction);
            SharedUiUtils.updateAnimationState(newInfo, it, this.amount, bound, holder, this.callback);
            // Each call replaces ref.element, so the ref holds only the most recent RequestInfo.
            ref.element = newInfo;
            return Unit.INSTANCE;
         }
         default: {
            List completeList = (List)target;
            ActionHandler handler = (ActionHandler)this.item;
            Set hidden = (Set)source;
            MutableState scrollState = (MutableState)info;
            ItemModel model = (ItemModel)state;
            LazyListScope scope = (LazyListScope)p0;
            scope.getClass();
            IntHolder counter = new IntHolder(2);
            // The item count is read once here, when the lazy list content is declared.
            int size = completeList.size();
            ListAction listAction = new ListAction(16, counter, completeList);
            CardKeyFunction keyFunction = new CardKeyFunction(completeList, 8);
            float amount = this.amount;
            ValueMapper callback = this.callback;
            GridItemContent content = new GridItemContent(completeList, amount, handler, callback, hidden, scrollState, model);
            // ListAction and CardKeyFunction serve as the per-index functions, and
            // GridItemContent, wrapped in a ComposableLambda, draws each item. Every item gets the
            // same amount, handler, callback, hidden set, scroll state and model.
            scope.items(size, listAction, keyFunction, new ComposableLambda(2039820996, content, true));
            return Unit.INSTANCE;
         }
      }
   }
}
