/*
 * Runs one help-screen action on a DispatchOwner, chosen by the id fixed at construction, and
 * every branch returns Unit. Ids 0 to 7 and ids 8 to 15 select the same eight actions in the same
 * order: share the log file, open the help_faq_url resource, open the redditLink resource, open
 * the shop page, launch LoadFaqCoroutine, launch ElapsedWaitJob, launch ReloadCoroutine, and open
 * the privacy policy. URL actions resolve the string from the owner's Application and hand it to
 * the owner's logRepository BrowserLauncher. Coroutine actions start in the owner's
 * viewModelScope.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import psplay.grill.com.R;

public final class HelpActionLambda implements Function0 {
    /**
     * Fixed per instance. For n from 0 to 7, ids n and n + 8 run identical code; for example, 4
     * and 12 both launch LoadFaqCoroutine.
     */
    public final int actionId;
    public final DispatchOwner owner;

    public HelpActionLambda(DispatchOwner viewModel, int id) {
        this.actionId = id;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        int id = actionId;
        Unit unit = Unit.INSTANCE;
        DispatchOwner vm = owner;

        // The duplicate cases are separate code, so changing one action means editing both id n
        // and id n + 8.
        switch (id) {
            case 0:
                vm.shareLogFile();
                return unit;
            case 1:
                // The URL is resolved at each invocation, not at construction. The getClass calls
                // throw NullPointerException on a null context or string before openUrl is
                // reached.
                BrowserLauncher repo1 = vm.logRepository;
                Context appCtx1 = vm.getApplication();
                appCtx1.getClass();
                String faqUrl1 = appCtx1.getString(R.string.help_faq_url);
                faqUrl1.getClass();
                repo1.openUrl(faqUrl1);
                return unit;
            case 2:
                BrowserLauncher repo2 = vm.logRepository;
                Context appCtx2 = vm.getApplication();
                appCtx2.getClass();
                String redditUrl = appCtx2.getString(R.string.redditLink);
                redditUrl.getClass();
                repo2.openUrl(redditUrl);
                return unit;
            case 3:
                vm.openShopPage();
                return unit;
            case 4:
                // launch returns at once with EmptyCoroutineContext and DEFAULT start, so invoke
                // does not wait for the job. The job is cancelled with viewModelScope when the
                // ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFaqCoroutine(vm, null));
                return unit;
            case 5:
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElapsedWaitJob(vm, null));
                return unit;
            case 6:
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCoroutine(vm, null));
                return unit;
            case 7:
                vm.openPrivacyPolicy();
                return unit;
            case 8:
                vm.shareLogFile();
                return unit;
            case 9:
                BrowserLauncher repo3 = vm.logRepository;
                Context appCtx3 = vm.getApplication();
                appCtx3.getClass();
                String faqUrl2 = appCtx3.getString(R.string.help_faq_url);
                faqUrl2.getClass();
                repo3.openUrl(faqUrl2);
                return unit;
            case 10:
                BrowserLauncher repo4 = vm.logRepository;
                Context appCtx4 = vm.getApplication();
                appCtx4.getClass();
                String redditUrl2 = appCtx4.getString(R.string.redditLink);
                redditUrl2.getClass();
                repo4.openUrl(redditUrl2);
                return unit;
            case 11:
                vm.openShopPage();
                return unit;
            case 12:
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFaqCoroutine(vm, null));
                return unit;
            case 13:
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElapsedWaitJob(vm, null));
                return unit;
            case 14:
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCoroutine(vm, null));
                return unit;
            // Handles id 15 and any unlisted id by opening the privacy policy, the same as case 7.
            default:
                vm.openPrivacyPolicy();
                return unit;
        }
    }
}
