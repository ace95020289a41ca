/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.eldevan.mountainview.imagegallery

interface BitmapModifier {
}
