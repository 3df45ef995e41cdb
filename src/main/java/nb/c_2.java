package nb;

/** The bound of a span; c() gives its text form. */
public interface c_2 {

    /**
     * Implementations return the bound's text form.
     */
    String c();
}
