/*
 * A sealed set of one-shot events; its only member, CTATapped, dismisses the fragment.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

sealed class Effect {
    object CTATapped : Effect()
}
