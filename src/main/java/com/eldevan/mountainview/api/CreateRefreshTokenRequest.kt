/*
 * Wraps a raw refresh token string in a RefreshTokenRequest through a singleton object that can be
 * passed as a plain function.
 */
package com.eldevan.mountainview.api

import com.eldevan.mountainview.models.v2.auth.RefreshTokenRequest

internal object CreateRefreshTokenRequest : (String) -> RefreshTokenRequest {
    override fun invoke(refreshToken: String): RefreshTokenRequest = RefreshTokenRequest.create(refreshToken)
}
