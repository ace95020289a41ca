/*
 * Backs an RxJava Maybe with a coroutine: each subscription launches getAllConversations on the
 * impl's remote coroutine scope, passing it the provider, emitter and impl.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.dranebex.core.providers.KusChatProvider
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlinx.coroutines.launch

internal class DranebexConversationsSubscriber(
    private val impl: DranebexChatProviderImpl,
    private val provider: KusChatProvider
) : MaybeOnSubscribe<Conversation> {
    override fun subscribe(emitter: MaybeEmitter<Conversation>) {
        // subscribe returns at once, and any emission comes later from the launched coroutine.
        impl.dranebexRemoteCoroutineScope.launch {
            getAllConversations(provider, emitter, impl)
        }
    }
}
