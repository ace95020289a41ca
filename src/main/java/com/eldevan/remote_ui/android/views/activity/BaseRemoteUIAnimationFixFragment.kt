/*
 * Base fragment for remote-UI screens that keeps entering slide animations visible and delays the
 * enter transition until the first draw. For slide-in-right or slide-in-bottom animations, it
 * raises the fragment's view to translation Z 1 while the animation runs. The previous Z is
 * restored 100 ms after the animation ends. Subclasses can hook the start and end through two
 * optional callbacks.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.CallSuper
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.eldevan.remote_ui.R

abstract class BaseRemoteUIAnimationFixFragment : Fragment() {

    override fun onCreateAnimation(transit: Int, enter: Boolean, @AnimRes nextAnim: Int): Animation? = when (nextAnim) {
        // A nextAnim of 0 means no animation resource, so none is loaded.
        0 -> null
        else -> AnimationUtils.loadAnimation(context, nextAnim).also { animation ->
            when (nextAnim) {
                // Only these two slide-ins get the Z listener; other animations run unchanged.
                R.anim.slide_in_right, R.anim.slide_in_bottom -> animation.setAnimationListener(object : Animation.AnimationListener {
                    // Holds the view's own Z from the start so it can be restored afterwards.
                    private var startZ = 0f
                    override fun onAnimationStart(animation: Animation) {
                        onFragmentAnimationStart()
                        this@BaseRemoteUIAnimationFixFragment.view?.let { view ->
                            startZ = ViewCompat.getTranslationZ(view)
                            // Z 1 puts the entering view above a sibling at the default 0 during
                            // the slide.
                            ViewCompat.setTranslationZ(view, 1f)
                        }
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        view?.let { view ->
                            view.postDelayed({
                                ViewCompat.setTranslationZ(view, startZ)
                                onFragmentAnimationEnd()
                            }, 100)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) = Unit
                })
                else -> Unit
            }
        }
    }

    open fun onFragmentAnimationStart() {
        //optional callback
    }

    open fun onFragmentAnimationEnd() {
        //optional callback
    }

    /**
     * Overrides must call super, or the enter transition stays postponed and is never started.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hold the enter transition until the view is about to be drawn
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) {
            startPostponedEnterTransition()
        }
    }
}
