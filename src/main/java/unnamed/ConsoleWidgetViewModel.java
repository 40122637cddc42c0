/*
 * Holds the state for configuring one app widget in a single state flow: the account entries, the
 * PS5 consoles of the chosen account, a recent-games list, the chosen game and the action. The
 * constructor builds one entry per distinct account id, seeds the state from any saved widget
 * config, then picks an account. Selection cascades: selectAccount fills the console options and
 * calls selectOnlineId, which calls refreshRecentGames; that cancels the previous job, reuses
 * cached games for the same account and launches SelectGameCoroutine. After the first setValue,
 * every state change goes through a compareAndSet retry loop on that one flow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.bellarex.psplay.model.RecentlyPlayedGame;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import psplay.grill.com.R;

public final class ConsoleWidgetViewModel extends AndroidViewModel {
   public final int appWidgetId;
   /**
    * Profiles from preferences with null entries dropped, in stored order; several entries may
    * share one account id, and selectAccount picks among them by account and isPS5.
    */
   public final ArrayList profiles;
   public final PreferenceManager preferenceManager;
   /**
    * Saved config for this widget id, or null; read once in the constructor and consulted again by
    * selectAccount to restore the saved console.
    */
   public final WidgetConfig widgetState;
   public final MutableStateFlow uiStateFlow;
   /**
    * Read-only view of uiStateFlow for observers; only this class writes the mutable flow.
    */
   public final StateFlow uiStateHolder;
   /**
    * Handle of the last launched SelectGameCoroutine; cancelled before a new one starts or when no
    * console is left to select.
    */
   public Job job;

   public ConsoleWidgetViewModel(Application application, SavedStateHandle savedState) {
      super(application);
      application.getClass();
      savedState.getClass();
      // A missing "appWidgetId" key gives id 0.
      Integer storedWidgetId = (Integer)savedState.get("appWidgetId");
      int widgetId;
      if (storedWidgetId != null) {
         widgetId = storedWidgetId;
      } else {
         widgetId = 0;
      }

      this.appWidgetId = widgetId;
      this.preferenceManager = PreferenceManager.getInstance(application);
      // Null entries are skipped so the later getAccountId and isPS5 calls always see real
      // profiles.
      Iterable storedProfiles = (Iterable)this.preferenceManager.loadRemotePlayProfilePreferences();
      ArrayList nonNullProfiles = new ArrayList();
      Iterator storedIterator = storedProfiles.iterator();

      while(storedIterator.hasNext()) {
         Object storedProfile = storedIterator.next();
         if (storedProfile != null) {
            nonNullProfiles.add(storedProfile);
         }
      }

      this.profiles = nonNullProfiles;
      this.widgetState = AppUtilsKt.loadGameWidgetConfig(application, this.appWidgetId);
      // Placeholder so the flow has a value before the profile items exist; replaced by the
      // setValue below.
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new WidgetConfigState((List)null, (RecentlyPlayedGame)null, (ActionType)null, 4095));
      this.uiStateHolder = FlowKt.asStateFlow(this.uiStateFlow);
      ArrayList accountIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.profiles, 10));
      Iterator profileIterator = this.profiles.iterator();

      while(profileIterator.hasNext()) {
         accountIds.add(Long.valueOf(((PSRegistrationModel)profileIterator.next()).getAccountId()));
      }

      // distinct keeps the first occurrence of each id, so stored ids [7, 9, 7] give items in the
      // order [7, 9].
      Iterable distinctAccountIds = CollectionsKt.toList(CollectionsKt.distinct(accountIds));
      ArrayList profileItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctAccountIds, 10));
      Iterator accountIdIterator = distinctAccountIds.iterator();

      while(accountIdIterator.hasNext()) {
         long accountId = ((Number)accountIdIterator.next()).longValue();
         // The first stored profile with this id supplies the online id; one always exists because
         // the id came from these same profiles.
         PSRegistrationModel profile = null;
         Iterator candidateIterator = this.profiles.iterator();

         while(candidateIterator.hasNext()) {
            PSRegistrationModel candidate = (PSRegistrationModel)candidateIterator.next();
            if (candidate.getAccountId() == accountId) {
               profile = candidate;
               break;
            }
         }

         // A blank online id counts as missing, so the lookup falls through to the token info and
         // then to the formatted fallback.
         String onlineId = null;
         if (profile != null) {
            onlineId = profile.getOnlineId();
            if (onlineId != null && StringsKt.isBlank(onlineId)) {
               onlineId = null;
            }
         }

         if (onlineId == null) {
            TokenModel.TokenInfo tokenInfo = this.preferenceManager.getTokenInfoForAccountId(accountId);
            if (tokenInfo != null) {
               onlineId = tokenInfo.getOnlineId();
            }

            if (onlineId != null && StringsKt.isBlank(onlineId)) {
               onlineId = null;
            }

            if (onlineId == null) {
               // No online id known: show the account id as an unsigned number instead
               Context context = this.getApplication();
               context.getClass();
               Object[] formatArgs = new Object[1];
               // An accountId of -1 is formatted as 18446744073709551615 rather than -1.
               formatArgs[0] = new BigInteger(Long.toUnsignedString(accountId));
               onlineId = context.getString(R.string.console_widget_account_fallback, formatArgs);
               onlineId.getClass();
            }
         }

         profileItems.add(new ProfileItem(accountId, onlineId));
      }

      MutableStateFlow stateFlow = this.uiStateFlow;
      WidgetConfig config = this.widgetState;
      ActionType action;
      // NO_ACTION applies when there is no config or the config has no action.
      if (config == null || (action = config.action) == null) {
         action = ActionType.NO_ACTION;
      }

      RecentlyPlayedGame widgetGame;
      if (config != null) {
         // The saved game is rebuilt from the config's fields; the two trailing values are always
         // 0L and false, since the config supplies nothing for them.
         widgetGame = new RecentlyPlayedGame(config.titleId, config.gameName, config.artworkUrl, config.category, config.consoleId, config.consoleName, config.duid, 0L, false);
      } else {
         widgetGame = null;
      }

      WidgetConfigState initialState = new WidgetConfigState(profileItems, widgetGame, action, 3326);
      // The items are published before selectAccount runs, because every later step copies from
      // the current state value.
      stateFlow.setValue(initialState);
      Long accountToSelect = null;
      // The saved account is restored only if it still appears among the items; otherwise the
      // first item is chosen, and with no profiles no account is selected at all.
      if (config != null) {
         boolean accountKnown = false;
         if (!profileItems.isEmpty()) {
            Iterator itemIterator = profileItems.iterator();

            while(itemIterator.hasNext()) {
               if (((ProfileItem)itemIterator.next()).accountId == config.accountId) {
                  accountKnown = true;
                  break;
               }
            }
         }

         if (accountKnown) {
            accountToSelect = config.accountId;
         }
      }

      if (accountToSelect == null) {
         ProfileItem firstItem = (ProfileItem)CollectionsKt.firstOrNull(profileItems);
         if (firstItem != null) {
            accountToSelect = firstItem.accountId;
         }
      }

      if (accountToSelect != null) {
         // Running this from the constructor already selects a console and launches the first load
         // in the view model scope.
         this.selectAccount(accountToSelect);
      }
   }

   /**
    * Swaps a game for the list's own entry with the same titleId and consoleId, both compared
    * ignoring case; two null consoleIds also match. With no match the passed game comes back
    * unchanged, so a selection survives a list that lacks it.
    */
   public static RecentlyPlayedGame findMatchingGame(RecentlyPlayedGame game, List games) {
      Iterator gameIterator = games.iterator();

      while(gameIterator.hasNext()) {
         RecentlyPlayedGame candidate = (RecentlyPlayedGame)gameIterator.next();
         if (candidate.titleId.equalsIgnoreCase(game.titleId) && StringsKt.equals(candidate.consoleId, game.consoleId, true)) {
            return candidate;
         }
      }

      return game;
   }

   // Replaces the running job with a new one for the selected account and console.
   public final void refreshRecentGames() {
      MutableStateFlow stateFlow = this.uiStateFlow;
      Long selectedAccountId = ((WidgetConfigState)stateFlow.getValue()).selectedAccountId;
      // Needs both an account and a console in the state; if either is null nothing is cancelled,
      // written or launched.
      if (selectedAccountId == null) {
         return;
      }

      long accountId = selectedAccountId;
      String consoleId = ((WidgetConfigState)stateFlow.getValue()).selectedOnlineId;
      if (consoleId == null) {
         return;
      }

      // The earlier job is cancelled before the new one is launched, and its handle is replaced at
      // the launch below.
      Job previousJob = this.job;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      // RecentGamesSync.state is read without changing it; any value that is not a RecentGamesList
      // counts as no cached data.
      Object repositoryValue = RecentGamesSync.state.getValue();
      RecentGamesList loaded;
      if (repositoryValue instanceof RecentGamesList) {
         loaded = (RecentGamesList)repositoryValue;
      } else {
         loaded = null;
      }

      // Repository games are reused only when they were loaded for this same account. Otherwise
      // CollectionsKt.emptyList() is shown.
      List cachedGames = CollectionsKt.emptyList();
      if (loaded != null && loaded.accountId == accountId) {
         Iterable loadedGames = loaded.games;
         ArrayList filteredGames = new ArrayList();
         cachedGames = filteredGames;
         Iterator loadedIterator = loadedGames.iterator();

         while(loadedIterator.hasNext()) {
            Object loadedGame = loadedIterator.next();
            // Only games on the chosen console are kept, ignoring case: with consoleId "5:ab", a
            // cached game on "5:AB" stays and one on "5:cd" is dropped.
            if (StringsKt.equals(((RecentlyPlayedGame)loadedGame).consoleId, consoleId, true)) {
               filteredGames.add(loadedGame);
            }
         }
      }

      Object current;
      WidgetConfigState state;
      RecentlyPlayedGame selectedGame;
      // The state is re-read on each pass: if another writer changes the flow between getValue and
      // compareAndSet, the copy is rebuilt from the newer value instead of overwriting it.
      do {
         current = stateFlow.getValue();
         state = (WidgetConfigState)current;
         selectedGame = state.selectedGame;
      } while(!stateFlow.compareAndSet(current, WidgetConfigState.copy$default(state, null, null, false, null, cachedGames, true, null, selectedGame != null ? findMatchingGame(selectedGame, cachedGames) : null, null, false, 3615)));

      // The coroutine runs in the view model scope, so it is also cancelled when the view model is
      // cleared.
      this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectGameCoroutine(this, accountId, consoleId, null));
   }

   /**
    * Lists the PS5 consoles registered under the account, publishes them with the account, then
    * selects one or resets the games.
    */
   public final void selectAccount(long accountId) {
      ArrayList ps5Profiles = new ArrayList();
      Iterator profileIterator = this.profiles.iterator();

      while(profileIterator.hasNext()) {
         Object profile = profileIterator.next();
         PSRegistrationModel model = (PSRegistrationModel)profile;
         // Profiles of other accounts and non-PS5 profiles are skipped, so an account with only
         // other consoles gets an empty option list.
         if (model.getAccountId() == accountId && model.isPS5()) {
            ps5Profiles.add(profile);
         }
      }

      ArrayList consoleOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(ps5Profiles, 10));
      Iterator ps5Iterator = ps5Profiles.iterator();

      while(ps5Iterator.hasNext()) {
         PSRegistrationModel model = (PSRegistrationModel)ps5Iterator.next();
         model.getClass();
         long profileAccountId = model.getAccountId();
         String mac = model.getMac();
         if (mac == null) {
            mac = "";
         }

         // Console ids join accountId and mac with a colon, a missing mac counting as empty:
         // account 42 with mac null gives "42:".
         String consoleId = profileAccountId + ":" + mac;
         PreferenceManager preferences = this.preferenceManager;
         preferences.getClass();
         Application app = this.getApplication();
         app.getClass();
         // Display names come from ConsoleInfoFactory using the stored preferences and the
         // application context.
         consoleOptions.add(new GameWidgetConsoleOption(consoleId, ConsoleInfoFactory.createConsoleInfo(model, preferences, app).name));
      }

      MutableStateFlow stateFlow;
      Object current;
      // Stores the account, the options and whether the option list is empty, retrying until
      // compareAndSet succeeds; stateFlow stays bound to uiStateFlow for the reset further down.
      do {
         stateFlow = this.uiStateFlow;
      } while(!stateFlow.compareAndSet(current = stateFlow.getValue(), WidgetConfigState.copy$default((WidgetConfigState)current, accountId, consoleOptions, consoleOptions.isEmpty(), null, null, false, null, null, null, false, 4065)));

      WidgetConfig config = this.widgetState;
      String consoleToSelect;
      resolve: {
         if (config != null) {
            String configuredConsole = config.consoleId;
            if (configuredConsole != null) {
               boolean available = false;
               // The saved console counts only when the saved account is the one being selected
               // and some option matches its id ignoring case.
               if (config.accountId == accountId && !consoleOptions.isEmpty()) {
                  Iterator optionIterator = consoleOptions.iterator();

                  while(optionIterator.hasNext()) {
                     if (((GameWidgetConsoleOption)optionIterator.next()).consoleId.equalsIgnoreCase(configuredConsole)) {
                        available = true;
                        break;
                     }
                  }
               }

               if (available) {
                  GameWidgetConsoleOption match = null;
                  Iterator matchIterator = consoleOptions.iterator();

                  while(matchIterator.hasNext()) {
                     GameWidgetConsoleOption option = (GameWidgetConsoleOption)matchIterator.next();
                     if (option.consoleId.equalsIgnoreCase(configuredConsole)) {
                        match = option;
                        break;
                     }
                  }

                  if (match == null) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }

                  // The option's own spelling is used, so a saved "42:AB" selects an option stored
                  // as "42:ab".
                  consoleToSelect = match.consoleId;
                  break resolve;
               }
            }
         }

         // Without a usable saved console the first option is taken; null when the account has no
         // PS5 consoles.
         GameWidgetConsoleOption firstOption = (GameWidgetConsoleOption)CollectionsKt.firstOrNull(consoleOptions);
         if (firstOption != null) {
            consoleToSelect = firstOption.consoleId;
         } else {
            consoleToSelect = null;
         }
      }

      if (consoleToSelect != null) {
         // selectOnlineId continues the cascade and starts the game load, so the reset below is
         // skipped.
         this.selectOnlineId(consoleToSelect);
         return;
      }

      // With no console to select, any running load is cancelled and the game list in the state is
      // reset to CollectionsKt.emptyList().
      Job previousJob = this.job;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      Object latest;
      while(!stateFlow.compareAndSet(latest = stateFlow.getValue(), WidgetConfigState.copy$default((WidgetConfigState)latest, null, null, false, null, CollectionsKt.emptyList(), false, null, null, null, false, 3615))) {
      }
   }

   /**
    * Selects a console by id and refreshes its games; a null id throws at the getClass check.
    */
   public final void selectOnlineId(String consoleId) {
      consoleId.getClass();
      MutableStateFlow stateFlow = this.uiStateFlow;
      // When this console is already selected and the loading flag is set, the call returns so the
      // load in progress is not restarted.
      if (Intrinsics.areEqual(((WidgetConfigState)stateFlow.getValue()).selectedOnlineId, consoleId) && ((WidgetConfigState)stateFlow.getValue()).loading) {
         return;
      }

      while(true) {
         Object current = stateFlow.getValue();
         WidgetConfigState state = (WidgetConfigState)current;
         RecentlyPlayedGame selectedGame = state.selectedGame;
         // The selected game is kept only if it belongs to the new console, compared ignoring
         // case; otherwise it is cleared.
         RecentlyPlayedGame keptGame = selectedGame != null && StringsKt.equals(selectedGame.consoleId, consoleId, true) ? selectedGame : null;
         if (stateFlow.compareAndSet(current, WidgetConfigState.copy$default(state, null, null, false, consoleId, null, false, null, keptGame, null, false, 3823))) {
            // refreshRecentGames runs only after the swap succeeds, so it reads the new console id
            // from the state.
            this.refreshRecentGames();
            return;
         }
      }
   }
}
