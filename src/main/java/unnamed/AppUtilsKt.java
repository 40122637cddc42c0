/*
 * Stores and reads one game widget's settings in the "pxplay_game_widget_config" shared
 * preferences, with one entry per field and each key built from the widget id. The key getters
 * combine the widget id, the "w_" prefix and a field suffix through WidgetPrefs.joinKey;
 * loadGameWidgetConfig reads those keys back into a WidgetConfig and removeWidgetConfig deletes
 * them. Both go through the application context, so the Context passed in has no effect on which
 * preferences file is used.
 */
package unnamed;

// Split: the game widget's settings store (keys, loadGameWidgetConfig, removeWidgetConfig) stands
// here; the other members wait in src/pending/java/unnamed/AppUtilsKt.2.java.

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class AppUtilsKt {
   /**
    * The nine key getters differ only in their suffix. Adding a stored field means adding a getter
    * here, reading it in loadGameWidgetConfig and removing it in removeWidgetConfig, or stale
    * entries outlive the widget.
    */
   public static String getAccountKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_account");
   }

   public static String getArtworkKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_artwork");
   }

   public static String getBodyKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_body");
   }

   public static String getCategoryKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_category");
   }

   public static String getConsoleKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_console");
   }

   public static String getConsoleNameKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_console_name");
   }

   public static String getDuidKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_duid");
   }

   public static String getGameNameKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_game_name");
   }

   public static String getTitleKey(int widgetId) {
      return WidgetPrefs.joinKey(widgetId, "w_", "_title");
   }

   /**
    * Returns null unless the console and title are present and not blank and an account entry
    * exists. The other strings fall back to "", and the action falls back to NO_ACTION. For
    * example, a widget saved with console "  " loads as null, not as a config with a blank
    * console.
    */
   public static WidgetConfig loadGameWidgetConfig(Context context, int widgetId) {
      // getClass() serves only as a null check, so a null context fails here before any
      // preferences access.
      context.getClass();
      SharedPreferences preferences = context.getApplicationContext()
              .getSharedPreferences("pxplay_game_widget_config", 0);
      String consoleKey = getConsoleKey(widgetId);
      Object match = null;
      String console = preferences.getString(consoleKey, null);
      if (console != null) {
         if (StringsKt.isBlank(console)) {
            console = null;
         }
         if (console != null) {
            String title = preferences.getString(getTitleKey(widgetId), null);
            if (title != null) {
               if (StringsKt.isBlank(title)) {
                  title = null;
               }
               // The contains check is needed because getLong returns the default 0 for a missing
               // key, which would make a missing account look like account id 0.
               if (title != null && preferences.contains(getAccountKey(widgetId))) {
                  long accountId = preferences.getLong(getAccountKey(widgetId), 0L);
                  String storedConsoleName = preferences.getString(getConsoleNameKey(widgetId), "");
                  // Each optional string goes through the same null-to-"" step, so WidgetConfig
                  // never receives a null console name, game name, artwork, category or duid.
                  String consoleName = storedConsoleName == null ? "" : storedConsoleName;
                  String storedGameName = preferences.getString(getGameNameKey(widgetId), "");
                  String gameName = storedGameName == null ? "" : storedGameName;
                  String storedArtwork = preferences.getString(getArtworkKey(widgetId), "");
                  String artwork = storedArtwork == null ? "" : storedArtwork;
                  String storedCategory = preferences.getString(getCategoryKey(widgetId), "");
                  String category = storedCategory == null ? "" : storedCategory;
                  String storedDuid = preferences.getString(getDuidKey(widgetId), "");
                  String duid = storedDuid == null ? "" : storedDuid;
                  String bodyKey = getBodyKey(widgetId);
                  ActionType fallback = ActionType.NO_ACTION;
                  // The body entry holds an ActionType code. A linear scan of ActionType.all picks
                  // the first type with that code; a stored code that matches none leaves match
                  // null, and NO_ACTION is used instead.
                  int code = preferences.getInt(bodyKey, fallback.getCode());
                  Iterator iterator = ActionType.all.iterator();
                  while (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     if (((ActionType) candidate).getCode() == code) {
                        match = candidate;
                        break;
                     }
                  }
                  ActionType found = (ActionType) match;
                  ActionType action = found == null ? fallback : found;
                  return new WidgetConfig(accountId, console, consoleName, title, gameName, artwork, category, duid, action);
               }
            }
         }
      }
      return null;
   }

   /**
    * Deletes every entry the key getters address, plus the interaction cool-down entry, which has
    * no getter. With commit true the write is synchronous and its result is ignored; otherwise
    * apply() queues it asynchronously.
    */
   public static void removeWidgetConfig(int widgetId, Context context, boolean commit) {
      SharedPreferences preferences = context.getApplicationContext()
              .getSharedPreferences("pxplay_game_widget_config", 0);
      preferences.getClass();
      SharedPreferences.Editor editor = preferences.edit();
      editor.remove(getAccountKey(widgetId));
      editor.remove(getConsoleKey(widgetId));
      editor.remove(getConsoleNameKey(widgetId));
      editor.remove(getTitleKey(widgetId));
      editor.remove(getGameNameKey(widgetId));
      editor.remove(getArtworkKey(widgetId));
      editor.remove(getCategoryKey(widgetId));
      editor.remove(getDuidKey(widgetId));
      editor.remove(getBodyKey(widgetId));
      // This key is spelled out inline rather than built through joinKey, so it has to be kept in
      // step with whatever code writes it.
      editor.remove("w_" + widgetId + "_interaction_cool_until");
      if (commit) {
         editor.commit();
         return;
      }
      editor.apply();
   }
}
