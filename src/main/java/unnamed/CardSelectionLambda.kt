/*
 * Moves the selected card index back to the last card when the card list has shrunk below it; an
 * empty list leaves it unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableIntState as IntStateHolder
import androidx.compose.runtime.MutableIntState as SnapshotIntState

internal fun CardSelectionLambda(cards: List<CarouselCard>, selectedIndex: IntStateHolder) {
   if (!cards.isEmpty()) {
      if ((selectedIndex as SnapshotIntState).intValue >= cards.size) {
         ConsoleScreensKt.setCurrentPage(cards.lastIndex, selectedIndex)
      }
   }
}
