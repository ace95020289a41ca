/*
 * Colors and bolds the first occurrence of given text within a SpannableString, once per string in
 * the list overload.
 */
package com.eldevan.androidktx

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun SpannableString.applyColorAndBold(context: Context, spannableText: String, @ColorRes colorResId: Int) {
    val indexOfSpannableText = indexOf(spannableText)
    // Text not found makes indexOf return -1, leaving the string unchanged.
    if (indexOfSpannableText < 0) return
    // For "Pay 5 now" and "5", both spans cover index 4 up to 5; the exclusive flags stop them
    // growing over text inserted at either edge.
    this.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
            indexOfSpannableText,
            indexOfSpannableText + spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfSpannableText,
            indexOfSpannableText + spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.applyColorAndBold(context: Context, spannableText: List<String>, @ColorRes colorResId: Int) {
    spannableText.forEach { singleText -> applyColorAndBold(context, singleText, colorResId) }
}
