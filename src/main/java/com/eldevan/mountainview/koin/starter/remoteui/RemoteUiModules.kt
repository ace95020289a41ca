/*
 * Groups the remote UI Koin modules so a starter can register them all at once by applying this
 * extension to a KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.remoteui

import com.eldevan.mountainview.remoteui.flowLoaderModule
import com.eldevan.mountainview.remoteui.remoteUIModule
import com.eldevan.mountainview.remoteui.payment.remoteUIPaymentModule
import com.eldevan.remote_ui.actions.remoteUIActionsModule
import com.eldevan.remote_ui.navigation.stub.emptyRemoteUIModule
import com.eldevan.sso_views.ssoModule

import org.koin.core.KoinApplication

/**
 * Registers all six modules in one list, each loaded into the receiving KoinApplication.
 */
val remoteUiModules: KoinApplication.() -> Unit = {
    modules(listOf(
        remoteUIModule, flowLoaderModule,
        remoteUIPaymentModule, emptyRemoteUIModule,
        ssoModule, remoteUIActionsModule
    ))
}
