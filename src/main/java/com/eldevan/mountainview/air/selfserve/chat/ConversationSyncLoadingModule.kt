/*
 * Registers Koin factories for the conversation sync screen. The view model factory resolves
 * through a ViewModelProvider tied to the given fragment, so a delegate and a SyncViewModel are
 * built only when that fragment's store holds none. The coordinator factory passes its own
 * parameters to each of its three dependencies. It also exposes the result under both coordinator
 * interfaces.
 */
package com.eldevan.mountainview.air.selfserve.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.DranebexConversationLoadingCoordinator
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinatorImpl
import org.koin.core.parameter.parametersOf
import org.koin.dsl.binds
import org.koin.dsl.module

val conversationSyncModule = module {
    // The first definition parameter is ignored; only the fragment is used.
    factory<ConversationSyncLoadingViewModel> { (_: Any?, fragment: ConversationSyncLoadingFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val chatProvider: DranebexChatProvider = get()
                val logger: Logger = get { parametersOf(ConversationSyncLoadingViewModelDelegate::class) }
                return SyncViewModel(ConversationSyncLoadingViewModelDelegate(chatProvider, logger)) as T
            }
        }).get(SyncViewModel::class.java)
    }

    factory {
        SelfServeCoordinatorImpl(
            get { it },
            get { it },
            get { it }
        )
    }.binds(arrayOf(SelfServeCoordinator::class, DranebexConversationLoadingCoordinator::class))
}
