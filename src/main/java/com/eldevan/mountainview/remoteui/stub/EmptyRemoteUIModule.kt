/*
 * Koin module that builds a new link navigator for each request, taking the FragmentActivity as a
 * parameter.
 */
package com.eldevan.mountainview.remoteui.stub

import androidx.fragment.app.FragmentActivity
import org.koin.dsl.bind
import org.koin.dsl.module

val emptyRemoteUIModule = module {

    factory { (activity: FragmentActivity) -> RemoteUiLinkNavigatorImpl(activity) } bind RemoteUiLinkNavigator::class

}
