package app.galvelia.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Connection to the wallet service; the service calls take its connected service interface.
 */
public abstract class GalveLiaClient extends BaseGmsClient<GalveLiaServiceApi> {

    protected GalveLiaClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks connectionCallbacks,
                             BaseOnConnectionFailedListener connectionFailedListener, String clientName) {
        // The connection callbacks hear of connect, suspend and failure, and serviceId picks the
        // service that the client binds.
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, clientName);
    }
}
