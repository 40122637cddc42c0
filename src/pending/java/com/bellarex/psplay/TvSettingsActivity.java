package com.bellarex.psplay;

import android.os.Bundle;

import psplay.grill.com.R;

import unnamed.BaseActivity;
import unnamed.ContentHost2;
import unnamed.TvSettingsContent;
import unnamed.AppBarHelper;
import unnamed.ComposeContentBlock;

public final class TvSettingsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window uses it, as in the other TV
        // screens.
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);

        AppBarHelper.apply(this, null, 3);

        TvSettingsContent composable = new TvSettingsContent(this, 0);
        ContentHost2.setContent(this, new ComposeContentBlock(-1953116466, composable, true));
    }
}
