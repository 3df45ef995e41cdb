/*
 * Receives replies from the tap-and-pay service over Binder and turns each raw transaction into a
 * call on one GalveLiaCallbacks method. The constructor gives BinderStubBase the interface
 * descriptor. dispatchTransaction picks a case by transaction code, reads the Status and any
 * payload from the Parcel in the order the sender wrote them, calls ParcelHelper.checkFullyRead
 * and then invokes the handler. The class holds no fields, so each transaction is decoded on its
 * own with nothing carried between calls. Each of the 45 interface methods is reached from exactly
 * one code.
 */
package app.galvelia.internal;

import android.os.Bundle;
import android.os.Parcel;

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

/**
 * Abstract because it supplies only the decoding: none of the GalveLiaCallbacks methods has a body
 * here, so a concrete subclass must provide them all, directly or through an intermediate base.
 */
public abstract class GalveLiaCallbackStub extends BinderStubBase implements GalveLiaCallbacks {


  /**
   * The descriptor string is handed to BinderStubBase; in Android's Binder model it names the
   * interface this stub answers for, so it must stay identical to the one the calling service
   * writes into each transaction.
   */
  public GalveLiaCallbackStub() {
    super("com.google.android.gms.tapandpay.internal.IGalveLiaServiceCallbacks");

  }

