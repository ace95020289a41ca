/*
 * Wraps the view-results callback in a function object that just runs the wrapped callback each
 * time it is invoked.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

private class PortraitVideoAdViewResultsClick(onViewResultsClick: Function0<Unit>) : Function0<Unit> {
	private final val onViewResultsClick: Function0<Unit>

	init {
		this.onViewResultsClick = onViewResultsClick
	}

	override fun invoke() {
		onViewResultsClick.invoke()
	}
}
