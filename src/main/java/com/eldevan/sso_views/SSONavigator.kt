/*
 * Pairs a context id with the starter that launches login screens.
 */
package com.eldevan.sso_views

import com.eldevan.navigation.ActivityStarter

class SSONavigator(val contextId: String,
                   val activityStarter: ActivityStarter)
