package app.galvelia.internal

import android.content.ComponentName
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {
    private val descriptor = "test.GalveLiaService"
    private var answer: Status = Status.RESULT_SUCCESS

    /** Answers requestStringResult the way the remote service does: a transaction on the callback binder. */
    private val service = object : Binder(), GalveLiaServiceApi {
        // attachInterface lets queryLocalInterface return this same object, so
        // createServiceInterface gets it in process.
        init { attachInterface(this, descriptor) }
        override fun asBinder(): IBinder = this
        override fun requestStringResult(callbacks: GalveLiaCallbacks) {
            val data = Parcel.obtain()
            // The callbacks interface token is written first, as an AIDL proxy does before the
            // arguments.
            data.writeInterfaceToken("com.google.android.gms.tapandpay.internal.IGalveLiaServiceCallbacks")
            // Same layout the callback stub reads for code 19: present flag, status, then the
            // string.
            data.writeInt(1); answer.writeToParcel(data, 0); data.writeString("wallet-7")
            callbacks.asBinder().transact(19, data, null, 0)
        }
        override fun getTokenStatus(requestCode: Int, accountId: String?, callbacks: GalveLiaCallbacks) = TODO()
        override fun requestPlainResult(callbacks: GalveLiaCallbacks) = TODO()
        override fun pushTokenize(request: PushTokenizeRequest?, callbacks: GalveLiaCallbacks) = TODO()
        override fun launchActivityRequest(sessionType: Int, accountName: String?, token: String?, flags: Int, callbacks: GalveLiaCallbacks) = TODO()
    }

    private val client = object : GalveLiaClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), 1,
        object : BaseGmsClient.BaseConnectionCallbacks {
            override fun onConnected(hint: android.os.Bundle?) {}
            override fun onConnectionSuspended(cause: Int) {}
        },
        BaseGmsClient.BaseOnConnectionFailedListener { }, null) {
        override fun createServiceInterface(binder: IBinder) = binder.queryLocalInterface(descriptor) as GalveLiaServiceApi
        override fun getServiceDescriptor() = descriptor
        override fun getStartServiceAction() = "test.action"
        fun connectTo(binder: IBinder) {
            // The bind reaches a broker that is there; the service binder then comes as from the broker.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                ComponentName("com.google.android.gms", "Broker"), Binder())
            connect(BaseGmsClient.ConnectionProgressReportCallbacks { _: ConnectionResult -> })
            // Hands the service binder to the client as a successful connection, without a real
            // service bind.
            onPostInitHandler(ConnectionResult.SUCCESS, binder, null, 0)
            // Runs the queued main-looper work so the connection is complete before the call is
            // made.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Each call connects again, so a test can set answer first.
     */
    private fun call(): TaskCompletionSource<String> {
        client.connectTo(service)
        val task = TaskCompletionSource<String>()
        ServiceCallbackCall(CallbackHolder()).invoke(client, task)
        return task
    }

    @Test
    fun serviceAnswerCompletesTheTask() {
        assertEquals("wallet-7", call().task.result)
    }

    @Test
    fun failedStatusFailsTheTask() {
        // A failed status must reach the task as an ApiException carrying the same status code.
        answer = Status(CommonStatusCodes.DEVELOPER_ERROR)
        assertEquals(CommonStatusCodes.DEVELOPER_ERROR, (call().task.exception as ApiException).statusCode)
    }
}
