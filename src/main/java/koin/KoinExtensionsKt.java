/*
 * Resolves the Koin container for an Android component. A component that is itself a KoinComponent
 * supplies its own instance; any other falls back to the globally started one.
 */
package koin;

import android.content.ComponentCallbacks;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

public final class KoinExtensionsKt {
    public static final Koin getKoin(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        return componentCallbacks instanceof KoinComponent ? ((KoinComponent) componentCallbacks).getKoin() : GlobalContext.INSTANCE.get();
    }
}
