package app.galvelia.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base for the callback stubs: a call code is checked against the interface token and then
 * handed to dispatchTransaction; system codes go to Binder.
 */
public abstract class BinderStubBase extends Binder implements IInterface {

    protected BinderStubBase(String descriptor) {
        // This registers the stub as the local interface for descriptor, so a caller in the same
        // process gets it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, such as interface queries,
        // and they carry no interface token.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // This throws a SecurityException when the caller wrote a different token.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
