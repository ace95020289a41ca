/*
 * Converts either footer layout into one SinglePageFooter display model, passing the tap action
 * and route variables to the matching constructor.
 */
@file:JvmName("MappingsKt")

package com.eldevan.launch.singlePageLaunch.footer.model

fun FooterArrangement.toSinglePageFooter(action: () -> Unit, possibleVariables: SinglePageFooterConfiguration): SinglePageFooter =
    when(this) {
        is FooterArrangement.IllustratedFooter -> SinglePageFooter(value, action, possibleVariables)
        is FooterArrangement.GradientFooter -> SinglePageFooter(value, action, possibleVariables)
    }
