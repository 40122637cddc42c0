/*
 * A RemoteCallbackList bound to Room's MultiInstanceInvalidationService: when a registered
 * callback's process dies, the entry keyed by its cookie is removed from the service's clientNames
 * map.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import java.util.HashMap;

public final class InvalidationCallbackList extends RemoteCallbackList {
	public final MultiInstanceInvalidationService service;

	public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
		super();
		this.service = multiInstanceInvalidationService;
	}

	@Override
	public final void onCallbackDied(IInterface iInterface, Object cookie) {
		HashMap hashMap = this.service.clientNames;

		// the cookie is the client id the callback was registered with
		hashMap.remove((Integer) cookie);
	}
}
