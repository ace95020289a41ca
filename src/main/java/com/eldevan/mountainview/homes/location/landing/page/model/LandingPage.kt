/*
 * Domain model that holds the remote UI flow for the landing page; the flow may be null.
 */
package com.eldevan.mountainview.homes.location.landing.page.model

import com.eldevan.remote_ui.core.flow.Flow

data class LandingPage(val flow: Flow?)
