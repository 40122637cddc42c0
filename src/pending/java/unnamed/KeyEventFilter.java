/*
 * Maps a wrapped key event to a Boolean that says whether the event matches. It is true only when
 * RemotePlayUi classifies the event as action type 2 and its packed key code falls in an enabled
 * key set. Both mode branches run the same test, so mode does not change the result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventFilter implements ValueMapper {
   public final int mode;
   public final boolean allowFirst;
   public final boolean allowSecond;

   public KeyEventFilter(int mode, boolean allowFirst, boolean allowSecond) {
      this.mode = mode;
      this.allowFirst = allowFirst;
      this.allowSecond = allowSecond;
   }

   @Override
   public final Object map(Object input) {
      switch(this.mode) {
      case 0: {
         KeyEvent event = ((KeyEventWrapper)input).event;
         // For example, with allowFirst true and allowSecond false, a type-2 event is matched only
         // against firstKeys. With both flags false, every event yields FALSE.
         return RemotePlayUi.keyEventActionType(event) == 2
               ? Boolean.valueOf(this.allowFirst && KeyCodeSets.matches(ByteUtils.packCornerRadius(event.getKeyCode()), KeyCodeSets.firstKeys)
                     || this.allowSecond && KeyCodeSets.matches(ByteUtils.packCornerRadius(event.getKeyCode()), KeyCodeSets.secondKeys))
               : Boolean.FALSE;
      }
      default: {
         KeyEvent event = ((KeyEventWrapper)input).event;
         return RemotePlayUi.keyEventActionType(event) == 2
               ? Boolean.valueOf(this.allowFirst && KeyCodeSets.matches(ByteUtils.packCornerRadius(event.getKeyCode()), KeyCodeSets.firstKeys)
                     || this.allowSecond && KeyCodeSets.matches(ByteUtils.packCornerRadius(event.getKeyCode()), KeyCodeSets.secondKeys))
               : Boolean.FALSE;
      }
      }
   }
}
