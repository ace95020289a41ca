/*
 * Builds each UI-layer singleton on first request and returns the same instance afterwards. Every
 * provide method checks and assigns its field while holding the lock on this object, so two
 * threads asking at once still get one instance. Singletons that need others get them through the
 * other provide methods, so the message repository and the chat listener share one conversation
 * repository.
 */
package com.dranebex.ui

import android.app.Application
import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusNetworkMonitorImpl

/**
 * Single instances of the UI layer (repositories, network monitor, chat listener), built on first
 * use over the core's chat provider and shared by every screen until [Dranebex.logOut] clears them.
 */
internal object KusUiServiceLocator {

    @Volatile
    private var conversationRepository: KusUiConversationRepository? = null
    @Volatile
    private var chatMessageRepository: KusUiChatMessageRepository? = null
    @Volatile
    private var kbRepository: KusUiKbRepository? = null
    @Volatile
    private var networkMonitor: KusNetworkMonitor? = null
    @Volatile
    private var chatListener: KusChatListener? = null

    /**
     * Looked up from the core instance on every call, so each newly built singleton takes the
     * provider current at that moment; singletons already built keep the one they were given.
     */
    fun chatProvider(): KusChatProvider = DranebexCore.getInstance().kusChatProvider()

    fun provideConversationRepository(): KusUiConversationRepository = synchronized(this) {
        conversationRepository ?: KusUiConversationRepositoryImpl(chatProvider()).also { conversationRepository = it }
    }

    fun provideChatMessageRepository(): KusUiChatMessageRepository = synchronized(this) {
        chatMessageRepository ?: KusUiChatMessageRepositoryImpl(chatProvider(), provideConversationRepository())
            .also { chatMessageRepository = it }
    }

    /**
     * The knowledge base repository here is an object whose clear does nothing.
     */
    fun provideKbRepository(): KusUiKbRepository = synchronized(this) {
        kbRepository ?: object : KusUiKbRepository {
            override fun clear() = Unit
        }.also { kbRepository = it }
    }

    /**
     * Only the application context is kept, so the long-lived monitor holds no activity; a context
     * passed after the monitor exists is ignored.
     */
    fun provideNetworkLiveData(context: Context): KusNetworkMonitor = synchronized(this) {
        networkMonitor ?: KusNetworkMonitorImpl(context.applicationContext).also { networkMonitor = it }
    }

    fun provideChatListener(application: Application): KusChatListener = synchronized(this) {
        chatListener ?: KusChatListenerImpl(
            provideConversationRepository(),
            provideChatMessageRepository(),
            chatProvider(),
            application
        ).also { chatListener = it }
    }
}
