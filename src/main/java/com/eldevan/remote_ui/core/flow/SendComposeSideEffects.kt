/*
 * Forwards a list of flow side effects to a coordinator's compose stream from inside a coroutine,
 * one effect at a time in list order. The caller's scope is checked for cancellation before each
 * effect, so cancelling it stops the remaining effects.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.navigation.ComposeSideEffect
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Only screenshot side effects are forwarded to compose; all others are ignored here.
internal suspend fun CoroutineScope.sendComposeSideEffects(
    sideEffects: List<FlowSideEffect>,
    coordinator: FlowCoordinator
) {
    // Effects are handled strictly one after another, so a suspended emit holds back every later
    // effect in the list.
    for (effect in sideEffects) {
        // Throws CancellationException once the scope's job is cancelled or completed, so nothing
        // further is emitted after the caller is cancelled.
        ensureActive()
        // Every other FlowSideEffect subtype is listed with Unit instead of using an else branch,
        // so a new subtype needs its own branch here. Screenshot passes its identifier and action
        // into ComposeSideEffect.Screenshot.
        when (effect) {
            is FlowSideEffect.SocialAction.Screenshot -> coordinator.composeSideEffect.emit(
                ComposeSideEffect.Screenshot(effect.identifier, effect.action)
            )
            is FlowSideEffect.Analytics -> Unit
            is FlowSideEffect.Authentication.DeleteUser -> Unit
            is FlowSideEffect.Authentication.FacebookLogIn -> Unit
            is FlowSideEffect.Authentication.GoogleLogIn -> Unit
            is FlowSideEffect.Authentication.LogIn -> Unit
            is FlowSideEffect.Authentication.ProvideAuthToken -> Unit
            is FlowSideEffect.BackgroundAction.PlayIntegrityAction -> Unit
            is FlowSideEffect.BackgroundAction.RecaptchaAction -> Unit
            is FlowSideEffect.DelayedAction -> Unit
            is FlowSideEffect.Dismiss -> Unit
            is FlowSideEffect.FlowTerminated -> Unit
            is FlowSideEffect.Funnel -> Unit
            is FlowSideEffect.Ground.CondensedSearch -> Unit
            is FlowSideEffect.Ground.CondensedSearchDateSelection -> Unit
            is FlowSideEffect.Ground.SelectDriver -> Unit
            is FlowSideEffect.Ground.SelectLocation -> Unit
            is FlowSideEffect.Ground.SelectTimeAndAge -> Unit
            is FlowSideEffect.Homes.GuestSelect -> Unit
            is FlowSideEffect.Homes.HomesDatesSelect -> Unit
            is FlowSideEffect.Homes.HomesSelect -> Unit
            is FlowSideEffect.JsonViewer -> Unit
            is FlowSideEffect.Dranebex.ContactSupport -> Unit
            is FlowSideEffect.Dranebex.OpenConversationalAssistant -> Unit
            is FlowSideEffect.Dranebex.OpenFAQ -> Unit
            is FlowSideEffect.Lodging.Details -> Unit
            is FlowSideEffect.Lodging.ExerciseV2 -> Unit
            is FlowSideEffect.Lodging.SaveTeamBuyDetails -> Unit
            is FlowSideEffect.Lodging.SaveTeamBuyDetailsV2 -> Unit
            is FlowSideEffect.Lodging.Search -> Unit
            is FlowSideEffect.OpenURL -> Unit
            is FlowSideEffect.OverlayAction.Hide -> Unit
            is FlowSideEffect.OverlayAction.Show -> Unit
            is FlowSideEffect.Payment.CreatePaymentMethod -> Unit
            is FlowSideEffect.Payment.SelectPaymentMethod -> Unit
            is FlowSideEffect.Payment.ViewPaymentMethods -> Unit
            is FlowSideEffect.Pop -> Unit
            is FlowSideEffect.PopAllFlowScreens -> Unit
            is FlowSideEffect.Present -> Unit
            is FlowSideEffect.PublishState -> Unit
            is FlowSideEffect.PublishValue -> Unit
            is FlowSideEffect.Push -> Unit
            is FlowSideEffect.RegisterOffline -> Unit
            is FlowSideEffect.SocialAction.InstagramStoryShare -> Unit
            is FlowSideEffect.SocialAction.PermissionPrompt -> Unit
            is FlowSideEffect.SocialAction.Share -> Unit
            is FlowSideEffect.SocialAction.SyncContacts -> Unit
            is FlowSideEffect.Specialize -> Unit
            is FlowSideEffect.Submit -> Unit
            is FlowSideEffect.SystemActions.CopyToClipboard -> Unit
            is FlowSideEffect.SystemActions.ReadFromClipboardAction -> Unit
            is FlowSideEffect.SystemActions.ScrollTo -> Unit
            is FlowSideEffect.ToastNavigationAction -> Unit
            is FlowSideEffect.UpdateAppPreferences -> Unit
        }
    }
}
