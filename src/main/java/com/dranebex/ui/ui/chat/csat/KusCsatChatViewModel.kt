/*
 * Runs a satisfaction form. The form's questions are merged with any earlier answers into UI
 * models kept in questionMap, keyed by question id. Each answer callback swaps in an updated copy
 * of one entry and recomputes submitDisabled. submitFeedback turns the current entries into
 * answers, sends them through the chat provider, and posts the result as an event. The callbacks
 * look up and cast entries, so questionMap must already be filled, which happens only once
 * questions has been observed.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatQuestionTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

internal class KusCsatChatViewModel(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider,
) : ViewModel() {
    private val _feedbackSubmittedEvent = MutableLiveData<KusEvent<KusResult<KusSatisfaction>>>()
    val feedbackSubmittedEvent: LiveData<KusEvent<KusResult<KusSatisfaction>>> = _feedbackSubmittedEvent

    // Question id to its UI model, updated as the user answers
    val questionMap: MutableMap<String, KusUICsatQuestionTemplate> = mutableMapOf()

    /**
     * The block runs when questions first gets an active observer, so questionMap stays empty
     * until then.
     */
    val questions = liveData {
        emit(populateCsat())
    }

    private val _submitDisabled = MutableLiveData<Boolean>(true)
    val submitDisabled: LiveData<Boolean> = _submitDisabled

    /**
     * Existing answers are matched to questions by id, and the first match wins. A question whose
     * asUIModel returns null is left out of the map and of the list.
     */
    private fun populateCsat(): List<KusUICsatQuestionTemplate> {
        val questions = csat.form?.questions ?: emptyList()
        val answers = csat.response?.answers ?: emptyList()

        questions.forEach { kusCSATQuestion ->
            val answer = answers.firstOrNull {
                kusCSATQuestion.id == it.id
            }

            kusCSATQuestion.asUIModel(answer)?.let {
                questionMap[kusCSATQuestion.id] = it
            }
        }
        updateSubmitButton()
        return questionMap.values.toList()
    }

    private fun updateSubmitButton() {
        // Submit stays disabled while any entry reports isMandatory(). Before the map is filled,
        // the initial value true applies.
        _submitDisabled.postValue(questionMap.values.any { it.isMandatory() })
    }

    fun onCheckboxSelected(id: String, value: String, raw: String?, isChecked: Boolean) {
        KusLog.kusLogDebug("Csat checkbox selection $id & $value $isChecked")

        // The id must map to a checkbox entry, or the cast throws. For example, selections ["A"]
        // become ["A","B"] when B is checked, then ["B"] when A is unchecked. A raw value is added
        // only when it is non-null.
        val oldQuestion = questionMap[id] as KusUICsatCheckboxTemplate
        val oldValues = oldQuestion.selections?.toMutableList() ?: mutableListOf()
        val oldRawValues = oldQuestion.selectionsRaw?.toMutableList() ?: mutableListOf()

        if (isChecked) {
            oldValues.add(value)
            raw?.let {
                oldRawValues.add(raw)
            }
        } else {
            oldValues.remove(value)
            oldRawValues.remove(raw)
        }

        questionMap[id] = oldQuestion.copy(selections = oldValues, selectionsRaw = oldRawValues)
        updateSubmitButton()
    }

    fun onRadioSelected(
        id: String,
        value: String,
        raw: String?,
    ) {
        KusLog.kusLogDebug("Csat radio selection $id & $value")
        val oldQuestion = questionMap[id] as KusUICsatRadioTemplate
        // A radio question keeps a single answer, so each selection replaces the previous value
        // and raw pair.
        questionMap[id] = oldQuestion.copy(answer = value, answerRaw = raw)
        updateSubmitButton()
    }

    fun onTextChanged(id: String, value: String) {
        KusLog.kusLogDebug("Csat text selection $id & $value")
        val oldQuestion = questionMap[id] as KusUICsatTextTemplate
        questionMap[id] = oldQuestion.copy(answer = value)
        updateSubmitButton()
    }

    fun submitFeedback() {
        viewModelScope.launch {
            val sessionId = csat.id
            // mutableMapOf keeps insertion order, so the answers follow the form's question order.
            val answers = questionMap.values.map {
                it.convertToAnswer()
            }
            val body = KusSatisfactionNetworkPostBody(answers = answers)
            // The conversation id falls back to the form id when chatId is null. The locale is the
            // KB locale written as a language tag.
            val result = chatProvider.submitSatisfactionForm(
                conversationId = csat.chatId ?: sessionId,
                body = body,
                locale = KusLocalization.getKbLocale().toLanguageTag(),
            )

            // The provider's result is posted without inspection, inside a KusEvent.
            _feedbackSubmittedEvent.postValue(KusEvent(result))
        }
    }
}
