/*
 * Names tapped views for Datadog RUM: class name plus resource entry name when the id resolves,
 * else class name plus text, hint or content description.
 */
package com.eldevan.datadog

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.datadog.android.rum.tracking.InteractionPredicate

class HopperInteractionPredicate(private val context: Context) : InteractionPredicate {
    override fun getTargetName(target: Any): String? {
        if (target !is View) {
            return null
        }

        // A view without a resolvable id throws NotFoundException, and the null sends it to the
        // text fallback.
        val resname = try {
            context.resources?.getResourceEntryName(target.id)
        } catch (e: Resources.NotFoundException) {
            null
        }
        val classname = target.javaClass.canonicalName
            ?: target.javaClass.simpleName

        if (resname != null) {
            return "$classname (resource: $resname)"
        }

        // EditText is tested before TextView, its superclass, so it reports its hint rather than
        // its typed text.
        val text = when (target) {
            is Button -> target.text?.toString()
            is EditText -> target.hint?.toString()
            is TextView -> target.text?.toString()
            else -> null
        } ?: target.contentDescription?.toString()

        // A view with no text, hint or description gets an empty string, not null.
        return if (text != null) {
            "$classname (content: \"$text\")"
        } else {
            ""
        }
    }
}
