/*
 * Private Boolean function that returns its refreshed argument unchanged.
 */
package com.eldevan.mountainview.launch.api

private object HomeScreenTakeoversProviderTakeovers : Function1<Boolean, Boolean> by { refreshed: Boolean -> refreshed }
