package dispatch;

/** Receives every finished event. */
interface ResultCallback {

    void onComplete(CallbackEvent callbackEvent);
}
