package com.bellarex.psplay.ui.tv.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.tv.TvContract;

import unnamed.ChannelRemovalAction;
import unnamed.TvHomeChannelKt;

/**
 * The TV launcher's word that the user took a card off the home screen (switched on while the channel is shown,
 * TvHomeChannelKt.setReceiverEnabled): the card's key is kept as dismissed and its program deleted, off the main
 * thread on the channel's executor (ChannelRemovalAction 1).
 */
public final class TvHomeChannelReceiver extends BroadcastReceiver {
    public static final int stableFlags = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED.equals(intent.getAction())) {
            return;
        }
        long programId = intent.getLongExtra(TvContract.EXTRA_PREVIEW_PROGRAM_ID, -1L);
        if (programId < 0) {
            return;
        }
        Context appContext = context.getApplicationContext();
        PendingResult pendingResult = goAsync();
        ChannelRemovalAction removal = new ChannelRemovalAction(appContext, programId, pendingResult);
        TvHomeChannelKt.getExecutor().execute(removal::invoke);
    }
}
