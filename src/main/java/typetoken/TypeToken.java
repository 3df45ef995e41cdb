/*
 * Captures a full generic Type at runtime and canonicalizes it with Gson's $Gson$Types. The type
 * comes either from the type argument of an anonymous subclass, such as new
 * TypeToken<List<String>>() {}, or from a Class or Type passed in. The raw class and hash are
 * computed once at construction, and equality compares types structurally rather than by token
 * identity.
 */
package typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    private final Class<? super T> rawType;
    private final Type type;
    private final int cachedHash;

    @SuppressWarnings({"unchecked"})
    protected TypeToken() {
        // Reads the type from the runtime class, so this constructor only works when called
        // through a subclass that fixes T.
        this.type = getSuperclassTypeParameter(this.getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The type is already canonicalized by getSuperclassTypeParameter, so this hash matches
        // one computed by the Type-based constructor.
        this.cachedHash = type.hashCode();
    }

    @SuppressWarnings({"unchecked"})
    private TypeToken(Type type) {
        // A null type fails here with NullPointerException before any field is set.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> rawType) {
        return new TypeToken<T>(rawType);
    }

    public static TypeToken<?> fromType(Type type) {
        return new TypeToken<>(type);
    }

    /**
     * For new TypeToken<List<String>>() {} the generic superclass is the parameterized
     * TypeToken<List<String>>, whose raw type is TypeToken, so List<String> is returned. A raw
     * TypeToken superclass fails with the first exception, and a subclass of a subclass fails with
     * the last.
     */
    private Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                    + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
            }
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    /**
     * Tokens built by different routes are equal when their types match; for example,
     * of(String.class) equals fromType(String.class).
     */
    public final boolean equals(Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken<?>)o).type);
    }

    public final int hashCode() {
        return this.cachedHash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
