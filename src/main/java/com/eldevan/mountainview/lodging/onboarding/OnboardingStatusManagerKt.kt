/*
 * Null and Unfinished mean not done; every other status counts as done.
 */
package com.eldevan.mountainview.lodging.onboarding

fun OnboardingStatus?.isDone(): Boolean =
    this != null && this != OnboardingStatus.Unfinished
