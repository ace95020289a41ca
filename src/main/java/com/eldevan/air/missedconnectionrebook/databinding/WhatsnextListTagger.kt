/*
 * Records a list's hash tag and removes its rows, leaving visibility unchanged.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.widget.LinearLayout

object WhatsnextListTagger {
    fun setTagAndClear(tag: Int, layout: LinearLayout){
        layout.apply {
            this.tag = tag
            removeAllViews()
        }
    }
}
