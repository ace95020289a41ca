package com.eldevan.help.views.ghc

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Koin names of the help center: the scope every help center opening gets, and the qualifier its
 * [HelpCenterCoordinator.EntryPoint] is declared under in that scope.
 */
object Scopes {
    val helpCenter = named("helpCenter")
    val entryPoint = StringQualifier("entryPoint")
}
