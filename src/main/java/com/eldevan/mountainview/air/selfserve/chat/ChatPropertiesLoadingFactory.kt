/*
 * Builds the view model for the chat properties loading screen by pulling collaborators from a
 * Koin scope and reading the fragment's arguments. ORIGIN is required, while the extra chat
 * properties (JSON) and the source screen name are optional. The result is a
 * ChatPropertiesLoadingViewModelDelegate wrapped in BaseMviViewModel and then in LoaderViewModel.
 */
package com.eldevan.mountainview.air.selfserve.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldevan.helpcenter.views.interfaces.DranebexChatProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.SelfServeBookingsManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class ChatPropertiesLoadingFactory(private val koinScope: Scope,
                                            private val fragment: ChatPropertiesLoadingFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so every request gets the same LoaderViewModel,
     * unchecked-cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val chatPropertiesProvider: ChatPropertiesProvider = koinScope.get()
        val dranebexChatProvider: DranebexChatProvider = koinScope.get()
        val selfServeBookingsManager: SelfServeBookingsManager = koinScope.get()
        val userManager: UserManager = koinScope.get()
        // A missing arguments bundle or ORIGIN key throws IllegalArgumentException during view
        // model creation.
        val origin: ChatRequestOrigin = fragment.arguments?.getParcelable<ChatRequestOrigin>("ORIGIN") ?: throw IllegalArgumentException("Missing ORIGIN")

        // The delegate class is passed as a Koin parameter to the Logger definition.
        val logger = koinScope.get<Logger> { parametersOf(ChatPropertiesLoadingViewModelDelegate::class) }

        val additionalPropertiesRaw = fragment.arguments?.getString("DRANEBEX_ADDITIONAL_PROPERTIES")
        // With no key the map is empty; JSON "null" makes Gson return null, also mapped to empty;
        // {"a":"b"} gives a→b.
        val additionalProperties: Map<String, String> = if (additionalPropertiesRaw != null) {
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type for
            // Gson.
            val additionalPropertiesMapType = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson<Map<String, String>?>(additionalPropertiesRaw, additionalPropertiesMapType) ?: emptyMap()
        } else {
            emptyMap()
        }

        // Insertion-ordered map that holds only "screen", and only when FROM_SCREEN_NAME is
        // present; otherwise it stays empty.
        val pageMetadata = linkedMapOf<String, Any>()
        val screen: String? = fragment.arguments?.getString("FROM_SCREEN_NAME")

        if (screen != null) {
            pageMetadata["screen"] = screen
        }

        return LoaderViewModel(BaseMviViewModel(ChatPropertiesLoadingViewModelDelegate(propertiesProvider = chatPropertiesProvider,
                                                                                       dranebexProvider = dranebexChatProvider,
                                                                                       bookingsManager = selfServeBookingsManager,
                                                                                       userManager = userManager,
                                                                                       origin = origin,
                                                                                       logger = logger,
                                                                                       dranebexChatAdditionalProperties = additionalProperties,
                                                                                       additionalTrackingProperties = pageMetadata))) as T
    }
}
