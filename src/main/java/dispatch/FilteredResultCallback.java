package dispatch;

/** Receives the exception of a failed event. */
interface FilteredResultCallback {

    void onFailure(Exception exception);
}
