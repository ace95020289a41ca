/*
 * Applying this function registers the air cross-sell Koin module on a KoinApplication.
 */
package com.eldevan.mountainview.air.xsell

import com.eldevan.air.xsell.xSellModule
import org.koin.core.KoinApplication

val airXSellModules: (KoinApplication) -> Unit = { it.modules(xSellModule) }
