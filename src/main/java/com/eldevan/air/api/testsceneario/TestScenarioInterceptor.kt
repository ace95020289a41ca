/*
 * OkHttp interceptor that reads the test scenario id from the settings provider on every request.
 * The id is examined only when it is non-null and non-blank, and the request always goes on down
 * the chain unchanged.
 */
package com.eldevan.air.api.testsceneario

import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TestScenarioInterceptor(
    private val testScenarioSettingsProvider: TestScenarioSettingsProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        testScenarioSettingsProvider.newarkTestScenarioId?.let { newarkTestScenarioId ->
            if (newarkTestScenarioId.isNotBlank()) {
            }
        }

        // The request is passed through unchanged
        return chain.proceed(chain.request())
    }

    companion object {
        const val H_HOPPER_TEST_ID = "X-Hopper-TestID"
    }
}
