/*
 * Each provider function takes the object's monitor and returns the stored instance if there is
 * one; otherwise it builds the instance, stores it and returns it. Instances get their
 * dependencies through the other provider functions: the chat provider pulls in the client network
 * manager, which pulls in the tracking token repository, which pulls in the shared preferences.
 * The context is used only on the first build. DranebexCore.baseUrl() is read at that moment too,
 * so the options must be final before the first call.
 */
package com.dranebex.core

import android.content.Context
import com.dranebex.core.adapters.moshi.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusAssistantJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatMessageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusFirstReadJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.network.services.KusClientNetworkManager
import com.dranebex.core.network.services.KusPublicNetworkManager
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.network.services.KusPubnubApiImpl
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusTrackingTokenRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the SDK's single instances (Moshi, network managers, repositories, providers) on first use
 * and hands the same instance out afterwards. Everything is tied to the application context.
 */
internal object KusServiceLocator {

    /**
     * lazy builds this once, even on concurrent first access. Adapters added to a Moshi builder
     * are tried before its built-in ones.
     */
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(KusDateJsonAdapter())
            .add(KusConvoPreviewJsonAdapter())
            .add(KusAssistantJsonAdapter())
            .add(KusChatMessageJsonAdapter())
            .add(KusChatSatisfactionJsonAdapter())
            .add(KusConversationJsonAdapter())
            .add(KusCurrentCustomerJsonAdapter())
            .add(KusFirstReadJsonAdapter())
            .add(KusMessagePageJsonAdapter())
            .add(KusKbCategoryJsonAdapter())
            .build()
    }

    /**
     * Each field stays null until its provider first runs. Reads and writes happen under the
     * monitor, and Volatile makes each write visible to other threads.
     */
    @Volatile
    private var sharedPreferences: KusSharedPreferences? = null
    @Volatile
    private var publicNetworkManager: KusPublicNetworkManager? = null
    @Volatile
    private var clientNetworkManager: KusClientNetworkManager? = null
    @Volatile
    private var trackingTokenRepository: KusTrackingTokenRepository? = null
    @Volatile
    private var pubnubApi: KusPubnubApi? = null
    @Volatile
    private var chatProvider: KusChatProvider? = null
    @Volatile
    private var kbProvider: KusKbProvider? = null
    @Volatile
    private var pushRegistrationProvider: KusPushRegistrationProvider? = null

    /**
     * The property moshi already compiles to a JVM method getMoshi(), so this function needs
     * another JVM name to avoid a clash; Java callers use provideMoshi().
     */
    @JvmName("provideMoshi")
    fun getMoshi(): Moshi = moshi

    /**
     * applicationContext keeps the stored instance from holding on to an Activity the caller may
     * have passed.
     */
    private fun sharedPreferences(context: Context): KusSharedPreferences = synchronized(this) {
        sharedPreferences ?: KusSharedPreferences(context.applicationContext).also { sharedPreferences = it }
    }

    private fun publicNetworkManager(context: Context): KusPublicNetworkManager = synchronized(this) {
        // The base URL string is taken at this moment, so a later change to it does not reach a
        // manager that is already built.
        publicNetworkManager ?: KusPublicNetworkManager(
            OkHttpClient.Builder(), moshi, DranebexCore.baseUrl(), context.applicationContext
        ).also { publicNetworkManager = it }
    }

    private fun clientNetworkManager(context: Context): KusClientNetworkManager = synchronized(this) {
        // Building this manager first builds the tracking token repository, which it receives.
        clientNetworkManager ?: KusClientNetworkManager(
            OkHttpClient.Builder(), moshi, DranebexCore.baseUrl(), provideTrackingTokenRepository(context)
        ).also { clientNetworkManager = it }
    }

    fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository = synchronized(this) {
        // The repository gets its own Retrofit and a plain OkHttpClient, because the client
        // network manager is itself built from this repository and can't serve it.
        trackingTokenRepository ?: KusTrackingTokenRepositoryImpl(
            Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(OkHttpClient())
                .baseUrl(DranebexCore.baseUrl())
                .build()
                .create(KusPublicTTApi::class.java),
            sharedPreferences(context)
        ).also { trackingTokenRepository = it }
    }

    private fun pubnubApi(context: Context): KusPubnubApi = synchronized(this) {
        // This single instance is shared by the chat provider and the push registration provider.
        pubnubApi ?: KusPubnubApiImpl().also { pubnubApi = it }
    }

    /**
     * Building the provider calls other providers that lock the same monitor again. JVM monitors
     * are reentrant, so these nested locks on one thread don't block.
     */
    fun getChatProvider(context: Context): KusChatProvider = synchronized(this) {
        chatProvider ?: KusChatProviderImpl(
            clientNetworkManager(context).chatService,
            publicNetworkManager(context).chatService,
            provideTrackingTokenRepository(context),
            pubnubApi(context)
        ).also { chatProvider = it }
    }

    fun getKBProvider(context: Context): KusKbProvider = synchronized(this) {
        // The knowledge base repository is created only here, once, inside the provider.
        kbProvider ?: KusKbProviderImpl(
            KusKbRepositoryImpl(publicNetworkManager(context).kbService)
        ).also { kbProvider = it }
    }

    /**
     * Shares the pubnub instance with the chat provider, and the preferences with the tracking
     * token repository.
     */
    fun KusPushRegistrationProvider(context: Context): KusPushRegistrationProvider = synchronized(this) {
        pushRegistrationProvider ?: KusPushRegistrationProviderImpl(
            pubnubApi(context), sharedPreferences(context)
        ).also { pushRegistrationProvider = it }
    }
}
