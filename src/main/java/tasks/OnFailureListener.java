package tasks;

/** Listener called when a Task fails. */
public interface OnFailureListener {
  /**
   * Receives the exception that made the task fail.
   */
  void onFailure(Exception e);
}
