package components;

/**
 * A component that provides one already-built instance under the interface it is registered for.
 */
public final class Component<T> {
    private final T instance;
    private final Class<T> anInterface;

    private Component(T instance, Class<T> anInterface) {
        this.instance = instance;
        this.anInterface = anInterface;
    }

    public static <T> Component<T> ofInstance(T instance, Class<T> anInterface) {
        return new Component<>(instance, anInterface);
    }
}
