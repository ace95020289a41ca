/*
 * Builds a Koin module that registers the chat and self-serve booking providers as singletons,
 * plus a factory that makes the loading view model for a ChatPropertiesLoadingFragment. The
 * factory reads the fragment's arguments, resolves its collaborators from Koin and wraps a
 * ChatPropertiesLoadingViewModelDelegate in BaseMviViewModel and LoaderViewModel.
 * ViewModelProvider keys the result to the fragment, so create runs only when no LoaderViewModel
 * is stored for it yet.
 */
package com.eldevan.mountainview.air.selfserve.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldevan.helpcenter.views.interfaces.DranebexChatProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.SelfServeBookingsManager
import com.eldevan.mountainview.air.selfserve.SelfServeBookingsManagerImpl
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val chatPropertiesLoadingModule = module {
    single<DranebexChatProvider> { DranebexChatProviderImpl(logger = get()) }
    single<SelfServeBookingsManager> { SelfServeBookingsManagerImpl() }
    // Callers must pass the fragment through parametersOf; its arguments are read only inside
    // create.
    factory<ChatPropertiesLoadingViewModel> { (chatActivity: ChatPropertiesLoadingFragment) ->
        ViewModelProvider(
            chatActivity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val chatPropertiesProvider = get<ChatPropertiesProvider>()
                    val dranebexChatProvider = get<DranebexChatProvider>()
                    val selfServeBookingsManager = get<SelfServeBookingsManager>()
                    val userManager = get<UserManager>()
                    // If the ORIGIN argument is missing, creation fails with
                    // IllegalArgumentException instead of using a default.
                    val origin = chatActivity.arguments?.getParcelable<ChatRequestOrigin>("ORIGIN") ?: throw IllegalArgumentException("Missing ORIGIN")
                    val logger = get<Logger> { parametersOf(ChatPropertiesLoadingViewModelDelegate::class) }
                    // Gson reads numbers into Any as Double, so {"count":2} gives count=2.0; if
                    // the argument is absent, the map is empty.
                    val dranebexAdditionalProperties: Map<String, Any> = chatActivity.arguments?.getString("DRANEBEX_ADDITIONAL_PROPERTIES")?.let { propertiesAsString ->
                        val typeToken = object : TypeToken<Map<String, Any>>() {}
                        Gson().fromJson<Map<String, Any>>(propertiesAsString, typeToken.type)
                    } ?: emptyMap()

                    // The map holds only a screen entry, and only when FROM_SCREEN_NAME is set;
                    // otherwise it stays empty.
                    val mixpanelProperties = linkedMapOf<String, Any>().also {map ->
                        chatActivity.arguments?.getString("FROM_SCREEN_NAME")?.let {
                            map["screen"] = it
                        }
                    }

                    return LoaderViewModel(BaseMviViewModel(ChatPropertiesLoadingViewModelDelegate(chatPropertiesProvider, dranebexChatProvider, selfServeBookingsManager, userManager, origin, logger, dranebexAdditionalProperties, mixpanelProperties))) as T
                }
            })[LoaderViewModel::class.java]
    }
}
