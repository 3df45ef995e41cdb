/*
 * An ordered, growable list of values that callers append to with chained addValue calls and
 * search by runtime type with findByType. The one-list constructor keeps the caller's list by
 * reference, so additions through either side show up in both. The no-argument constructor, and
 * the mask constructor with bit 0 set, start from a fresh ArrayList instead.
 */
package app.di.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;

public class VideoUploadParams {
    public static final Companion Companion = new Companion(null);

    private final List<Object> values;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public VideoUploadParams() {
        this(null, 1, null);
    }

    public VideoUploadParams(List<Object> _values) {
        Intrinsics.checkNotNullParameter(_values, "_values");
        this.values = _values;
    }

    // Default-argument constructor: bit 0 of mask means "use a new empty list"
    public VideoUploadParams(List values, int mask, DefaultConstructorMarker defaultMarker){
        this((mask & 1) != 0 ? new ArrayList() : values);
    }

    public final VideoUploadParams addValue(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.values.add(value);
        return this;
    }

    // Returns the first value that is an instance of clazz, or null if there is none
    public <T> T findByType(KClass<?> clazz)  {
        // t is reset to null at the start of each pass, so when the iterator runs out the loop
        // breaks and returns null. Null elements never match because isInstance(null) is false.
        // With values [5, "a"] and String::class, the loop skips 5 and returns "a".
        T t;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Iterator iterator = this.values.iterator();
        do {
            t = null;
            if (!iterator.hasNext()) {
                break;
            }
            t = (T)iterator.next();
        } while (!clazz.isInstance(t));
        return t;
    }

    public String toString() {
        // Prints a copy of the values, giving for example DefinitionParameters[5, a].
        return "DefinitionParameters" + CollectionsKt.toList(this.values);
    }
}
