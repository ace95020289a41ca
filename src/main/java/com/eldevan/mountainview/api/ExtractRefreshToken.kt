/*
 * Unwraps an Option holding a refresh token, and throws IllegalStateException when its value is
 * null rather than returning an empty result.
 */
package com.eldevan.mountainview.api

import com.eldevan.utils.Option

internal object ExtractRefreshToken : Function1<Option<String>, String> {
    override fun invoke(option: Option<String>): String {
        return option.value ?: throw IllegalStateException("Refresh token is not available")
    }
}
