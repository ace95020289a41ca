package com.eldevan.mountainview.lodging.onboarding

/**
 * Whether the lodging onboarding still has to be shown; it starts Unfinished and becomes NotRequired.
 */
enum class OnboardingStatus {
    Unfinished,
    NotRequired
}
