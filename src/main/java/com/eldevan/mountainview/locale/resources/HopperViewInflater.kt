/*
 * Re-applies string attributes to selected widgets as AppCompat inflates them. Each create hook
 * first gets the view built, either by the parent class or by a direct constructor. An
 * applyStrings overload, chosen by the view's type, then reads the raw AttributeSet and picks out
 * the attributes that point at a resource. It sets text, hint, title or the on/off labels again
 * from context.resources.getText. getResourceIds is the shared step that turns the attributes into
 * a name-to-id map. The strings set here replace whatever the widget's own constructor already
 * assigned from the same attributes.
 */
package com.eldevan.mountainview.locale.resources

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

public class HopperViewInflater : AppCompatViewInflater() {
    // Maps each requested attribute name to its resource id, skipping attributes without a resource reference
    private fun getResourceIds(attributeSet : AttributeSet, attributeNames: Array<String>) : Map<String, Int>?{
        // The map is built inside buildMap, so it is never null and the ?.let calls in the
        // applyStrings overloads always run; an empty map simply applies nothing.
        return buildMap {
            for (index in 0 until attributeSet.attributeCount){
                // A null attribute name becomes an empty string, which matches none of the
                // requested names.
                val name = attributeSet.getAttributeName(index) ?: ""
                // -1 is the default returned when the value is not a resource reference, so a
                // literal text="Hi" yields -1 and is skipped, while text="@string/x" yields that
                // string's id.
                val resId = attributeSet.getAttributeResourceValue(index, -1)
                if (resId != -1 && attributeNames.contains(name))
                    // If the same name appeared twice, the later index would overwrite the earlier
                    // id.
                    put(name, resId)
            }
        }
    }

    /**
     * Covers every TextView subclass, including the buttons and text views from the create hooks;
     * a missing context, resources or attribute set leaves the view untouched.
     */
    private fun applyStrings(view: TextView, context: Context?, attrs: AttributeSet?) {
        context?.resources?.let { resources ->
            attrs?.let { attrs ->
                getResourceIds(attrs, arrayOf("text", "hint"))?.let { stringResIds ->
                    for ((name, resId) in stringResIds) {
                        // Only text and hint are requested, so no other branch can occur; getText
                        // keeps any styling spans of the string resource.
                        when (name) {
                            "text" -> view.text = resources.getText(resId)
                            "hint" -> view.hint = resources.getText(resId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles Toolbar and, by inheritance, MaterialToolbar; only the title attribute is
     * re-applied.
     */
    private fun applyStrings(view: Toolbar, context: Context?, attrs: AttributeSet?) {
        context?.resources?.let { resources ->
            attrs?.let { attrs ->
                getResourceIds(attrs, arrayOf("title"))?.let { stringResIds ->
                    for ((name, resId) in stringResIds) {
                        when (name) {
                            "title" -> view.title = resources.getText(resId)

                        }
                    }
                }
            }
        }
    }

    /**
     * More specific than the TextView overload, so the AppCompatToggleButton from
     * createToggleButton resolves here and also gets its on and off labels.
     */
    private fun applyStrings(view: ToggleButton, context: Context?, attrs: AttributeSet?) {
        context?.resources?.let { resources ->
            attrs?.let { attrs ->
                getResourceIds(attrs, arrayOf("textOn", "textOff", "text"))?.let { stringResIds ->
                    for ((name, resId) in stringResIds) {
                        when(name){
                            "textOn" -> view.textOn = resources.getText(resId)
                            "textOff" -> view.textOff = resources.getText(resId)
                            "text" -> view.text = resources.getText(resId)
                        }
                    }
                }
            }
        }
    }

    /**
     * TextInputLayout is a layout rather than a TextView, so its hint needs this separate
     * overload.
     */
    private fun applyStrings(view: TextInputLayout, context: Context?, attrs: AttributeSet?) {
        context?.resources?.let { resources ->
            attrs?.let { attrs ->
                getResourceIds(attrs, arrayOf("hint"))?.let { stringResIds ->
                    for ((name, resId) in stringResIds) {
                        when (name) {
                            "hint" -> view.hint = resources.getText(resId)
                        }
                    }
                }
            }
        }
    }

    public override fun createButton(context: Context?, attrs: AttributeSet?): AppCompatButton {
        // super builds the AppCompat button with its normal attribute handling; apply then
        // re-applies text and hint and returns the same instance.
        return super.createButton(context, attrs).apply {
            applyStrings(this, context, attrs)
        }
    }

    public override fun createTextView(context: Context?, attrs: AttributeSet?): AppCompatTextView {
        return super.createTextView(context, attrs).apply {
            applyStrings(this, context, attrs)
        }
    }

    public override fun createToggleButton(context: Context?, attrs: AttributeSet?): AppCompatToggleButton {
        return super.createToggleButton(context, attrs).apply {
            applyStrings(this, context, attrs)
        }
    }

    private fun createOtherView(context: Context?, name: String?, attrs: AttributeSet?): View? {
        // Returning null here, and for unknown names below, leaves the view to the inflater's
        // default creation.
        if (context == null)
            return null

        // Names must equal these fully qualified class names exactly; a subclass or a short tag
        // name falls to else and gets no string handling here.
        return when (name) {
            "com.google.android.material.button.MaterialButton" -> MaterialButton(context, attrs)
            "androidx.appcompat.widget.AppCompatTextView" -> AppCompatTextView(context, attrs)
            "androidx.appcompat.widget.Toolbar" -> Toolbar(context, attrs)
            "com.google.android.material.appbar.MaterialToolbar" -> MaterialToolbar(context, attrs)
            "com.google.android.material.textfield.TextInputLayout" -> TextInputLayout(context, attrs)
            else -> null
        }?.let { view ->
            when(view){
                is TextView -> applyStrings(view, context, attrs)
                is Toolbar -> applyStrings(view, context, attrs)
                is TextInputLayout -> applyStrings(view, context, attrs)
            }
            // The view is returned whether or not a branch matched; TextView catches
            // MaterialButton and AppCompatTextView, and MaterialToolbar is caught by the Toolbar
            // branch.
            view
        }
    }

    /**
     * Hook for tags that AppCompat's own create methods do not cover; every such name goes through
     * createOtherView.
     */
    public override fun createView(context: Context?, name: String?, attrs: AttributeSet?): View? {
        return createOtherView(context, name, attrs)
    }
}
