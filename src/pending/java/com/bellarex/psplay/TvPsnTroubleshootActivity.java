package com.bellarex.psplay;

import android.os.Bundle;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

import unnamed.BoxWriter;
import unnamed.BaseActivity;
import unnamed.ContentHost2;
import unnamed.AppBarHelper;
import unnamed.ComposeContentBlock;
import unnamed.TvPsnTroubleshootContent;

public final class TvPsnTroubleshootActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window uses it.
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);

        AppBarHelper.apply(this, null, 3);

        // Despite its name, fakeDuid holds the full login URL built from the fake DUID, not the
        // DUID itself.
        String fakeDuid = BoxWriter.buildLoginUrl(
                PreferenceManager.getInstance(this.getApplicationContext()).getFakeDuid());
        TvPsnTroubleshootContent composable = new TvPsnTroubleshootContent(this, fakeDuid, 0);
        ContentHost2.setContent(this, new ComposeContentBlock(1194086810, composable, true));
    }
}
