package e6;

import android.os.RemoteException;

/**
 * One call on a connected service client; the result goes to the task, a TaskCompletionSource.
 */
public interface ServiceCall {

    /**
     * Both arguments are untyped. An implementation gets whatever client and task the caller
     * passes.
     */
    void invoke(Object client, Object task) throws RemoteException;
}
