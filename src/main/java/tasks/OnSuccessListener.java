package tasks;

/** Listener called when a {@link Task} completes successfully. */
public interface OnSuccessListener<T> {
  /**
   * Receives the task's result once it completes successfully.
   */
  void onSuccess(T result);
}
