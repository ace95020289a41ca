/*
 * Registers four help-center Koin modules from two packages in one KoinApplication block.
 */
package com.eldevan.mountainview.koin.starter.helpcenter

import com.eldevan.mountainview.help.helpCenterModule as helpModule
import com.eldevan.mountainview.helpcenter.helpCenterActivityModule
import com.eldevan.mountainview.helpcenter.helpCenterModule
import com.eldevan.helpcenter.views.helpCenterContentModule

import org.koin.core.KoinApplication

/**
 * helpModule is an import alias for the help package's helpCenterModule, which avoids a clash with
 * the helpcenter package's module of the same name.
 */
val helpCenterModules: KoinApplication.() -> Unit = {
    modules(listOf(
        helpModule,
        helpCenterModule,
        helpCenterActivityModule,
        helpCenterContentModule,
    ))
}
