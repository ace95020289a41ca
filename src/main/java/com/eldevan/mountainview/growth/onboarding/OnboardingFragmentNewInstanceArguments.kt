/*
 * Stores one context id into a Bundle that the caller passes in when invoked.
 */
package com.eldevan.mountainview.growth.onboarding

import android.os.Bundle

/**
 * Being a (Bundle) -> Unit, an instance can be passed wherever that function type is expected.
 */
internal class OnboardingFragmentNewInstanceArguments(
        private val contextId: String
) : (@JvmSuppressWildcards Bundle)-> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", contextId)
    }
}
