/*
 * Wraps another AppCompatDelegate and passes calls through to it unchanged, leaving any members
 * not overridden here to the concrete subclass. Every override in this class is final and hands
 * its arguments to superDelegate, returning whatever that delegate returns. The wrapped delegate
 * is the only state, so window, content, action bar, night mode and lifecycle state all live in
 * superDelegate. This class adds no ordering of its own, so lifecycle calls reach superDelegate in
 * the same order they arrive here.
 */
package androidx.appcompat.app

import android.content.res.Configuration
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * superDelegate is read through its open getter on each call, so a subclass that overrides the
 * property changes where every forwarded call goes.
 */
internal abstract class BaseAppCompatDelegate(
        open val superDelegate: AppCompatDelegate
) : AppCompatDelegate() {

    /**
     * final stops subclasses from intercepting these calls, so any added behaviour must come
     * through members not declared in this class.
     */
    final override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) {
        return superDelegate.addContentView(view, params)
    }

    final override fun <T : View?> findViewById(id: Int): T? {
        return superDelegate.findViewById(id)
    }

    final override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? {
        // Property syntax here calls the wrapped delegate's getter, not this override, so there is
        // no recursion.
        return superDelegate.drawerToggleDelegate
    }

    /**
     * Reads from the same delegate that setLocalNightMode writes to, so a value set through this
     * wrapper reads back unchanged.
     */
    final override fun getLocalNightMode(): Int {
        return superDelegate.localNightMode
    }

    final override fun getMenuInflater(): MenuInflater {
        return superDelegate.menuInflater
    }

    final override fun getSupportActionBar(): ActionBar? {
        return superDelegate.supportActionBar
    }

    final override fun installViewFactory() {
        return superDelegate.installViewFactory()
    }

    final override fun invalidateOptionsMenu() {
        return superDelegate.invalidateOptionsMenu()
    }

    /**
     * A null config is passed on as is, leaving its handling to superDelegate.
     */
    final override fun onConfigurationChanged(config: Configuration?) {
        return superDelegate.onConfigurationChanged(config)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        return superDelegate.onPostCreate(savedInstanceState)
    }

    final override fun onPostResume() {
        return superDelegate.onPostResume()
    }

    final override fun onSaveInstanceState(outState: Bundle?) {
        return superDelegate.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        return superDelegate.onStart()
    }

    final override fun onStop() {
        return superDelegate.onStop()
    }

    final override fun requestWindowFeature(featureId: Int): Boolean {
        return superDelegate.requestWindowFeature(featureId)
    }

    final override fun setContentView(contentView: View?) {
        return superDelegate.setContentView(contentView)
    }

    final override fun setSupportActionBar(toolbar: Toolbar?) {
        return superDelegate.setSupportActionBar(toolbar)
    }

    final override fun setTheme(themeResId: Int) {
        return superDelegate.setTheme(themeResId)
    }

    final override fun setTitle(title: CharSequence?) {
        return superDelegate.setTitle(title)
    }

    /**
     * Returns null whenever superDelegate does, since no action mode is tracked here.
     */
    final override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        return superDelegate.startSupportActionMode(callback)
    }

    /**
     * Each setContentView overload maps to the matching overload on superDelegate, which decides
     * how the content is attached.
     */
    final override fun setContentView(layoutResID: Int) {
        return superDelegate.setContentView(layoutResID)
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        return superDelegate.setContentView(view, params)
    }

    final override fun applyDayNight(): Boolean {
        return superDelegate.applyDayNight()
    }

    /**
     * A null view from superDelegate is returned unchanged.
     */
    final override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? {
        return superDelegate.createView(parent, name, context, attrs)
    }

    final override fun hasWindowFeature(featureId: Int): Boolean {
        return superDelegate.hasWindowFeature(featureId)
    }

    final override fun isHandleNativeActionModesEnabled(): Boolean {
        return superDelegate.isHandleNativeActionModesEnabled
    }

    final override fun setHandleNativeActionModesEnabled(enabled: Boolean) {
        return superDelegate.setHandleNativeActionModesEnabled(enabled)
    }

    final override fun setLocalNightMode(mode: Int) {
        return superDelegate.setLocalNightMode(mode)
    }
}
