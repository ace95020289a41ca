/*
 * Hands the chat history ViewModel its chat provider, conversation repository and network monitor,
 * which a no-argument factory could not pass.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusChatHistoryViewModelFactory(
  private val chatProvider: KusChatProvider,
  private val conversationRepository: KusUiConversationRepository,
  private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is ignored and KusChatHistoryViewModel is always built, so the unchecked cast
    // holds only when that class is requested.
    return KusChatHistoryViewModel(
      chatProvider,
      conversationRepository,
      networkMonitor = networkMonitor
    ) as T
  }
}
