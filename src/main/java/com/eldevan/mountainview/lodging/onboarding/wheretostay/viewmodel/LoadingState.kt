/*
 * Defines the single loading state the where-to-stay delegate starts from.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

enum class LoadingState {
    LOADED
}
