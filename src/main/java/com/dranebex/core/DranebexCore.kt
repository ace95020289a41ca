/*
 * Holds SDK-wide settings in a companion object and exposes a single instance that hands out chat,
 * knowledge-base and push-registration providers from KusServiceLocator. Call init first. It
 * stores the options and verifies the API key to fill orgId, orgName and the knowledge-base TLD.
 * It then creates the instance and starts DranebexCoreManager.setup in the background without
 * waiting. Until init has run, getInstance throws. The override and change methods write the new
 * value into the shared dranebexOptions before passing the request to the chat provider.
 */
package com.dranebex.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DranebexCore private constructor(private val application: Application, private val apiKey: String) {
    
    fun kusChatProvider(): KusChatProvider {
        return KusServiceLocator.getChatProvider(context)
    }

    fun kusKbProvider(): KusKbProvider {
        return KusServiceLocator.getKBProvider(context)
    }

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider {
        return KusServiceLocator.KusPushRegistrationProvider(context)
    }

    val context: Context
        get() = application.applicationContext

    /**
     * Returns true only when there is an active network whose capabilities report Wi-Fi, cellular
     * or Ethernet transport; any other transport on its own gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return true && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || activeNetwork.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    companion object {

        /**
         * Each field is volatile so values written by init or the option updates are seen by other
         * threads, but related fields are not written together as one step.
         */
        @Volatile
        internal var orgName: String? = null
            private set
        @Volatile
        internal var orgId: String? = null
        @Volatile
        internal var dranebexOptions: DranebexCoreOptions? = null
        @Volatile
        internal var kbTld: String = "help"
            private set
        @Volatile
        private var core: DranebexCore? = null
        
        internal fun baseUrl(): String {
            return "https://${orgName}.api.${hostDomain()}"
        }

        fun kbBaseUrl(orgName: String?): String {
            val name: String? = orgName ?: this.orgName
            val kbHost = DranebexCoreManager.kbHostDomain()
            return "https://${name}.${kbHost}.${kbTld}"
        }

        internal fun hostDomain(): String {
            return dranebexOptions?.hostDomain ?: "kustomerapp.com"
        }

        /**
         * Falls back to 2 when no options were given.
         */
        fun logLevel(): Int {
            return dranebexOptions?.logLevel ?: 2
        }

        /**
         * A SupervisorJob keeps the scope usable after a launched setup fails, so a later init can
         * launch again.
         */
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.Default + job)
        private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        @Throws(AssertionError::class)
        fun init(
            application: Application, apiKey: String, options: DranebexCoreOptions? = null
        ): KusResult<Boolean> {

            // Stored first, so hostDomain() and logLevel() reflect these options from here on,
            // including during key verification below.
            dranebexOptions = options

            KusLog.kusLogInfo("Initialising Dranebex SDK")

            // Runs synchronously on the caller's thread; if it throws, core is never assigned and
            // getInstance keeps failing.
            val orgData = DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey)
            orgId = orgData.orgId
            orgName = orgData.orgName
            // Organisations on the "prod2" pod serve their knowledge base under a different TLD
            kbTld = if (orgData.podName == "prod2") "support" else "help"

            // core is set before setup is launched, and init returns Success(true) without
            // waiting, so the result says nothing about how setup ends.
            core = DranebexCore(application, apiKey)

            scope.launch {
                DranebexCoreManager.setup()
            }

            return KusResult.Success(true)
        }
        
        fun getInstance(): DranebexCore {
            return core
                ?: throw KusNotInitializedException("Dranebex is not initialized")
        }
    }

    /**
     * When no options exist yet, defaults are built from the current hostDomain and logLevel
     * fallbacks; only the assistant is replaced and every other option is kept.
     */
    internal fun updateCoreOptions(chatActiveAssistant: KusActiveAssistant) {
        val newOptions = DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build()
        dranebexOptions =
            (dranebexOptions ?: newOptions).copyWith(chatActiveAssistant = chatActiveAssistant)
    }

    fun logOut() {
        kusChatProvider().logOut()
    }

    internal fun moshi(): Moshi {
        return KusServiceLocator.getMoshi()
    }

    /**
     * The options keep WithId(assistantId) even if the provider call below returns an error.
     */
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        val newOptions = DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: newOptions).copyWith(
            chatActiveAssistant = KusActiveAssistant.WithId(
                assistantId
            )
        )

        return kusChatProvider().overrideAssistant(assistantId)
    }


    suspend fun changeActiveAssistant(assistant: KusActiveAssistant): KusResult<KusAssistant> {

        val newOptions = DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: newOptions).copyWith(chatActiveAssistant = assistant)
        return kusChatProvider().changeActiveAssistant(assistant)
    }

    suspend fun overrideBrand(brand: String): KusResult<KusChatSetting> {

        val newOptions = DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: newOptions).copyWith(brand = brand)
        return kusChatProvider().overrideBrand(brand)

    }

    suspend fun overrideBusinessSchedule(businessScheduleId: String): KusResult<KusSchedule> {

        val newOptions = DranebexCoreOptions.Builder(hostDomain = hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: newOptions).copyWith(businessScheduleId = businessScheduleId)
        return kusChatProvider().overrideBusinessSchedule(businessScheduleId)
    }

    fun isLoggedIn(
        email: String? = null, externalId: String? = null
    ): KusResult<Boolean> {
        if (email == null && externalId == null) {
            return KusResult.Error(KusApplicationException("Provide at least one of email or externalId"))
        }

        val tokenResult = kusTrackingTokenRepository().getToken()
        val currentToken = tokenResult ?: return KusResult.Success(false)

        if (!currentToken.verified) {
            return KusResult.Success(false)
        }

        var match = false

        if (externalId != null) {
            match = currentToken.externalId.equals(externalId, ignoreCase = true)
        }

        if (email != null) {
            match = currentToken.email.equals(email, ignoreCase = true) || match
        }

        return KusResult.Success(match)
    }

    /**
     * Fetched from the service locator on every call, using the application context.
     */
    internal fun kusTrackingTokenRepository(): KusTrackingTokenRepository {
        return KusServiceLocator.provideTrackingTokenRepository(context)
    }

}
