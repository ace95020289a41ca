/*
 * Ends one conversation through the chat provider and reports progress as a LiveData stream of
 * KusResult<Boolean>. The stream starts at Success(false), moves to Loading on each endChat call,
 * then to Success(true) on success or back to Success(false) after logging an error.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog

import kotlinx.coroutines.launch

internal class KusEndChatViewModel(
    private val conversationId: String,
    private val chatProvider: KusChatProvider,
) : ViewModel() {

    private val _chatEndedEvent: MutableLiveData<KusResult<Boolean>> = MutableLiveData()
    val chatEndedEvent: LiveData<KusResult<Boolean>> = _chatEndedEvent

    init {
        // An observer thus gets a non-loading state at start, so the sheet's button shows its
        // label and the sheet stays open.
        _chatEndedEvent.postValue(KusResult.Success(false))
    }

    fun endChat() {
        viewModelScope.launch {
            _chatEndedEvent.postValue(KusResult.Loading)
            when (val result = chatProvider.endConversation(conversationId)) {
                is KusResult.Success -> {
                    _chatEndedEvent.postValue(KusResult.Success(true))
                }
                is KusResult.Error -> {
                    KusLog.kusLogDebug("Error ending chat ${result.exception.localizedMessage}")
                    _chatEndedEvent.postValue(KusResult.Success(false))
                }
                else -> {}
            }
        }
    }
}
