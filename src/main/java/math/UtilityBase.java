package math;

/** Base of the static utility classes. */
public class UtilityBase {
}
