/*
 * Binder that receives transactions for RemoteResultInterface. It passes code-1 calls to a
 * RemoteResultHandler as a result code and an optional Bundle. Interface queries return the
 * descriptor, and all other codes go to the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A {@link Binder} implementation of the {@link RemoteResultInterface}
 * interface.
 */
public final class RemoteStubBinder extends Binder implements RemoteResultInterface {
    public static final int DEFAULT_CODE;

    public final RemoteResultHandler callback;

    static {
        DEFAULT_CODE = 0;
    }

    /** Construct a binder that forwards calls to the given {@code callback}. */
    public RemoteStubBinder(RemoteResultHandler callback) {
        this.callback = callback;
        // Registers this object under DESCRIPTOR, so an in-process queryLocalInterface returns it
        // directly instead of a proxy.
        attachInterface(this, RemoteResultInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        String descriptor = RemoteResultInterface.DESCRIPTOR;
        // Every user-defined call code must carry the matching interface token; enforceInterface
        // throws SecurityException when it does not.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION answers with the descriptor without reading any arguments.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode;
        // Arguments are read in the order the caller wrote them, an int and then a typed Bundle.
        // readTypedObject returns null when the caller wrote a null marker.
        resultCode = data.readInt();
        Bundle bundle;
        bundle = data.readTypedObject(Bundle.CREATOR);
        callback.onResult(resultCode, bundle);
        return true;
    }

}
