/*
 * Stateless value class: every instance equals every other, all share the class's hash code, and
 * printing yields a fixed string.
 */
package com.eldevan.mountainview.views.infoaction

class InfoActionView {
    override fun equals(other: Any?): Boolean {
        return other is InfoActionView
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString() = "InfoActionView(illustration=null, title=null, titleImageCta=null, message=null, primaryCta=null, secondaryCta=null)"

}
