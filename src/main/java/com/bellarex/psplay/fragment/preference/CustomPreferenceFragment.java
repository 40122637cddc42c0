package com.bellarex.psplay.fragment.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * The base of the app's preference screens (written: not in the first commit; its members are those TvRemoteFragment
 * uses). The app's PreferenceManager is at hand before onCreatePreferences, which reads its models; while the screen
 * is in the foreground each stored change of a row reaches onSharedPreferenceChanged, which copies the rows into the
 * models and saves them. A subclass sets manuallyReset while it writes rows itself, so that those writes are not
 * copied back one by one.
 */
public abstract class CustomPreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    protected PreferenceManager preferenceManager;
    protected boolean manuallyReset = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        preferenceManager = PreferenceManager.getInstance(context.getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }
}
