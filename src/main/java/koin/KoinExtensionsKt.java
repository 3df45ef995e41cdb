package koin;

import android.content.ComponentCallbacks;

import com.bravirex.sdk_components.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

public final class KoinExtensionsKt {
    public static final Koin getKoin(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // Uses the component's Koin when it provides one, else the global instance.
        return componentCallbacks instanceof hg.a_2 ? ((hg.a_2) componentCallbacks).getKoin() : ig.a_2.a.get();
    }
}
