package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

import unnamed.ConsoleSyncFactory;
import unnamed.EditProfilesContent2;
import unnamed.MultiActivityContract;
import unnamed.ProfileViewModel;

/**
 * Written from its callers (NavigationTask 18/19, EditProfilesContent2, ConsoleSyncFactory 15, ActivityAction), like
 * the phone's EditProfilesActivity: the TV's account profiles screen. The stored PSN accounts, shown by
 * EditProfilesContent2 (ComposeComponents.DialogContent) through ProfileViewModel; a sign-in started from the screen
 * comes back to ConsoleSyncFactory 15.
 */
public final class TvEditProfilesActivity extends ComponentActivity {
    /** Read by EditProfilesContent2 and ConsoleSyncFactory 15. */
    public static final int INITIAL_VALUE = 0;

    public final Lazy<ProfileViewModel> profileViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ProfileViewModel.class));

    /** The sign-in for the selected account (ActivityAction 1); its result goes to ProfileViewModel.switchAccount. */
    public final ActivityResultLauncher<Object> loginLauncher = registerForActivityResult(new MultiActivityContract(4),
        new ConsoleSyncFactory(this, 15));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window uses it, as in the other TV screens.
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1130712543, true, new EditProfilesContent2(this, 0)));
    }
}
