/*
 * Passes downstream only values that are onboarding states; null and any other value is dropped.
 */
package com.eldevan.growth.onboarding.views

import kotlinx.coroutines.flow.FlowCollector

private class OnboardingStateFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is OnboardingState) {
            downstream.emit(value)
        }
    }
}
