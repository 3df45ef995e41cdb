package com.dalsalio.TrustDefender.RL;

import java.lang.reflect.Method;

/**
 * Base of collectors that reach platform classes by name; a class or method that is not there
 * comes back as null.
 */
public class ReflectiveCollector {

    public static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> clazz, String name) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getMethod(name);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }
}
