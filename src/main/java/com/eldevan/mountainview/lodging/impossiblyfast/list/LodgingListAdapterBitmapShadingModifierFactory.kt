/*
 * Holds one vertical shading modifier factory, built on first access.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.imagegallery.VerticalShadingModifierFactory

internal val BITMAP_SHADING_MODIFIER_FACTORY by lazy { VerticalShadingModifierFactory() }
