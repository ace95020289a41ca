/*
 * Hands a successful result's data list to the view model for UI-model conversion.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult

suspend fun convertChatResponse(viewModel: KusChatViewModel, message: KusResult<List<Any>>) {
    viewModel.convertChatResponseToUIModel((message as KusResult.Success<List<Any>>).data)
}
