/*
 * Builds the intent that opens a streaming screen for a registered console and hands it on.
 * createIntent records the console through the preference manager, picks the gamepad or remote
 * activity, resolves the address with HostResolver, and flags whether the final address is local
 * using isLocalAddress. launch does not start anything itself: it gives the id, the PS4 or PS5
 * model and the intent to a caller-supplied callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class RemoteLauncher {
	public static final Pattern IPV4_PATTERN = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
	/**
	 * Accepts a bare host, host:port, host/path or a URI with a scheme; true only for localhost,
	 * names ending in .local, and IPv4 literals in the ranges tested at the end.
	 */
	public static boolean isLocalAddress(String address) {
		String uriHost = null;
		String lowerHost;
		String trimmed = StringsKt.trim((CharSequence) address).toString();
		try {
			// Only text containing "://" is parsed as a URI; any exception from parsing is
			// swallowed and the trimmed text is used instead.
			if(StringsKt.contains(trimmed, "://", false)) {
				uriHost = Uri.parse(trimmed).getHost();
			}
		} catch(Exception e) {
		}

		String host = uriHost != null ? uriHost : trimmed;
		host = StringsKt.substringBefore(host, '/', host);
		lowerHost = StringsKt.substringBefore(host, ':', host).toLowerCase(Locale.ROOT);
		lowerHost.getClass();
		if(!lowerHost.equals("localhost") && !StringsKt.endsWith(lowerHost, ".local", false)) {
			if(!IPV4_PATTERN.matcher(lowerHost).matches()) {
				return false;
			} else {
				List ips = StringsKt.split(lowerHost, new char[]{46}, false, 0);
				if(ips.size() != 4) {
					return false;
				} else {
					ArrayList octets = new ArrayList(CollectionsKt.collectionSizeOrDefault(ips, 10));
					Iterator s = ips.iterator();

					while(s.hasNext()) {
						String part = (String)s.next();
						Integer intVal = StringsKt.toIntOrNull(part);
						if(intVal == null) {
							return false;
						}

						octets.add(intVal);
					}

					int p0 = ((Number)octets.get(0)).intValue();
					int p1 = ((Number)octets.get(1)).intValue();
					return p0 == 10 || p0 == 127 || (p0 == 192 && (p1 == 168)) || (p0 == 172 && (16 <= p1) && p1 < 32) || (p0 == 169 && p1 == 254);
				}
			}
		} else {
			return true;
		}
	}
	/**
	 * Null-checks the reference arguments, records the console through the preference manager,
	 * then puts the address, local flag, model, TV flag and auto-connect false into an explicit
	 * intent.
	 */
	public static Intent createIntent(Context context, PreferenceManager preferenceManager, boolean isTv, String id, String ip, PSRegistrationModel model, boolean gamepadEnabled) {
		context.getClass();
		preferenceManager.getClass();
		id.getClass();
		ip.getClass();
		model.getClass();
		preferenceManager.recordLastTvRemoteActivityConsoleIfNeeded(isTv, gamepadEnabled, id, model);

		// Determine activity and IP
		Class activity = gamepadEnabled ? GamepadActivity.class : RemoteActivity.class;
		// A null from HostResolver keeps the caller's address; the local check runs on whichever
		// string goes into the intent.
		String resolvedIp = HostResolver.resolveHost(ip);
		String finalIp = resolvedIp != null ? resolvedIp : ip;
		boolean useLocalOverride = isLocalAddress(finalIp);

		// Build intent
		Intent intent = new Intent(context, activity);
		intent.putExtra(IntentMsg.PS_IP.toString(), finalIp);
		intent.putExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), useLocalOverride);
		intent.putExtra(IntentMsg.REGISTER_MODEL.toString(), model);
		intent.putExtra(IntentMsg.IS_TV_DEVICE.toString(), isTv);
		intent.putExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), false);

		return intent;
	}
	/**
	 * The model is mapped to DeviceModel.PS5 or PS4 from isPS5, and onStart decides what to do
	 * with the id, model and intent.
	 */
	public static void launch(Context context, PreferenceManager preferenceManager, boolean isTv, Function3 onStart, String id, String ip, PSRegistrationModel model, boolean gamepadEnabled) {
		context.getClass();
		preferenceManager.getClass();
		onStart.getClass();
		id.getClass();
		ip.getClass();
		onStart.invoke(id, model.isPS5() ? DeviceModel.PS5 : DeviceModel.PS4, createIntent(context, preferenceManager, isTv, id, ip, model, gamepadEnabled));
	}
}
