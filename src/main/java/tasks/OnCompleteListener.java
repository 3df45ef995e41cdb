package tasks;

/** Listener called when a {@link Task} is completed. */
public interface OnCompleteListener<TResult> {
  /**
   * Receives the finished task, whether it succeeded or failed.
   */
  void onComplete(Task<TResult> task);
}
