/*
 * Closed set of two singleton themes, so a when over Theme can be exhaustive.
 */
package com.eldevan.help.views.postbooking

sealed class Theme
{
    object Default : Theme()
    object Light : Theme()
}
