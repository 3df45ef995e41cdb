package dispatch;

/**
 * The outcome of an asynchronous call: succeeded, canceled, or failed with an exception.
 */
public abstract class CallbackEvent<TResult> {

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Exception getException();
}
