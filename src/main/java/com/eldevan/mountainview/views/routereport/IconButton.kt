/*
 * Toggle-style button that inflates an icon, circle and label layout and reads its label and icon
 * from XML attributes. A Boolean subject drives the circle drawable and the icon tint. Clicks push
 * true into that subject, and repeated values are ignored before redrawing.
 */
package com.eldevan.mountainview.views.routereport

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.R.styleable
import com.google.android.gms.maps.internal.zza
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Behaviors
import rx.subjects.BehaviorSubject

class IconButton(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    @JvmField
    val selectedSubject = BehaviorSubject.create<Boolean>()

    init {
        inflate(context, R.layout.button_icon, this)

        val titleView: TextView = findViewById(R.id.filterTitle)
        val circleView = findViewById<ImageView>(R.id.filterCircle)
        val iconView = findViewById<ImageView>(R.id.filterIcon)
        // Resolves the theme's selectableItemBackground to a resource id for touch feedback, or to
        // 0 if the theme has none.
        setBackgroundResource(
            context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                .run {
                    val backgroundId = getResourceId(0, 0)
                    // The TypedArray is released here, but the returned id stays valid.
                    recycle()
                    backgroundId
                })

        selectedSubject.distinctUntilChanged().subscribe {
            // The selected state uses the selected circle with a white icon, and the unselected
            // state uses the unselected circle with an accent-colored icon.
            circleView.setImageResource(if(it) R.drawable.filter_circle_selected else R.drawable.filter_circle_unselected )
            val iconColor = ContextCompat.getColor(context, if (it) com.eldevan.ground.api.R.color.white else com.eldevan.ground.api.R.color.accent_color)
            iconView.setColorFilter(iconColor)
        }

        // Clicks only ever emit true, so clearing the selection requires a caller to push false
        // into selectedSubject.
        Behaviors.onClick(this)
            .map { true }
            .subscribe { selectedSubject.onNext(it) }

        context.theme.obtainStyledAttributes(attrs, styleable.IconButton, 0, 0)
            .run {
                // The finally block recycles the TypedArray even if reading the label or icon
                // throws, and a missing iconSrc yields resource id 0.
                try {
                    titleView.text = zza.getStringFromTypedArray(this, styleable.IconButton_label)
                    iconView.setImageResource(getResourceId(styleable.IconButton_iconSrc, 0))
                } finally {
                    recycle()
                }
            }
    }

    fun setUnselectable() {
        // Disables the view and grays both label and icon, but leaves the circle drawable as it
        // is.
        isEnabled = false
        val iconColor = ContextCompat.getColor(context, com.eldevan.ground.api.R.color.gray_40)
        val labelView: TextView = findViewById(R.id.filterTitle)
        val iconView: ImageView = findViewById(R.id.filterIcon)
        labelView.setTextColor(iconColor)
        iconView.setColorFilter(iconColor)
    }
}
