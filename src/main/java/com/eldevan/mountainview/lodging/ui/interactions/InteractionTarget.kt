/*
 * Equality compares all three fields, while the store's target clear compares identifier only.
 */
package com.eldevan.mountainview.lodging.ui.interactions

data class InteractionTarget(val type: TargetType, val identifier: Any, val interactionKind: InteractionKind)
