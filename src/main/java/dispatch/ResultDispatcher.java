package dispatch;

/** Hands a finished event to a listener. */
interface ResultDispatcher {

    void dispatch(CallbackEvent callbackEvent);
}
