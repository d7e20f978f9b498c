/*
 * Turns a class name into a GlideModule: Class.forName loads the class, its declared no-argument
 * constructor is invoked reflectively, and the instance is type-checked. Every failure surfaces as
 * an unchecked exception. An unknown name gives IllegalArgumentException, each reflective
 * constructor failure gives RuntimeException with the cause attached through
 * throwInstantiationError, and a non-GlideModule instance gives RuntimeException.
 */
package app.module;

import app.rating.RatingBundleHelper;

import java.lang.reflect.InvocationTargetException;

/**
 * Handles loading implementations of {@link GlideModule}s via reflection.
 */
@Deprecated
public final class ModuleLoader {

    public static GlideModule instantiate(String name) {
        Object obj;
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError always throws, so these throw null lines are never reached.
            // They end each branch for the compiler, so obj counts as definitely assigned
            // afterwards.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null;
        }
        if (obj instanceof GlideModule) {
            return (GlideModule) obj;
        } else {
            throw new RuntimeException(RatingBundleHelper.adaptObject("Expected instanceof GlideModule, but found: ", obj));
        }
    }

    public static void throwInstantiationError(Class clazz, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exception);
    }
}
