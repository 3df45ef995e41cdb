/*
 * Creates ViewModels through Koin and checks, via reflection, whether a ViewModel takes a
 * SavedStateHandle. createViewModel builds a Koin factory and hands it to a ViewModelProvider tied
 * to the given store, so a ViewModel already held in that store under the same key is returned
 * instead of a new one. createViewModel$default fills in nulls for omitted optional arguments and
 * then delegates to createViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelUtils {


    /**
     * Infer If ViewModel contain SavedStateHandle, looking at the parameters of its first public constructor
     */
    @SuppressWarnings({"All"})
    public static final <T extends ViewModel> boolean hasSavedStateHandle(Class<T> viewModelClass) {
        // Only the first public constructor is checked; a class with no public constructor makes
        // index 0 throw ArrayIndexOutOfBoundsException.
        for (Class<?> type : viewModelClass.getConstructors()[0].getParameterTypes()) {
            // The parameter is matched by simple name, not by class identity, so any class named
            // SavedStateHandle counts.
            if (Intrinsics.areEqual(type.getSimpleName(), "SavedStateHandle")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "unused", "All"})
    public static final <T extends ViewModel> T createViewModel(KClass<T> vmClass, ViewModelStore viewModelStore, String qualifier, CreationExtras extras, Qualifier definition, Scope scope, Function0<? extends ParametersHolder> parameters) {
        Class javaClass = JvmClassMappingKt.getJavaClass(vmClass);
        KoinViewModelFactory factory = new KoinViewModelFactory(vmClass, scope, definition, parameters);
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        // With a qualifier, the provider keys the instance by that string, so the same class under
        // two different qualifiers yields two separate ViewModels in one store; without one, the
        // provider's default key for the class is used.
        return qualifier != null
            ? (T) provider.get(qualifier, javaClass)
            : (T) provider.get(javaClass);
    }

    // Mask bits 4, 0x10 and 0x40 mark the qualifier, definition and parameters as omitted.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel createViewModel$default(KClass vmClass, ViewModelStore viewModelStore, String qualifier, CreationExtras extras, Qualifier definition, Scope scope, Function0 parameters, int mask, Object marker) {
        // Example: mask 0x44 passes null for the qualifier and parameters but forwards the given
        // definition; extras and scope are always forwarded whatever the mask says.
        return createViewModel(vmClass, viewModelStore, (mask & 4) != 0 ? null : qualifier, extras,
            (mask & 0x10) != 0 ? null : definition, scope, (mask & 0x40) != 0 ? null : parameters);
    }
}
