/*
 * Wraps shared Compose state in a callback that marks the video as ready, so every reader of that
 * state sees true.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.runtime.MutableState

private class PortraitVideoAdVideoReady(isVideoReady: MutableState<Boolean>) : Function0<Unit> {
	private final val isVideoReady: MutableState<Boolean>

	init {
		this.isVideoReady = isVideoReady
	}

	override fun invoke() {
		isVideoReady.value = true
	}
}
