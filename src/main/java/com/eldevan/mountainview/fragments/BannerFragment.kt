package com.eldevan.mountainview.fragments

import androidx.fragment.app.Fragment
import com.eldevan.mountainview.play.R

/**
 * A title and subtitle banner; its host fills both texts through the fragment's view.
 */
class BannerFragment : Fragment(R.layout.fragment_banner)
