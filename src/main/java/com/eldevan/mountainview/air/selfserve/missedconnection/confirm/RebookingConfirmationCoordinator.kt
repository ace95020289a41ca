/*
 * Bundles the confirmation navigator and the result context manager, so the activity reaches both
 * through one injected object.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.navigation.Coordinator

class RebookingConfirmationCoordinator(
        val navigator: RebookingConfirmationNavigator,
        val contextManager: RebookingConfirmationResultContextManager
) : Coordinator
