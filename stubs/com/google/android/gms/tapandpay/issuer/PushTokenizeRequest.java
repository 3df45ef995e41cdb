// Stand-in for com.google.android.gms.tapandpay.issuer.PushTokenizeRequest of the tap-and-pay client
// library (not served by Maven Central); it is not the real library. app.galvelia only passes it on.
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {
}
