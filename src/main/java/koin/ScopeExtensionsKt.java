package koin;

import android.content.ComponentCallbacks;

import com.bravirex.sdk_components.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeExtensionsKt {
    /**
     * Resolution order matters: an own scope wins over the Koin root scope, and the global Koin
     * instance is the last resort.
     */
    public static final Scope getScope(ComponentCallbacks componentCallbacks) {
        Scope scope;
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof eg.a_2) {
            scope = ((eg.a_2) componentCallbacks).getScope();
        } else if (componentCallbacks instanceof hg.b_2) {
            scope = ((hg.b_2) componentCallbacks).getScope();
        } else if (componentCallbacks instanceof hg.a_2) {
            scope = ((hg.a_2) componentCallbacks).getKoin().h().f();
        } else {
            scope = ig.a_2.a.get().h().f();
        }
        return scope;
    }
}
