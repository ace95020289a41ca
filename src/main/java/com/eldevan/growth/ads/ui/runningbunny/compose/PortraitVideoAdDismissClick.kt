/*
 * Wraps a dismiss callback in a function object that runs the wrapped callback each time it is
 * invoked.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

private class PortraitVideoAdDismissClick(onDismissClick: Function0<Unit>) : Function0<Unit> {
	private final val onDismissClick: Function0<Unit>

	init {
		this.onDismissClick = onDismissClick
	}

	override fun invoke() {
		onDismissClick.invoke()
	}
}
