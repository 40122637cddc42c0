package com.bellarex.psplay;

import android.os.Bundle;

import psplay.grill.com.R;

import unnamed.LazyViewModelHolder;
import unnamed.LoginFlowCoroutine;
import unnamed.TvPsnQrLoginProducer;
import unnamed.MultiActivityContract;
import unnamed.BoxWriter;
import unnamed.BaseActivity;
import unnamed.ContentHost2;
import unnamed.RegistryLauncher;
import unnamed.ConsoleSyncFactory;
import unnamed.TvPsnQrLoginViewModel;
import unnamed.AppBarHelper;
import unnamed.ComposeContentBlock;
import unnamed.AppUtils2;
import unnamed.ClassRefs;
import unnamed.TvPsnQrLoginContent;

/**
 * TV login by QR code, shown as a Compose screen.
 */
public final class TvPsnQrLoginActivity extends BaseActivity {

    public final LazyViewModelHolder viewModel;
    public final RegistryLauncher loginLauncher = registerForResult(
            new ConsoleSyncFactory(this, 17),
            new MultiActivityContract(false, 2));

    /**
     * The view model is created lazily on first access, not in this constructor, which runs before
     * onCreate.
     */
    public TvPsnQrLoginActivity() {
        TvPsnQrLoginProducer factory = new TvPsnQrLoginProducer(this, 0);
        TvPsnQrLoginProducer storeProducer = new TvPsnQrLoginProducer(this, 1);
        TvPsnQrLoginProducer factoryProducer = factory;
        TvPsnQrLoginProducer extrasProducer = new TvPsnQrLoginProducer(this, 2);

        viewModel = new LazyViewModelHolder(ClassRefs.of(TvPsnQrLoginViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window created there uses it.
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);
        AppBarHelper.apply(this, null, 3);
        // The login flow starts in the lifecycle scope before the content is set. This call only
        // launches it and returns.
        AppUtils2.launch(BoxWriter.lifecycleScope(this), null, new LoginFlowCoroutine(this, null), 3);

        TvPsnQrLoginContent composable = new TvPsnQrLoginContent(this, 0);
        ContentHost2.setContent(this, new ComposeContentBlock(108174350, composable, true));
    }
}
