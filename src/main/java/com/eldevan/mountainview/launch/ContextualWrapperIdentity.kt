/*
 * Identity function that hands back the same ContextualMixpanelWrapper it receives, unchanged.
 */
package com.eldevan.mountainview.launch

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object ContextualWrapperIdentity : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper by { it }