  // Unmarshals an incoming callback by transaction code and forwards it; unknown codes return false.
  @Override
  protected final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) {
    // Codes are not contiguous: 1, 7, 16, 26, 32 to 34, 36, 37, 54, anything above 55, and zero or
    // negative values all go to default. Every case but 10 reads the Status first and then its
    // payload, and reordering the reads would decode bytes as the wrong type.
    switch (code) {
      // Status-only pattern, shared by codes 5, 6, 9, 12, 14, 22, 25, 29, 38, 40, 44 and 45: one
      // Status is read, the parcel is checked, and only then is the handler called, so a failure
      // in the read or the check stops the handler from running.
      case 2: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        // Every case that reads data calls this between its last read and its handler; a field
        // added to a case must be read above this line so the check still follows all reads.
        ParcelHelper.checkFullyRead(source);
        this.onInitResult(status);
        break;
      }
      // Code 3 is the only case carrying a Bundle: it reads two Parcelables in sequence, Status
      // then Bundle, each with its own CREATOR.
      case 3: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        Bundle bundle = ParcelHelper.readParcelable(source, Bundle.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onBundleResult(status, bundle);
        break;
      }
      // Typed-result pattern, also used by codes 8, 15, 17, 20, 27, 28, 30, 31, 35, 39, 41, 42,
      // 46, 47, 48, 51 and 53: a Status followed by one Parcelable built with that type's CREATOR.
      // That CREATOR has to match the type the sender wrote, or the payload is decoded wrongly.
      case 4: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzp result = ParcelHelper.readParcelable(source, zzp.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCardDetailsResult(status, result);
        break;
      }
      case 5: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onResetResult(status);
        break;
      }
      case 6: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCreateResult(status);
        break;
      }
      case 8: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzj result = ParcelHelper.readParcelable(source, zzj.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onTokenResult(status, result);
        break;
      }
      case 9: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onFinishResult(status);
        break;
      }
      // Code 10 carries no arguments: nothing is read and checkFullyRead is not called, so
      // whatever the parcel holds is ignored and onSignal runs with no Status.
      case 10:
        this.onSignal();
        break;
      // Boolean pattern, shared by codes 13, 21, 49 and 55: the flag is read with
      // ParcelHelper.readBoolean after the Status, and the five codes reach five different
      // handlers even though the payload shape is identical.
      case 11: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        boolean value = ParcelHelper.readBoolean(source);
        ParcelHelper.checkFullyRead(source);
        this.onOptionResult(status, value);
        break;
      }
      case 12: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCancelResult(status);
        break;
      }
      case 13: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        boolean value = ParcelHelper.readBoolean(source);
        ParcelHelper.checkFullyRead(source);
        this.onEnableResult(status, value);
        break;
      }
      case 14: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onEnabledResult(status);
        break;
      }
      case 15: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzl result = ParcelHelper.readParcelable(source, zzl.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onPaymentInfoResult(status, result);
        break;
      }
      case 17: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        RetrieveInAppPaymentCredentialResponse response = ParcelHelper.readParcelable(source, RetrieveInAppPaymentCredentialResponse.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCredentialResult(status, response);
        break;
      }
      // String pattern, shared by codes 19, 23, 24 and 43: the value comes from Parcel.readString,
      // which yields null when the sender wrote a null String, so handlers must accept a null
      // value.
      case 18: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        String value = source.readString();
        ParcelHelper.checkFullyRead(source);
        this.onDeviceIdResult(status, value);
        break;
      }
      // Code 19 reaches onStringResult, the method StringResultCallback overrides; the other
      // String codes go to other methods, so the code number, not the payload type, selects the
      // handler.
      case 19: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        String value = source.readString();
        ParcelHelper.checkFullyRead(source);
        this.onStringResult(status, value);
        break;
      }
      // Code 20 reaches onTokenStatusResult, the method TokenStatusResultCallback overrides to
      // complete its task.
      case 20: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        TokenStatus tokenStatus = ParcelHelper.readParcelable(source, TokenStatus.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onTokenStatusResult(status, tokenStatus);
        break;
      }
      case 21: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        boolean value = ParcelHelper.readBoolean(source);
        ParcelHelper.checkFullyRead(source);
        this.onBooleanResult(status, value);
        break;
      }
      case 22: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onStatusOnly(status);
        break;
      }
      case 23: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        String value = source.readString();
        ParcelHelper.checkFullyRead(source);
        this.onIdResult(status, value);
        break;
      }
      case 24: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        String value = source.readString();
        ParcelHelper.checkFullyRead(source);
        this.onPathResult(status, value);
        break;
      }
      case 25: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onUnlinkResult(status);
        break;
      }
      case 27: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzad result = ParcelHelper.readParcelable(source, zzad.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onNotificationResult(status, result);
        break;
      }
      case 28: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzz result = ParcelHelper.readParcelable(source, zzz.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onSecureElementResult(status, result);
        break;
      }
      case 29: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onRemoveResult(status);
        break;
      }
      case 30: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzr result = ParcelHelper.readParcelable(source, zzr.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onDeviceResult(status, result);
        break;
      }
      case 31: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzn result = ParcelHelper.readParcelable(source, zzn.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCardInfoResult(status, result);
        break;
      }
      case 35: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzab result = ParcelHelper.readParcelable(source, zzab.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onPassResult(status, result);
        break;
      }
      case 38: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onClearResult(status);
        break;
      }
      case 39: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzv result = ParcelHelper.readParcelable(source, zzv.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onPinResult(status, result);
        break;
      }
      case 40: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onWalletUpdated(status);
        break;
      }
      case 41: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzap result = ParcelHelper.readParcelable(source, zzap.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onAccountResult(status, result);
        break;
      }
      case 42: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        GetGlobalActionCardsResponse response = ParcelHelper.readParcelable(source, GetGlobalActionCardsResponse.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onGlobalActionCardsResult(status, response);
        break;
      }
      case 43: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        String value = source.readString();
        ParcelHelper.checkFullyRead(source);
        this.onNameResult(status, value);
        break;
      }
      case 44: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onCardDeleted(status);
        break;
      }
      case 45: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onSyncComplete(status);
        break;
      }
      case 46: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzx result = ParcelHelper.readParcelable(source, zzx.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onTransferResult(status, result);
        break;
      }
      case 47: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        QuickAccessWalletConfig config = ParcelHelper.readParcelable(source, QuickAccessWalletConfig.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onQuickAccessConfigResult(status, config);
        break;
      }
      case 48: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzt result = ParcelHelper.readParcelable(source, zzt.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onSettingsResult(status, result);
        break;
      }
      case 49: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        boolean value = ParcelHelper.readBoolean(source);
        ParcelHelper.checkFullyRead(source);
        this.onFlagResult(status, value);
        break;
      }
      // Parcel.createTypedArray reads a length and then that many TokenInfo entries; a written
      // length of -1 gives null instead of an empty array, so the handler can get either.
      case 50: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        TokenInfo[] tokenInfos = source.createTypedArray(TokenInfo.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onTokenInfosResult(status, tokenInfos);
        break;
      }
      case 51: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        zzg result = ParcelHelper.readParcelable(source, zzg.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onAppInfoResult(status, result);
        break;
      }
      // Parcel.createByteArray likewise returns null for a null array and an empty array for
      // length zero, so the handler sees these as different values.
      case 52: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        byte[] data = source.createByteArray();
        ParcelHelper.checkFullyRead(source);
        this.onByteDataResult(status, data);
        break;
      }
      case 53: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        PushProvisionSessionContext context = ParcelHelper.readParcelable(source, PushProvisionSessionContext.CREATOR);
        ParcelHelper.checkFullyRead(source);
        this.onProvisionSessionResult(status, context);
        break;
      }
      case 55: {
        Status status = ParcelHelper.readParcelable(source, Status.CREATOR);
        boolean value = ParcelHelper.readBoolean(source);
        ParcelHelper.checkFullyRead(source);
        this.onConfirmResult(status, value);
        break;
      }
      // Unknown codes, for example 7 or 54, return false without reading from source; no case
      // writes to reply, so it is left untouched on every path.
      default:
        return false;
    }

    // Reached only when a handled case breaks out, and true reports the transaction as consumed.
    // For example, code 45 reads a Status, runs the check, calls onSyncComplete and returns true.
    return true;
  }
}
