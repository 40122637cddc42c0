/*
 * Immutable value describing the connection-mode sheet: whether it is shown, plus the console name
 * and type it was opened for. Equality and hashing cover all three fields, with a null name or
 * type counted as equal to another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionModeSheetState {
   public final boolean isVisible;
   public final String consoleName;
   public final ConsoleType consoleType;

   public final String getConsoleName() {
      return this.consoleName;
   }

   public final ConsoleType getConsoleType() {
      return this.consoleType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof ConnectionModeSheetState) {
            ConnectionModeSheetState that = (ConnectionModeSheetState)other;
            if (this.isVisible == that.isVisible && Intrinsics.areEqual(this.consoleName, that.consoleName) && this.consoleType == that.consoleType) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      // Combines as (visibleHash*31 + nameHash)*31 + typeHash; for example visible=true (1231)
      // with a null name and type gives (1231*31 + 0)*31 + 0 = 1182991.
      int hash = Boolean.hashCode(this.isVisible);
      String name = this.consoleName;
      int typeHash = 0;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      hash = (hash * 31 + nameHash) * 31;
      ConsoleType type = this.consoleType;
      if (type != null) {
         typeHash = type.hashCode();
      }

      return hash + typeHash;
   }

   public String toString() {
      return "RemotePlayConnectionModeSheetState(isVisible=" + this.isVisible + ", consoleName=" + this.consoleName + ", consoleType=" + this.consoleType + ")";
   }

   /**
    * Keeps the name and type so the sheet can be hidden without losing what it showed.
    */
   public static ConnectionModeSheetState copyAsHidden(ConnectionModeSheetState state) {
      return new ConnectionModeSheetState(false, state.getConsoleName(), state.getConsoleType());
   }

   public ConnectionModeSheetState(boolean isVisible, String consoleName, ConsoleType consoleType) {
      this.isVisible = isVisible;
      this.consoleName = consoleName;
      this.consoleType = consoleType;
   }
}
