package com.dranebex.core

import com.dranebex.core.utils.log.KusLog
import org.json.JSONObject
import java.util.Base64

/**
 * Start-up work of [DranebexCore.init]: reads the organisation out of the API key and, once the
 * core instance exists, sets the chat provider up.
 */
internal object DranebexCoreManager {

    /**
     * The knowledge base lives under the host's first label without its "app" suffix (for example
     * "kustomer" for "kustomerapp.com").
     */
    fun kbHostDomain(): String = DranebexCore.hostDomain().substringBefore('.').removeSuffix("app")

    /**
     * The API key is a JWT whose payload names the organisation (`org`, `orgName`) and its pod
     * (`pod`). A key that is no token (the build's placeholder) names no organisation: the SDK
     * starts on a placeholder organisation on the reserved `invalid` host domain, which never
     * resolves, so its calls to the chat service fail like any offline call. A token
     * whose payload can't be read, or names no organisation, fails the assertion that
     * [DranebexCore.init] declares.
     */
    @Throws(AssertionError::class)
    fun verifyApiKeyAndGetOrgInfo(apiKey: String): DranebexAPIInfo {
        val parts = apiKey.split('.')
        if (parts.size != 3) {
            KusLog.kusLogError("Dranebex API key is not a token; starting on a placeholder organisation no host serves")
            DranebexCore.dranebexOptions = (DranebexCore.dranebexOptions ?: DranebexCoreOptions.Builder().build()).copy(hostDomain = "invalid")
            return DranebexAPIInfo("", "unconfigured", "")
        }
        val payload = try {
            JSONObject(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8))
        } catch (e: Exception) {
            throw AssertionError("Dranebex API key payload can't be read: ${e.message}")
        }
        val orgId = payload.optString("org")
        val orgName = payload.optString("orgName")
        if (orgId.isEmpty() || orgName.isEmpty()) throw AssertionError("Dranebex API key names no organisation")
        return DranebexAPIInfo(orgId, orgName, payload.optString("pod"))
    }

    suspend fun setup() {
        try {
            DranebexCore.getInstance().kusChatProvider().init()
        } catch (e: Exception) {
            KusLog.kusLogError("Dranebex setup failed", e)
        }
    }
}
