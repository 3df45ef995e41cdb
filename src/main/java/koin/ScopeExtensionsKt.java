/*
 * Finds the Koin scope that an Android component should resolve dependencies from, testing the
 * narrowest kind first. An Android scope component gives its own scope, then a plain scope
 * component gives its own. A KoinComponent gives the root scope of its own Koin, and anything else
 * gets the root scope of the global Koin.
 */
package koin;

import android.content.ComponentCallbacks;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeExtensionsKt {
    public static final Scope getScope(ComponentCallbacks componentCallbacks) {
        Scope scope;
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof AndroidScopeComponent) {
            scope = ((AndroidScopeComponent) componentCallbacks).getScope();
        } else if (componentCallbacks instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) componentCallbacks).getScope();
        } else if (componentCallbacks instanceof KoinComponent) {
            scope = ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope();
        } else {
            // GlobalContext.get throws IllegalStateException when Koin was never started globally.
            scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        }
        return scope;
    }
}
