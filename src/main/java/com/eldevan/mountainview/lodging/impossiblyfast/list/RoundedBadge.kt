/*
 * Immutable pair of a badge's text and its background colour resource.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.ColorResource

data class RoundedBadge(val text: String, val backgroundColor: ColorResource)
