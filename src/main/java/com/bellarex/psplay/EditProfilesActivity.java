package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ConsoleSyncFactory;
import unnamed.EditProfilesContent;
import unnamed.MultiActivityContract;
import unnamed.ProfileSettingsSupplier;
import unnamed.ProfileViewModel;

/**
 * Written from its callers (NavigationTask 9/10/15, EditProfilesContent, ProfileSettingsSupplier, ActivityAction,
 * ConsoleSyncFactory 6): the phone's account profiles screen. The stored PSN accounts, shown by EditProfilesContent
 * through ProfileViewModel; a sign-in started from the screen comes back to ConsoleSyncFactory 6.
 */
public final class EditProfilesActivity extends ComponentActivity {
    /** Read by EditProfilesContent and ConsoleSyncFactory 6 (the first commit's STABLE / INITIAL_VALUE). */
    public static final int INITIAL_VALUE = 0;

    public final Lazy<ProfileViewModel> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
        new ProfileSettingsSupplier(this, 0), new ProfileSettingsSupplier(this, 1), new ProfileSettingsSupplier(this, 2));

    /** The sign-in for the selected account (ActivityAction 1); its result goes to ProfileViewModel.switchAccount. */
    public final ActivityResultLauncher<Object> loginLauncher = registerForActivityResult(new MultiActivityContract(4),
        new ConsoleSyncFactory(this, 6));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1130712542, true, new EditProfilesContent(this, 0)));
    }
}
