/*
 * Gson type token for deserializing JSON into an OnboardingRequest at runtime.
 */
package com.eldevan.launch.singlePageLaunch.util

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.request.OnboardingRequest

class RemoteUILinksOnboardingStartOnboardingTypeToken : TypeToken<OnboardingRequest>()
