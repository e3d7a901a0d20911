/*
 * When a client's remote callback dies, drops that client from the Room invalidation service's
 * client-name map, using the Integer cookie that was given when the callback was registered as the
 * key.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public CallbackList(final MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(final IInterface callback, final Object o) {
        // The cast throws ClassCastException for a callback of any other interface before the null
        // checks run, and the cookie must likewise be an Integer.
        Intrinsics.checkNotNullParameter((IMultiInstanceInvalidationCallback) callback, "callback");
        Intrinsics.checkNotNullParameter(o, "cookie");
        this.service.getClientNames$room_runtime().remove((Integer) o);
    }
}
