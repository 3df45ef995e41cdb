package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.scope.Scope
import di.SdkKoinComponent
import koinsupport.KoinRegistry
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.TypeQualifier

/**
 * Owns the Koin scope tied to VerificationActivity, reusing one already registered under the
 * activity class name before creating a new one.
 */
internal class VerificationActivityScope : SdkKoinComponent {

    private val scopeLazy = lazy {
        with(getKoin()) {
            val scopeId = VerificationActivity::class.java.name
            getScopeOrNull(
                scopeId = scopeId
            ) ?: createScope(scopeId, TypeQualifier(VerificationActivity::class))
        }
    }

    @PublishedApi
    internal val scope: Scope get() = scopeLazy.value

    /** Resolves [T] in the activity's scope with the given parameters. */
    inline fun <reified T : Any> get(noinline parameters: ParametersDefinition): T = scope.get(parameters = parameters)

    /**
     * Closing is skipped once Koin has stopped or the scope is already closed, so repeated calls
     * are harmless.
     */
    fun releaseScope() {
        if (KoinRegistry.isActive() && !scope.closed) {
            scope.close()
        }
    }
}
