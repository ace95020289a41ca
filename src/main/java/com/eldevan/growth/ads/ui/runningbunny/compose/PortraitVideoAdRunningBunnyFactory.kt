/*
 * Provides a single stateless factory function that builds a fresh RunningBunnyView from the given
 * Context on every call.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import android.content.Context

import com.eldevan.mountainview.views.RunningBunnyView

private object PortraitVideoAdRunningBunnyFactory : Function1<Context, RunningBunnyView> {
	override fun invoke(context: Context): RunningBunnyView {
		return RunningBunnyView(context)
	}
}
