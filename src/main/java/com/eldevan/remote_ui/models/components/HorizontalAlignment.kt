/*
 * Three horizontal alignments, each serialized by Gson under the same name as the constant.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

enum class HorizontalAlignment {
    @SerializedName("Leading")
    Leading,

    @SerializedName("Center")
    Center,

    @SerializedName("Trailing")
    Trailing;
}
