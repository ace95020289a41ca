/*
 * Shows either a round picture that Glide loads from the avatar url or, when the url is null or
 * blank, up to two initials taken from the name. Each call to setAvatarView switches which of the
 * two child views is visible, so the same view can be set again when it is reused.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dranebex.ui.databinding.KusViewAvatarBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * Round avatar of an agent or team: the picture at the avatar url, or the initials of the name
 * when there is no url.
 */
class KusAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KusViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatarView(name: String?, avatarUrl: String?) {
        if (avatarUrl.isNullOrBlank()) {
            // Clears any earlier Glide load so that an older url cannot fill the hidden image
            // later.
            Glide.with(this).clear(binding.imgAvatar)
            binding.imgAvatar.remove()
            binding.tvAvatarInitials.text = initials(name)
            binding.tvAvatarInitials.show()
        } else {
            binding.tvAvatarInitials.remove()
            binding.imgAvatar.show()
            Glide.with(this).load(avatarUrl).circleCrop().into(binding.imgAvatar)
        }
    }

    /**
     * Splits on runs of whitespace and uppercases the first letter of the first two words: "ada
     * lovelace king" gives "AL". A null or blank name gives an empty text.
     */
    private fun initials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().uppercase() }
}
