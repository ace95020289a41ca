/*
 * Steps through a tree of KusMLLChild nodes: a stack holds the path from the root to the node
 * shown, title and children follow the current node, and choosing a leaf posts a submit event
 * carrying the dotted id path and the leaf's name.
 */
package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.ui.model.KusEvent

import java.util.Stack

internal class KusMLLChatViewModel(mllChild: KusMLLChild) : ViewModel() {
    /**
     * Only nodes with children are pushed, so a leaf is never on the stack.
     */
    private val stack = Stack<KusMLLChild>()
    private val _currentChild: MutableLiveData<KusMLLChild> = MutableLiveData()
    val title = _currentChild.map { it.displayName }
    val children = _currentChild.map { it.children }
    private val _showBackButton = MutableLiveData<Boolean>()
    val showBackButton: LiveData<Boolean> = _showBackButton
    private val _mllSubmitEvent = MutableLiveData<KusEvent<KusMllSelection>>()
    val mllSubmitEvent: LiveData<KusEvent<KusMllSelection>> = _mllSubmitEvent

    init {
        addChild(mllChild)
    }

    fun addChild(data: KusMLLChild) {
        if (data.children.isNullOrEmpty()) {
            // Leaf reached: submit the dotted path of ids from the root down to this child
            val idLine = StringBuilder()
            // Stack iterates from bottom to top, so the root comes first: stack ids 1 and 4 with
            // leaf 7 give "1.4.7".
            stack.forEach {
                idLine.append("${it.id}.")
            }
            idLine.append(data.id)
            _mllSubmitEvent.postValue(KusEvent(KusMllSelection(idLine.toString(), data.displayName)))
        } else {
            stack.push(data)
            _currentChild.postValue(data)
            _showBackButton.postValue(stack.size > 1)
        }
    }

    fun removeChild() {
        // The root stays on the stack; if init was given a leaf, the stack is empty and this does
        // nothing.
        if (stack.size > 1) {
            stack.pop()
            _currentChild.postValue(stack.peek())
            _showBackButton.postValue(stack.size > 1)
        }
    }
}
