/*
 * Holds what settings navigation needs: a context id, the debug panel navigator, the experiments
 * helper and a Gson instance.
 */
package com.eldevan.mountainview.settings

import com.google.gson.Gson
import com.eldevan.mountainview.debugpanel.DebugPanelNavigator
import com.eldevan.mountainview.experiments.ExperimentsHelper

class SettingsNavigator(val contextId: String,
                        val debugPanelNavigator: DebugPanelNavigator,
                        val experimentsHelper: ExperimentsHelper,
                        val gson: Gson)
