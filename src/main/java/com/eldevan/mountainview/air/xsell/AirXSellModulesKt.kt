/*
 * Extension lambda that registers the cross-sell Koin module on a KoinApplication.
 */
package com.eldevan.mountainview.air.xsell

import com.eldevan.mountainview.air.book.xsell.xSellModule
import org.koin.core.KoinApplication

val airXSellModules: KoinApplication.() -> Unit = {
    modules(xSellModule)
}
