package com.bellarex.psplay;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConsoleRepository;
import unnamed.DispatchOwner;
import unnamed.ProgressDialog;
import unnamed.TokenViewModel;

/** The launchers' view models (MainActivity's through ActivityValueProvider) come from the activity's own store. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelsTest {
    @Test
    public void eachLazyGivesTheActivityStoresViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ViewModelProvider provider = new ViewModelProvider(activity);
        assertSame(provider.get(TokenViewModel.class), activity.tokenViewModelLazy.getValue());
        assertSame(provider.get(ProgressDialog.class), activity.progressDialogModelLazy.getValue());
        assertSame(provider.get(ConsoleRepository.class), activity.consoleRepositoryLazy.getValue());
        assertSame(provider.get(DispatchOwner.class), activity.logShareViewModelLazy.getValue());
        // a second activity has a store of its own
        MainActivity other = Robolectric.buildActivity(MainActivity.class).get();
        assertNotSame(activity.tokenViewModelLazy.getValue(), other.tokenViewModelLazy.getValue());
        TvMainActivity tv = Robolectric.buildActivity(TvMainActivity.class).get();
        assertSame(new ViewModelProvider(tv).get(ProgressDialog.class), tv.progressDialog.getValue());
    }
}
