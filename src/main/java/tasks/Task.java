/*
 * Abstract result handle: callers poll completion and success, read the result or exception, and
 * register chainable success or failure listeners.
 */
package tasks;

public abstract class Task<TResult> {

    public abstract TResult getResult();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener onFailureListener);

    public abstract boolean isComplete();

}
