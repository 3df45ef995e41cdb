package app.galvelia.internal;

/**
 * Owner handed to the result callbacks along with the task; the callbacks do not keep it.
 */
public class CallbackHolder {
}
