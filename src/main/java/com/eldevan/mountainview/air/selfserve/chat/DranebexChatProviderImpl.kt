/*
 * Adapts the Dranebex SDK's suspend conversation fetch to an RxJava Maybe for the help center.
 * Failures, whether a non-success result or an exception during setup, are logged and emitted as
 * an empty list, so subscribers never see an error.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.helpcenter.views.interfaces.DranebexChatProvider
import com.eldevan.logger.Logger
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges the Dranebex SDK's coroutine chat API to the RxJava Maybe expected by the help center.
 */
class DranebexChatProviderImpl(
    private val logger: Logger
) : DranebexChatProvider {

    /**
     * Shared by every fetch; coroutines launched here run on the Default dispatcher, off the
     * caller's thread.
     */
    internal val dranebexRemoteCoroutineScope = CoroutineScope(Dispatchers.Default)

    override fun getAllConversations(): Maybe<List<KusConversation>> {
        return try {
            val chatProvider = DranebexCore.getInstance().kusChatProvider()
            // The fetch starts only on subscription, and each subscription launches its own
            // coroutine.
            Maybe.create<List<KusConversation>> { emitter ->
                dranebexRemoteCoroutineScope.launch {
                    when (val result = chatProvider.fetchConversations(1, 10000)) {
                        is KusResult.Success -> emitter.onSuccess(result.data)
                        else -> {
                            logger.e("Error occurred fetching conversations from Dranebex")
                            emitter.onSuccess(emptyList())
                        }
                    }
                    emitter.onComplete()
                }
            }
        } catch (e: Exception) {
            // Catches only failures in provider lookup and Maybe creation; the fetch itself runs
            // later, inside the coroutine.
            logger.e(Exception("Could not get list of conversations", e))
            Maybe.just(emptyList())
        }
    }

}
