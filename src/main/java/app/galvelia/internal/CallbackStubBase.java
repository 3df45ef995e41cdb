package app.galvelia.internal;

import android.os.Bundle;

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
 * Callback stub that ignores every callback; a result callback overrides the one it waits for.
 */
class CallbackStubBase extends GalveLiaCallbackStub {

  /**
   * Every method is empty, so any answer the subclass does not override is dropped without effect.
   */
  @Override
  public void onCardDeleted(Status status) {
  }

  @Override
  public void onDeviceIdResult(Status status, String value) {
  }

  @Override
  public void onCardDetailsResult(Status status, zzp result) {
  }

  @Override
  public void onSyncComplete(Status status) {
  }

  @Override
  public void onWalletUpdated(Status status) {
  }

  @Override
  public void onTransferResult(Status status, zzx result) {
  }

  @Override
  public void onByteDataResult(Status status, byte[] data) {
  }

  @Override
  public void onResetResult(Status status) {
  }

  @Override
  public void onNotificationResult(Status status, zzad result) {
  }

  @Override
  public void onClearResult(Status status) {
  }

  @Override
  public void onTokenStatusResult(Status status, TokenStatus tokenStatus) {
  }

  @Override
  public void onPaymentInfoResult(Status status, zzl result) {
  }

  @Override
  public void onUnlinkResult(Status status) {
  }

  @Override
  public void onFinishResult(Status status) {
  }

  @Override
  public void onInitResult(Status status) {
  }

  @Override
  public void onTokenInfosResult(Status status, TokenInfo[] tokenInfos) {
  }

  @Override
  public void onTokenResult(Status status, zzj result) {
  }

  @Override
  public void onGlobalActionCardsResult(Status status, GetGlobalActionCardsResponse response) {
  }

  @Override
  public void onPinResult(Status status, zzv result) {
  }

  @Override
  public void onEnabledResult(Status status) {
  }

  @Override
  public void onQuickAccessConfigResult(Status status, QuickAccessWalletConfig config) {
  }

  @Override
  public void onProvisionSessionResult(Status status, PushProvisionSessionContext context) {
  }

  @Override
  public void onCredentialResult(Status status, RetrieveInAppPaymentCredentialResponse response) {
  }

  /**
   * onDeviceIdResult, onNameResult, onIdResult and onPathResult also take a Status and a String.
   * Overriding the wrong one still compiles but does not receive this answer.
   */
  @Override
  public void onStringResult(Status status, String value) {
  }

  @Override
  public void onAccountResult(Status status, zzap result) {
  }

  @Override
  public void onCreateResult(Status status) {
  }

  /**
   * onFlagResult, onEnableResult, onConfirmResult and onOptionResult have the same shape, but each
   * is a separate answer.
   */
  @Override
  public void onBooleanResult(Status status, boolean value) {
  }

  @Override
  public void onNameResult(Status status, String value) {
  }

  @Override
  public void onSecureElementResult(Status status, zzz result) {
  }

  @Override
  public void onDeviceResult(Status status, zzr result) {
  }

  @Override
  public void onRemoveResult(Status status) {
  }

  @Override
  public void onIdResult(Status status, String value) {
  }

  /**
   * ActivityResultCallback and PlainResultCallback override this method, because requests that are
   * answered with only a status arrive here.
   */
  @Override
  public void onStatusOnly(Status status) {
  }

  @Override
  public void onFlagResult(Status status, boolean value) {
  }

  @Override
  public void onPathResult(Status status, String value) {
  }

  @Override
  public void onEnableResult(Status status, boolean value) {
  }

  /**
   * This is the one callback without a Status, so an override cannot tell success from failure.
   */
  @Override
  public void onSignal() {
  }

  @Override
  public void onBundleResult(Status status, Bundle bundle) {
  }

  @Override
  public void onConfirmResult(Status status, boolean value) {
  }

  @Override
  public void onPassResult(Status status, zzab result) {
  }

  @Override
  public void onCancelResult(Status status) {
  }

  @Override
  public void onSettingsResult(Status status, zzt result) {
  }

  @Override
  public void onCardInfoResult(Status status, zzn result) {
  }

  @Override
  public void onAppInfoResult(Status status, zzg result) {
  }

  @Override
  public void onOptionResult(Status status, boolean value) {
  }
}
