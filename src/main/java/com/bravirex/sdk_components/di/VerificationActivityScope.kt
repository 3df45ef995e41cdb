package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.scope.Scope
import di.SdkKoinComponent
import di.SdkKoinContext
import org.koin.core.qualifier.TypeQualifier

/**
 * Owns the Koin scope tied to VerificationActivity, reusing one already registered under the
 * activity class name before creating a new one.
 */
internal class VerificationActivityScope : SdkKoinComponent {

    private val scopeLazy = lazy {
        with(getKoin()) {
            val scopeId = VerificationActivity::class.java.name
            scopeRegistry.getScopeOrNull(
                scopeId = scopeId
            ) ?: createScope(scopeId, TypeQualifier(VerificationActivity::class))
        }
    }

    private val scope: Scope get() = scopeLazy.value

    /**
     * Closing is skipped once Koin has stopped or the scope is already closed, so repeated calls
     * are harmless.
     */
    fun releaseScope() {
        if (SdkKoinContext.isStarted() && !scope.closed) {
            scope.close()
        }
    }
}
