package app.galvelia.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

/**
 * The wallet service as the client holds it; every answer comes back through the callbacks.
 */
public interface GalveLiaServiceApi extends IInterface {

    /**
     * Calls return before the answer arrives. The answer comes through callbacks on a binder
     * thread, not the main thread.
     */
    void getTokenStatus(int requestCode, String accountId, GalveLiaCallbacks callbacks) throws RemoteException;

    void requestPlainResult(GalveLiaCallbacks callbacks) throws RemoteException;

    void requestStringResult(GalveLiaCallbacks callbacks) throws RemoteException;

    void pushTokenize(PushTokenizeRequest request, GalveLiaCallbacks callbacks) throws RemoteException;

    void launchActivityRequest(int sessionType, String accountName, String token, int flags, GalveLiaCallbacks callbacks) throws RemoteException;
}
