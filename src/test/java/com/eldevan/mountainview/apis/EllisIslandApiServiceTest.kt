/*
 * Builds a Retrofit 1 RestAdapter for EllisIslandApiService whose client answers every request
 * with a fixed 200 JSON body, then calls the blocking beginOAuth. A Gson deserializer maps any
 * LoginResult to AuthenticationTokens, so the returned result can be cast and its access token
 * checked.
 */
package com.eldevan.mountainview.apis

import android.app.Application
import com.eldevan.mountainview.auth.api.AuthenticationTokens
import com.eldevan.mountainview.auth.api.LoginResult
import com.eldevan.mountainview.auth.oauth.ThirdPartyLogin
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit.RestAdapter
import retrofit.client.Client
import retrofit.client.Response
import retrofit.converter.GsonConverter
import retrofit.mime.TypedString

/**
 * The blocking third-party sign-in returns the login result the identity service answers with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EllisIslandApiServiceTest {

    @Test
    fun blockingOAuthReturnsTheLoginResult() {
        val answer = """{"status":"ok","credentials":{"access_token":"access","refresh_token":"refresh"}}"""
        // Every LoginResult is read as AuthenticationTokens whatever its status field, so only the
        // token shape of the answer is exercised.
        val gson = GsonBuilder()
            .registerTypeAdapter(LoginResult::class.java, JsonDeserializer { json, _, context -> context.deserialize<AuthenticationTokens>(json, AuthenticationTokens::class.java) })
            .create()
        // No network is used: the Client answers with the same body whatever the request, echoing
        // its URL into the response.
        val service = RestAdapter.Builder()
            .setEndpoint("https://id.service.example")
            .setClient(Client { request -> Response(request.url, 200, "OK", emptyList(), TypedString(answer)) })
            .setConverter(GsonConverter(gson))
            .build()
            .create(EllisIslandApiService::class.java)

        val result = service.beginOAuth("google", object : ThirdPartyLogin.ThirdPartyLoginWrapper {})

        // The cast fails the test if the result comes back as another type.
        assertEquals("access", (result as AuthenticationTokens).credentials.accessToken)
    }
}
