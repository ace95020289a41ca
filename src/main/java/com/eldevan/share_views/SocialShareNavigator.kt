/*
 * Navigator contract for launching a social share from a source label and a Share side effect.
 */
package com.eldevan.share_views

import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

interface SocialShareNavigator: Navigator {
    fun startSocialShareAction(source: String, share: FlowSideEffect.SocialAction.Share)
}
