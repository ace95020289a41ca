/*
 * Renders a satisfaction survey card in the chat list, with intro and prompt text, scale labels,
 * up to five rating images, an optional feedback button, the agent avatar and a timestamp. The
 * companion from inflates the binding. Each bind then fills every view from one
 * KusUIChatSatisfaction: it chooses which rating images are visible and whether each is coloured
 * or grey, and it sets or clears their click listeners depending on whether the survey is locked.
 * Taps go back through the SatisfactionRatingItemListener passed to bind, which receives either
 * the tapped number or the feedback request.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusSatisfactionScaleType
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatSatisfactionFormBinding
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import java.util.Date

/**
 * The constructor is private, so instances come only from from(parent), and the binding is reused
 * by every later bind call as the holder is recycled.
 */
internal class KusChatSatisfactionItemViewHolder private constructor(val binding: KusItemChatSatisfactionFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolves the image for one rating position by building a resource name and looking it up at
     * runtime. For example, THUMB with ratingNumber 2 and currentRating 2 gives
     * ic_kus_thumb_2_color, while currentRating 3 gives ic_kus_thumb_2_grey. It returns null when
     * getIdentifier yields 0, meaning no drawable of that name exists, so the image view is
     * cleared.
     */
    private fun getRatingDrawable(
        ratingType: KusSatisfactionScaleType,
        ratingNumber: Int,
        currentRating: Int
    ): Drawable? {
        // Any scale type other than THUMB and NUMBER falls back to the emoji image set.
        val ratingTypeName = when (ratingType) {
            KusSatisfactionScaleType.THUMB -> "thumb"
            KusSatisfactionScaleType.NUMBER -> "number"
            else -> "emoji"
        }
        // Only the position equal to the current rating is coloured, so a rating of 0 leaves all
        // five grey.
        val ratingState = if (ratingNumber == currentRating) "color" else "grey"
        val ratingDrawableName = "@drawable/ic_kus_${ratingTypeName}_${ratingNumber}_$ratingState"

        val resources = itemView.resources
        val drawableId =
            resources.getIdentifier(ratingDrawableName, "drawable", KusFileUtil.context.packageName)
        return if (drawableId == 0) {
            null
        } else {
            ContextCompat.getDrawable(KusFileUtil.context, drawableId)
        }
    }

    /**
     * Each image reports its fixed position, 1 to 5, to the listener together with the
     * satisfaction model bound at that time.
     */
    private fun setRatingsClickListener(listener: SatisfactionRatingItemListener, satisfaction: KusUIChatSatisfaction) {
        binding.ratingLayout.apply {
            ivRating1.setOnClickListener { listener.onRatingClicked(1, satisfaction) }
            ivRating2.setOnClickListener { listener.onRatingClicked(2, satisfaction) }
            ivRating3.setOnClickListener { listener.onRatingClicked(3, satisfaction) }
            ivRating4.setOnClickListener { listener.onRatingClicked(4, satisfaction) }
            ivRating5.setOnClickListener { listener.onRatingClicked(5, satisfaction) }
        }
    }

    private fun setRatingsView(satisfaction: KusUIChatSatisfaction) {
        // Five options are assumed when there is no scale. ivRating1 and ivRating5 are never
        // hidden here: 2 options shows 1 and 5, 3 options adds 3, and more than 3 shows all five.
        val maxOptions = satisfaction.scale?.options ?: 5
        binding.ratingLayout.apply {
            ivRating3.visibility = if (maxOptions > 2) View.VISIBLE else View.GONE
            ivRating2.visibility = if (maxOptions > 3) View.VISIBLE else View.GONE
            ivRating4.visibility = if (maxOptions > 3) View.VISIBLE else View.GONE

            val ratingType = satisfaction.scale?.type ?: KusSatisfactionScaleType.EMOJI
            val stateId = satisfaction.rating ?: 0

            // Drawables are set for all five positions, hidden ones included, so a recycled holder
            // does not keep images from an earlier item.
            ivRating1.setImageDrawable(getRatingDrawable(ratingType, 1, stateId))
            ivRating2.setImageDrawable(getRatingDrawable(ratingType, 2, stateId))
            ivRating3.setImageDrawable(getRatingDrawable(ratingType, 3, stateId))
            ivRating4.setImageDrawable(getRatingDrawable(ratingType, 4, stateId))
            ivRating5.setImageDrawable(getRatingDrawable(ratingType, 5, stateId))
        }
    }

    fun bind(data: KusUIChatSatisfaction, clickListener: SatisfactionRatingItemListener) {
        binding.apply {
            tvIntroduction.text = data.introduction
            tvRatingPrompt.text = data.ratingPrompt
            tvHighLabel.text = data.scale?.labelHigh
            tvLowLabel.text = data.scale?.labelLow

            // Locked once the lock time lies in the past
            val lockedAt = data.lockedAt
            val isLocked = lockedAt != null && lockedAt > 0L && lockedAt < Date().time
            val rating = data.rating
            // The button appears only when a follow-up question exists and a rating above 0 was
            // given. Once the survey is locked, the button offers viewing instead of changing, and
            // its click passes isLocked on to the listener.
            if (data.hasFollowupQuestion && rating != null && rating > 0) {
                val changeText = if (isLocked) {
                    KusFileUtil.context.getString(R.string.kus_view_feedback)
                } else {
                    KusFileUtil.context.getString(R.string.kus_change_feedback)
                }
                btnChangeFeedback.text = changeText
                divider.show()
                btnChangeFeedback.show()
                btnChangeFeedback.setOnClickListener {
                    clickListener.changeFeedbackClicked(data, isLocked)
                }
            } else {
                btnChangeFeedback.remove()
                divider.remove()
            }

            setRatingsView(data)

            // Locked surveys clear all five listeners, because otherwise a recycled holder would
            // keep the listeners set for an earlier unlocked item.
            if (!isLocked) {
                setRatingsClickListener(clickListener, data)
            } else {
                ratingLayout.apply {
                    ivRating1.setOnClickListener(null)
                    ivRating2.setOnClickListener(null)
                    ivRating3.setOnClickListener(null)
                    ivRating4.setOnClickListener(null)
                    ivRating5.setOnClickListener(null)
                }
            }
            val user = data.user
            if (user == null) {
                agentAvatar.hide()
            } else {
                agentAvatar.show()
                agentAvatar.setAvatarView(user.displayName, user.avatarUrl)
            }

            val createdAt = data.createdAt
            if (createdAt == null) {
                tvTimestamp.remove()
            } else {
                tvTimestamp.show()
                tvTimestamp.text = createdAt.asMessageTimestampText(itemView.context)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusChatSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = KusItemChatSatisfactionFormBinding.inflate(layoutInflater, parent, false)
            return KusChatSatisfactionItemViewHolder(binding)
        }
    }
}
