/*
 * Keeps a stream running in the background for a limited time, with the limit read from the static
 * fields running and endTime. Each start request builds an ongoing countdown notification,
 * promotes the service to the foreground, holds a partial wake lock and schedules stopTask for
 * when the time runs out. The notification's end action sends ACTION_END_STREAM back to
 * onStartCommand. That request goes through endStream, which tears down the RemoteActivity stream.
 * Every stop path ends in shutdown, which releases the wake lock, removes the notification and
 * stops the service.
 */
package com.bellarex.psplay.stream;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bellarex.psplay.RemoteActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import psplay.grill.com.R;

import org.tinylog.Logger;

import unnamed.InstallVersionCheck;
import unnamed.Preconditions;
import unnamed.TaskRunner;

public final class BackgroundStreamService extends Service {
	/**
	 * The channel is created at most once per id by the platform, so later settings changes here
	 * do not reach a channel that already exists on the device.
	 */
	private static final String CHANNEL_ID = "background_stream_status";
	private static final String ACTION_END_STREAM = "com.bellarex.psplay.action.END_BACKGROUND_STREAM";

	/**
	 * Runs on the main looper, so stopTask executes on the main thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	public PowerManager.WakeLock wakeLock;
	/**
	 * Latest start id, kept so shutdown's stopSelf only stops the service if no newer start
	 * request has arrived since.
	 */
	public int startId;

	/**
	 * Shared with other code. Cleared by endStream and by failed starts, and a start request
	 * finding it false shuts the service down at once.
	 */
	public static boolean running;
	/**
	 * Deadline on the SystemClock.elapsedRealtime clock, in milliseconds; all time-left values
	 * here are endTime minus the current elapsedRealtime, floored at zero.
	 */
	public static long endTime;
	/**
	 * Chooses the notification's foreground-service display behaviour, applied only on Android S
	 * and later.
	 */
	public static boolean lowPriorityAudio;

	/**
	 * Points at the active service only between a successful start and shutdown or onDestroy; both
	 * clear it only if it still refers to this service.
	 */
	public static BackgroundStreamService instance;

	/**
	 * Builds the notification field by field on a platform Notification.Builder, copying what
	 * NotificationCompat would set, then makes it silent on every API level. Returns null only if
	 * personList holds an entry, which nothing here adds.
	 */
	public final Notification buildNotification() {
		final NotificationManagerCompat manager = NotificationManagerCompat.from(this);
		final Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
		final AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
		final String name = getString(R.string.backgroundStreamChannelName);
		final String description = getString(R.string.backgroundStreamChannelDescription);
		final NotificationChannel channel;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			channel = null;
		} else {
			channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
			channel.setDescription(description);
			channel.setGroup(null);
			channel.setShowBadge(false);
			channel.setSound(null, null);
			channel.enableLights(false);
			channel.setLightColor(0);
			channel.setVibrationPattern(null);
			channel.enableVibration(false);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(channel);
		}

		// Worked example: with endTime 90000 ms ahead of now, timeLeftMs is 90000 and the
		// timestamp lands 90 s in the wall-clock future. A past deadline gives 0, so the timestamp
		// is now.
		final long timeLeftMs = Math.max(0L, BackgroundStreamService.endTime - SystemClock.elapsedRealtime());
		final long notificationTimestamp = System.currentTimeMillis() + timeLeftMs;

		final ArrayList<NotificationCompat.Action> actionList = new ArrayList<>();
		final ArrayList<Object> personList = new ArrayList<>();
		final ArrayList<NotificationCompat.Action> invisibleActionList = new ArrayList<>();
		ArrayList<String> peopleList = new ArrayList<>();

		final Notification notification = new Notification();

		notification.when = System.currentTimeMillis();

		notification.audioStreamType = -1;

		notification.icon = R.drawable.ic_notification_stream;

		// The title, text and subtext strings are run through limitLength before they reach the
		// builder.
		final CharSequence title = limitLength(getString(R.string.backgroundStreamNotificationTitle));

