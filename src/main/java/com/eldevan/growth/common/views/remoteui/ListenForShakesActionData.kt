package com.eldevan.growth.common.views.remoteui

/**
 * Either action list may be null; timeLengthSeconds sets the listening window.
 */
data class ListenForShakesActionData(
    val timeLengthSeconds: Int,
    val shakeActions: List<FlowAction>?,
    val postListeningActions: List<FlowAction>?
)
