/*
 * The navigation events this screen's delegate emits for the view to handle.
 */
package com.eldevan.mountainview.settings.abouthopper

sealed class Effect {
    object OnBack : Effect()
    object OnTerms : Effect()
    object OnPrivacyPolicy : Effect()
}