		// Tapping the notification brings RemoteActivity forward; CLEAR_TOP with SINGLE_TOP reuses
		// an existing instance rather than stacking a new one.
		final PendingIntent startPi = PendingIntent.getActivity(
				this, 4210, new Intent(this, RemoteActivity.class)
						.addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP |
								Intent.FLAG_ACTIVITY_NEW_TASK |
								Intent.FLAG_ACTIVITY_CLEAR_TOP |
								Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
						), 67108864);
		final String actionTitle = getString(R.string.backgroundStreamNotificationEndStream);
		// Targets this service itself, so the end button arrives as an onStartCommand call
		// carrying ACTION_END_STREAM.
		final PendingIntent actionPi = PendingIntent.getService(
				this, 4210, new Intent(this, BackgroundStreamService.class).setAction(ACTION_END_STREAM), 67108864);

		actionList.add(new NotificationCompat.Action((IconCompat) null, actionTitle, actionPi));

		notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;

		final int foregroundBehavior = lowPriorityAudio ? Notification.FOREGROUND_SERVICE_IMMEDIATE : Notification.FOREGROUND_SERVICE_DEFERRED;

		final CharSequence text = limitLength(getString(R.string.backgroundStreamNotificationText));

		final CharSequence summary = limitLength(getString(R.string.backgroundStreamNotificationTimeLeft));

		// Replaces the earlier current-time value, so the builder receives the deadline as its
		// when.
		notification.when = notificationTimestamp;

		final Bundle extras = new Bundle();
		// Together with setUsesChronometer, this makes the notification show a timer counting down
		// to when rather than elapsed time.
		extras.putBoolean("android.chronometerCountDown", true);

		final Bundle builderExtras = new Bundle();

		final Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		builder.setWhen(notification.when);
		builder.setSmallIcon(notification.icon, notification.iconLevel);
		builder.setContent(notification.contentView);
		builder.setTicker(notification.tickerText, null);
		builder.setVibrate(notification.vibrate);
		builder.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
		builder.setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		builder.setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
		builder.setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		builder.setDefaults(notification.defaults);
		builder.setContentTitle(title);
		builder.setContentText(text);
		builder.setContentInfo(null);
		builder.setContentIntent(startPi);
		builder.setDeleteIntent(notification.deleteIntent);
		builder.setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
		builder.setNumber(0);
		builder.setProgress(0, 0, false);
		builder.setLargeIcon((Icon) null);

		builder.setSubText(summary);
		builder.setUsesChronometer(true);
		builder.setPriority(0);
		// Converts each action's IconCompat into a platform Icon.
		for (final NotificationCompat.Action param : actionList) {
			final IconCompat iconCompat = param.getIconCompat();
			final Icon icon;
			if (iconCompat != null) {
				icon = iconCompat.toIcon(this);
			} else {
				icon = null;
			}
			final Notification.Action.Builder actionBuilder = new Notification.Action.Builder(
					icon,
					param.title, param.actionIntent);
			final Bundle extrasActionBuilder = param.getExtras() != null ?
					new Bundle(param.getExtras()) :
					new Bundle();
			extrasActionBuilder.putBoolean(
					"android.support.allowGeneratedReplies",
					param.getAllowGeneratedReplies());
			actionBuilder.setAllowGeneratedReplies(param.getAllowGeneratedReplies());
			extrasActionBuilder.putInt(
					"android.support.action.semanticAction", 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				actionBuilder.setSemanticAction(0);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				actionBuilder.setContextual(
						false);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				actionBuilder.setAuthenticationRequired(
						false);
			}
			extrasActionBuilder.putBoolean(
					"android.support.action.showsUserInterface", param.getShowsUserInterface());
			actionBuilder.addExtras(
					extrasActionBuilder);
			builder.addAction(actionBuilder.build());
		}
		builderExtras.putAll(extras);
		builder.setShowWhen(true);
		builder.setLocalOnly(false);
		builder.setGroup(null);
		builder.setSortKey(null);
		builder.setGroupSummary(false);
		builder.setCategory(Notification.CATEGORY_SERVICE);
		builder.setColor(0);
		builder.setVisibility(Notification.VISIBILITY_PUBLIC);
		builder.setPublicVersion(null);
		builder.setSound(notification.sound, notification.audioAttributes);
		// Before Android P, people URIs and plain people entries are merged through an ArraySet,
		// so duplicates collapse to one. Both lists start empty here, giving an empty list.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			// Merge the person URIs with the plain people entries
			final ArrayList<String> personUris = new ArrayList<>(personList.size());
			final Iterator<Object> personIterator = personList.iterator();
			if (personIterator.hasNext()) {
				personIterator.next().getClass();
				Preconditions.unreachable();
				return null;
			}
			final ArraySet<String> merged = new ArraySet<>(peopleList.size() + personUris.size());
			merged.addAll(personUris);
			merged.addAll(peopleList);
			peopleList = new ArrayList<>(merged);
		}

		if (!peopleList.isEmpty()) {
			for (final String param : peopleList) {
				builder.addPerson(param);
			}
		}
		// Packs each invisible action into a bundle keyed by its index ("0", "1", …) under the car
		// extensions extra. invisibleActionList starts empty, so this block is skipped.
		if (invisibleActionList.size() > 0) {
			Bundle carExtender = extras.getBundle("android.car.EXTENSIONS");
			carExtender = carExtender == null ?
					new Bundle() : carExtender;
			final Bundle newCarExtender = new Bundle(carExtender);
			final Bundle wearableBundle = new Bundle();
			for (int i = 0; i < invisibleActionList.size(); ++i) {
				final NotificationCompat.Action action = invisibleActionList.get(i);
				final Bundle actionBundle = new Bundle();
				final IconCompat actionIcon = action.getIconCompat();
				actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
				actionBundle.putCharSequence("title", action.title);
				actionBundle.putParcelable("actionIntent", action.actionIntent);
				final Bundle actionExtras = action.getExtras() != null ?
						new Bundle(action.getExtras()) :
						new Bundle();
				actionExtras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
				actionBundle.putBundle("extras", actionExtras);
				actionBundle.putParcelableArray("remoteInputs", null);
				actionBundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
				actionBundle.putInt("semanticAction", 0);
				wearableBundle.putBundle(
						Integer.toString(i), actionBundle);
			}
			carExtender.putBundle(
					"invisible_actions", wearableBundle);
			newCarExtender.putBundle(
					"invisible_actions", wearableBundle);
			extras.putBundle(
					"android.car.EXTENSIONS",
					carExtender);
			builderExtras.putBundle(
					"android.car.EXTENSIONS",
					newCarExtender);
		}
		builder.setExtras(extras);
		builder.setRemoteInputHistory((CharSequence[]) null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setBadgeIconType(0);
			builder.setSettingsText(null);
			builder.setShortcutId(null);
			builder.setTimeoutAfter(0);
			builder.setGroupAlertBehavior(0);
			// CHANNEL_ID is a non-empty constant, so on O and later sound, defaults, lights and
			// vibration are always cleared and the channel decides alerting.
			if (!TextUtils.isEmpty(
					CHANNEL_ID)) {
				builder.setSound(null)
						.setDefaults(0)
						.setLights(0, 0, 0)
						.setVibrate(null);
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final Iterator<Object> personIterator = personList.iterator();
			if (personIterator.hasNext()) {
				personIterator.next().getClass();
				Preconditions.unreachable();
				return null;
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			builder.setAllowSystemGeneratedContextualActions(true);
			builder.setBubbleMetadata(null);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			builder.setForegroundServiceBehavior(foregroundBehavior);
		}

		// Sound and vibration are stripped again after everything else, so no earlier setter can
		// leave the notification audible.
		builder.setVibrate(null);
		builder.setSound(null);
		notification.defaults &= ~Notification.DEFAULT_VIBRATE & ~Notification.DEFAULT_SOUND;
		builder.setDefaults(notification.defaults);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The checked value is null, so on O and later the notification is always put in the
			// "silent" group.
			if (TextUtils.isEmpty(null)) {
				builder.setGroup("silent");
			}
			builder.setGroupAlertBehavior(1);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return builder.build();
		}
		// Before O there is no channel. A grouped notification that is not a group summary has its
		// sound, vibration and related defaults removed from the built object directly.
		final Notification n = builder.build();
		n.getGroup();
		// Grouped non-summary notifications stay silent
		if (n.getGroup() != null && (n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
			n.sound = null;
			n.vibrate = null;
			n.defaults &= ~Notification.DEFAULT_VIBRATE & ~Notification.DEFAULT_SOUND;
		}
		return n;
	}

	/** NotificationCompat's limit on a text (protected there): at most 5120 characters. */
	private static CharSequence limitLength(final CharSequence text) {
		// Null is returned unchanged. A 6000-character text comes back as its first 5120
		// characters.
		return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
	}

	/**
	 * Resets running before touching the activity, so a second call skips the teardown and only
	 * repeats shutdown. shutdown runs whether or not the stream was running.
	 */
	public final void endStream() {
		if (running) {
			running = false;
			final RemoteActivity activity = InstallVersionCheck.getStream();
			// The activity is torn down only while it is neither finishing nor destroyed. Its
			// stream is stopped and marked inactive, it is cleaned up, then its task is removed.
			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
				activity.stopStream();
				activity.setStreamActive(false);
				activity.cleanUp();
				try {
					// Exceptions from removing the task are swallowed so shutdown still runs.
					activity.finishAndRemoveTask();
				} catch (final Exception ignored) {}
			}
		}
		shutdown();
	}

	/**
	 * Cancels the pending stopTask before stopping, so a scheduled stop cannot fire after the
	 * service is gone. The wake lock is released only if currently held, which avoids releasing
	 * one that has already timed out.
	 */
	public final void shutdown() {
		if (instance == this) instance = null;
		handler.removeCallbacks(stopTask);

		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}

		// Removes the notification as well as leaving the foreground state.
		stopForeground(Service.STOP_FOREGROUND_REMOVE);
		stopSelf(startId);
	}

	public final TaskRunner stopTask = new TaskRunner(this, 7);

	@Override
	public final void onDestroy() {
		// Repeats shutdown's cleanup without the stop calls, covering a service destroyed by the
		// system rather than through shutdown.
		handler.removeCallbacks(stopTask);
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		if (instance == this) instance = null;
		super.onDestroy();
	}

	@Override
	public final IBinder onBind(final Intent intent) {
		// Start-only service: binding is refused.
		return null;
	}

	@Override
	public final int onStartCommand(final Intent intent, final int flags, final int startId) {
		this.startId = startId;

		// The end action needs no notification or foreground step; it goes straight to endStream
		// and is not restarted.
		if (intent != null && ACTION_END_STREAM.equals(intent.getAction())) {
			endStream();
			return START_NOT_STICKY;
		}

		// The service goes to the foreground before the running check. Even a start that is about
		// to shut down first posts the notification.
		try {
			final Notification notification = buildNotification();
			int bgType = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// On Q and later the foreground type is declared as connected-device; older
				// releases take no type.
				bgType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				ServiceCompat.startForeground(this, 4210, notification, bgType);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ServiceCompat.startForeground(this, 4210, notification, bgType);
			} else {
				startForeground(4210, notification);
			}
		} catch (final RuntimeException e) {
			Logger.info("Could not move the background stream to the foreground: {}", e.toString());
			running = false;
			shutdown();
			return START_NOT_STICKY;
		}

		if (!running) {
			shutdown();
			return START_NOT_STICKY;
		}

		instance = this;

		final long safeTimeLeftMs = Math.max(0L, BackgroundStreamService.endTime - SystemClock.elapsedRealtime());
		// The wake lock outlives the deadline by 10 s. For example, 120000 ms left gives a 130000
		// ms timeout, so the lock is still held when stopTask fires.
		final long timeoutMs = 10000L + safeTimeLeftMs;
		if (wakeLock == null) {
			final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
			if (powerManager != null) {
				wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PXPlay:BackgroundStream");
				// Non-reference-counted, so each later acquire resets the timeout instead of
				// stacking holds, and one release frees it.
				wakeLock.setReferenceCounted(false);
				wakeLock.acquire(timeoutMs);
			}
		} else {
			wakeLock.acquire(timeoutMs);
		}

		// Only one stopTask stays pending across repeated start requests. Its delay is the time
		// left, which is 0 once the deadline has passed.
		handler.removeCallbacks(stopTask);
		handler.postDelayed(stopTask, safeTimeLeftMs);

		return START_NOT_STICKY;
	}
}
