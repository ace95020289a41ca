/*
 * Wraps integer ids as drawable resources and decodes Base64 resource bytes into Android
 * drawables.
 */
package com.eldevan.databinding

import android.graphics.drawable.Drawable
import java.io.ByteArrayInputStream

fun Int.getDrawable(): DrawableResource.Id = DrawableResource.Id(this, null)

fun DrawableResource.Base64.getDrawableOrNull(): Drawable? = Drawable.createFromStream(ByteArrayInputStream(bytes), null)
