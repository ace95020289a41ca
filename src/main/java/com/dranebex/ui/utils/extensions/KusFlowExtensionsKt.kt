/*
 * Suspend helpers that update a StateFlow holding a KusResult list, each emitting a new Success
 * built from a rebuilt copy of the current data.
 */
package com.dranebex.ui.utils.extensions

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun MutableStateFlow<KusResult<List<KusConversation>>>.addOrReplace(
    conversation: KusConversation
) {
    // With no current data, the list starts out holding the conversation, so the search below
    // finds it and replaces it in place instead of adding a duplicate.
    val list = value.dataOrNull?.toMutableList() ?: mutableListOf(conversation)

    val index = list.indexOfFirst { it.id == conversation.id }

    if (index == -1) {
        list.add(conversation)
    } else {
        list[index] = conversation
    }

    this.emit(KusResult.Success(list))
}

internal suspend fun <T> MutableStateFlow<KusResult<List<T>>>.addToStart(element: T) {
    // The set keeps insertion order and drops items that compare equal, so the element goes first
    // and any equal older copy is removed.
    val listToEmit = mutableSetOf(element)
    listToEmit.addAll(value.dataOrNull?.toMutableSet() ?: mutableSetOf())
    this.emit(KusResult.Success(listToEmit.toList()))
}
