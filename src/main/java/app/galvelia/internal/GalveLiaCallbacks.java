/*
 * Declares the typed callbacks the tap-and-pay service can send back, one method per transaction
 * code decoded by GalveLiaCallbackStub. Every method except onSignal takes the call's Status
 * first, and each adds at most one payload: a boolean, a String, a byte array, a TokenInfo array,
 * a Bundle or a service Parcelable. Extending IInterface places it in Android's Binder interface
 * model, so an implementation can be handed across processes as a callback object.
 */
package app.galvelia.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.zzab;
import com.google.android.gms.tapandpay.firstparty.zzad;
import com.google.android.gms.tapandpay.firstparty.zzap;
import com.google.android.gms.tapandpay.firstparty.zzg;
import com.google.android.gms.tapandpay.firstparty.zzj;
import com.google.android.gms.tapandpay.firstparty.zzl;
import com.google.android.gms.tapandpay.firstparty.zzn;
import com.google.android.gms.tapandpay.firstparty.zzp;
import com.google.android.gms.tapandpay.firstparty.zzr;
import com.google.android.gms.tapandpay.firstparty.zzt;
import com.google.android.gms.tapandpay.firstparty.zzv;
import com.google.android.gms.tapandpay.firstparty.zzx;
import com.google.android.gms.tapandpay.firstparty.zzz;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;

public interface GalveLiaCallbacks extends IInterface {

  /**
   * Code 44, with only a Status. The declaration order here does not follow the transaction codes,
   * so look codes up in the stub's switch.
   */
  void onCardDeleted(Status status);

  /**
   * Code 18; value comes from Parcel.readString and may be null.
   */
  void onDeviceIdResult(Status status, String value);

  void onCardDetailsResult(Status status, zzp result);

  void onSyncComplete(Status status);

  void onWalletUpdated(Status status);

  void onTransferResult(Status status, zzx result);

  /**
   * Code 52; data may be null as well as empty.
   */
  void onByteDataResult(Status status, byte[] data);

  void onResetResult(Status status);

  void onNotificationResult(Status status, zzad result);

  void onClearResult(Status status);

  /**
   * Code 20, overridden by TokenStatusResultCallback.
   */
  void onTokenStatusResult(Status status, TokenStatus tokenStatus);

  void onPaymentInfoResult(Status status, zzl result);

  void onUnlinkResult(Status status);

  void onFinishResult(Status status);

  void onInitResult(Status status);

  /**
   * Code 50; tokenInfos may be null rather than empty.
   */
  void onTokenInfosResult(Status status, TokenInfo[] tokenInfos);

  void onTokenResult(Status status, zzj result);

  void onGlobalActionCardsResult(Status status, GetGlobalActionCardsResponse response);

  void onPinResult(Status status, zzv result);

  void onEnabledResult(Status status);

  void onQuickAccessConfigResult(Status status, QuickAccessWalletConfig config);

  void onProvisionSessionResult(Status status, PushProvisionSessionContext context);

  void onCredentialResult(Status status, RetrieveInAppPaymentCredentialResponse response);

  /**
   * Code 19, the callback through which StringResultCallback completes its task.
   */
  void onStringResult(Status status, String value);

  void onAccountResult(Status status, zzap result);

  void onCreateResult(Status status);

  void onBooleanResult(Status status, boolean value);

  void onNameResult(Status status, String value);

  void onSecureElementResult(Status status, zzz result);

  void onDeviceResult(Status status, zzr result);

  void onRemoveResult(Status status);

  void onIdResult(Status status, String value);

  void onStatusOnly(Status status);

  void onFlagResult(Status status, boolean value);

  void onPathResult(Status status, String value);

  void onEnableResult(Status status, boolean value);

  /**
   * Code 10, the only method with no Status and no arguments.
   */
  void onSignal();

  /**
   * Code 3, the only method receiving a Bundle.
   */
  void onBundleResult(Status status, Bundle bundle);

  void onConfirmResult(Status status, boolean value);

  void onPassResult(Status status, zzab result);

  void onCancelResult(Status status);

  void onSettingsResult(Status status, zzt result);

  void onCardInfoResult(Status status, zzn result);

  void onAppInfoResult(Status status, zzg result);

  void onOptionResult(Status status, boolean value);
}
