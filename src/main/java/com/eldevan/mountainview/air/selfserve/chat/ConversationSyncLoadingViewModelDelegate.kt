/*
 * Checks once, at construction, whether saved chat mappings cover every open conversation. The
 * Dranebex conversations are zipped with the first emitted set of saved mappings. Any open
 * conversation with no mapping triggers a mapping reload. A completed check, or a failed one after
 * logging, ends with a LoadComplete effect.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.selfserve.api.ChatInfoMapping
import com.eldevan.mountainview.utils.SavedItem
import com.dranebex.core.models.chat.KusConversation
import io.reactivex.Maybe
import io.reactivex.rxkotlin.Maybes

internal class ConversationSyncLoadingViewModelDelegate(
    dranebexProvider: DranebexChatProvider,
    private val logger: Logger
): BaseMviDelegate<Unit, Unit, ConversationSyncEffect>() {

    override fun mapState(innerState: Unit) { }

    override val initialChange: Change<Unit, ConversationSyncEffect> = Unit.asChange()

    /**
     * Keeps the Unit state unchanged and only attaches the LoadComplete effect.
     */
    private fun consumeSuccess(): (Unit) -> Change<Unit, ConversationSyncEffect> =
        {
            withEffects(it, ConversationSyncEffect.LoadComplete)
        }

    private fun hasUnmappedConversations(
        dranebexConversations: List<KusConversation>,
        chatConversations: ChatInfoMapping
    ) =
        dranebexConversations.any {
            !it.isConversationClosed() && !it.isConversationDeleted() && !chatConversations.hasChatId(it.id)
        }

    init {
        val dranebexConversations = dranebexProvider.getAllConversations()
        val chatConversations = SavedItem.ChatMappings.value.latest

        enqueue(
            Maybes.zip(
                //pair the Dranebex conversations with the latest saved chat mappings
                dranebexConversations,
                chatConversations.firstElement()
            )
                //reload the mappings when an open conversation has no mapping
                .flatMap { it ->
                    val (dranebexConversation, savedConversations) = it
                    if(hasUnmappedConversations(dranebexConversation, savedConversations)) {
                        // The reloaded mappings are discarded; only completion matters here.
                        SavedItem.ChatMappings.value.reload().map { }
                    }else {
                        Maybe.just(Unit)
                    }
                }
                .map { consumeSuccess() }
                .onErrorReturn {
                    logger.e(Throwable("Error syncing conversation $it"))
                    consumeSuccess()
                }
        )
    }
}
