/*
 * Shows a Compose login screen on TV. The constructor builds a ViewModelLazy for
 * TvPsnQrLoginViewModel from three TvPsnQrLoginProducer instances used as store, factory and
 * extras producers, so the view model is created when viewModel is first read. onCreate sets the
 * TV theme, enables edge-to-edge, starts LoginFlowCoroutine in the lifecycle scope and then
 * installs TvPsnQrLoginContent as the content.
 */
package com.bellarex.psplay;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import psplay.grill.com.R;

import unnamed.LoginFlowCoroutine;
import unnamed.TvPsnQrLoginProducer;
import unnamed.ConsoleSyncFactory;
import unnamed.TvPsnQrLoginViewModel;
import unnamed.TvPsnQrLoginContent;

public final class TvPsnQrLoginActivity extends ComponentActivity {
    /** Read by the result callback (ConsoleSyncFactory) to make sure the class is set up. */
    public static final int INITIAL_VALUE = 0;

    public final Lazy<TvPsnQrLoginViewModel> viewModel;
    /**
     * Created while the activity is being constructed, which is before it starts, as the result
     * API requires.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ConsoleSyncFactory(this, 17));

    public TvPsnQrLoginActivity() {
        TvPsnQrLoginProducer factory = new TvPsnQrLoginProducer(this, 0);
        TvPsnQrLoginProducer storeProducer = new TvPsnQrLoginProducer(this, 1);
        TvPsnQrLoginProducer factoryProducer = factory;
        TvPsnQrLoginProducer extrasProducer = new TvPsnQrLoginProducer(this, 2);

        // The producers are given to the lazy in store, factory, extras order, which differs from
        // the order they are built above.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TvPsnQrLoginViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so everything built during creation uses
        // it.
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The coroutine starts before the content is set and is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginFlowCoroutine(this, null));

        TvPsnQrLoginContent composable = new TvPsnQrLoginContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(108174350, true, composable));
    }
}
