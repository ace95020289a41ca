/*
 * Base activity that gives every screen the same locale, orientation, transition, toolbar and
 * loading-dialog handling. attachBaseContext builds the context with the resolved app locale.
 * onPause records the locale, and onResume recreates the activity if the app locale has changed
 * since. Calls to show, update or hide the loading dialog push actions into a throttled subject.
 * An observer registered in onCreate turns each action into a fragment transaction. While another
 * activity is launched for a result, a click-blocking overlay stays visible until onResume, and
 * result and permission callbacks are forwarded to shared managers.
 */
package com.eldevan.mountainview.core

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.HopperAppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.eldevan.androidktx.getInputMethodManager
import com.eldevan.androidktx.toLiveData
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.locale.LocaleCacheManager
import com.eldevan.mountainview.locale.resources.StringResourceProvider
import com.eldevan.mountainview.utils.DrawableUtils
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.loading.LoadingFragment
import com.eldevan.navigation.getParentUuid
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.koin.android.ext.android.getKoin

abstract class HopperCoreActivity : AppCompatActivity() {

    protected open val logger: Logger by getLogger()

    /**
     * Show fields left null fall back to DEFAULT_ALPHA and loadingBehavior in the observer. They
     * only take effect when a new fragment has to be created.
     */
    private sealed class LoadingFragmentActions {
        data class Show(
                val message: String? = null,
                val opacity: Float? = null,
                val behavior: Loader.Behavior? = null,
        ) : LoadingFragmentActions()
        object Hide : LoadingFragmentActions()
    }

    /**
     * Behavior given to each newly created loading fragment, and the fallback when a Show action
     * carries no behavior.
     */
    protected open val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking

    private fun createLoadingFragment(): LoadingFragment =
            LoadingFragmentImpl().apply {
                setBehavior(loadingBehavior)
            }

    /**
     * Uses the same tag that showLoadingDialogIfNeeded shows the fragment under. The safe cast
     * yields null if that tag holds some other fragment type.
     */
    private fun findLoadingFragment(): LoadingFragment? =
            supportFragmentManager.findFragmentByTag("UniversalRunningBunnyDialog") as? LoadingFragment

    // Throttled so that only the latest loading action within each 500ms window reaches the observer
    private val loadingFragmentActionsSubject = PublishSubject.create<LoadingFragmentActions>()
    /**
     * With throttleLatest, a Show at 0ms is delivered at once, and a Hide sent at 100ms is
     * delivered when the 500ms window ends.
     */
    private val loadingFragmentGroupedActions = loadingFragmentActionsSubject.throttleLatest(500, TimeUnit.MILLISECONDS).toLiveData()

    private var localeUpdateSubscription: Disposable? = null

    /**
     * Assigned in attachBaseContext, which runs before onCreate, so onResume and onPause can read
     * it.
     */
    private lateinit var hopperLocaleReader: HopperLocaleReader
    /**
     * Locale this activity's resources were last built or checked with. onResume compares it with
     * the current app locale.
     */
    private var currentLocale: Locale? = null

    open fun snackbarParentViewGroup(): ViewGroup? = findViewById(android.R.id.content)
    open fun snackbarAnchorView(): View? = null

    /**
     * Created on the first getDelegate call and reused after that.
     */
    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    /**
     * Null means no enter or exit animation and no toolbar setup. None only sets up a Back button.
     */
    protected open val transitionStyle: TransitionStyle? = null

    enum class ToolbarNavButton {
        Close, None, Back
    }

    /**
     * The overlay view is optional, so layouts without R.id.clicks_overlay are left alone.
     */
    private fun preventUserInteractions() {
        findViewById<View?>(R.id.clicks_overlay)?.visibility = View.VISIBLE
    }

    private fun resumeUserInteractions() {
        findViewById<View?>(R.id.clicks_overlay)?.visibility = View.GONE
    }

    /**
     * Blocks taps until onResume hides the overlay again. runOnUiThread runs the change
     * immediately when already on the main thread and posts it otherwise.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        runOnUiThread { preventUserInteractions() }

        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Callbacks are stored per activity and request code, and run from onActivityResult.
     */
    fun addOnActivityResult(requestCode: Int, callback: (Int, Intent?) -> Unit) {
        OnActivityResultManager.addOnActivityResult(this, requestCode, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OnActivityResultManager.callOnActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        OnRequestPermissionResultManager.callOnRequestPermissionResult(this, requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetTitle()

        // Set the Orientation
        val typedArray = theme.obtainStyledAttributes(R.styleable.HopperCoreActivity)
        // Portrait is forced unless the theme sets forcePortraitMode to false.
        var forcePortraitMode = typedArray.getBoolean(R.styleable.HopperCoreActivity_forcePortraitMode, true)
        // Applies only to API 26 exactly. Floating or translucent themes then keep their
        // orientation unforced.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On API 26, portrait is not forced for floating or translucent windows
            val isFloating = typedArray.getBoolean(R.styleable.HopperCoreActivity_android_windowIsFloating, false)
            val isTranslucent = typedArray.getBoolean(R.styleable.HopperCoreActivity_android_windowIsTranslucent, false)
            if (isFloating or isTranslucent) {
                forcePortraitMode = false
            }
        }
        // The attributes are read into locals first because the TypedArray must not be used after
        // recycle.
        typedArray.recycle()
        if (forcePortraitMode) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Apply the enter transition for the transition style
        when (transitionStyle) {
            TransitionStyle.Push -> slideIn()
            TransitionStyle.Modal -> slideUp()
            else -> Unit
        }

        // Observed through LiveData so that it follows this activity's lifecycle
        loadingFragmentGroupedActions.observe(this) { message ->
            val transaction = supportFragmentManager.beginTransaction().setReorderingAllowed(true)
            when (message) {
                // With no loading fragment present, the lambda returns before commit, so the empty
                // transaction is dropped.
                LoadingFragmentActions.Hide ->
                    transaction.remove((findLoadingFragment() ?: return@observe) as Fragment)
                is LoadingFragmentActions.Show -> {
                    // An existing fragment keeps its opacity, behavior and description. Only a
                    // newly created one takes them from the message.
                    var loadingFragment = findLoadingFragment()
                    if (loadingFragment == null) {
                        loadingFragment = createLoadingFragment().apply {
                            setOpacity(message.opacity ?: DEFAULT_ALPHA)
                            setBehavior(message.behavior ?: loadingBehavior)
                            message.message?.let { setDescription(it) }
                        }
                    }
                    showLoadingDialogIfNeeded(loadingFragment, transaction)
                }
            }
            transaction.commit()
        }

        // A saved previous locale replaces the one set in attachBaseContext. If it differs from
        // the app locale, onResume recreates the activity.
        savedInstanceState?.let { bundle ->
            bundle[PREVIOUS_LOCALE_KEY]?.let {
                currentLocale = it as Locale
            }
        }

        // Log activity creation
        val activityUuid = intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey")
        val parentUuid = getParentUuid()
        logger.d("Activity created; UUID:$activityUuid; ParentUUID:$parentUuid; Instance:$this ")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Locale is Serializable, so it can be restored in onCreate.
        outState.putSerializable(PREVIOUS_LOCALE_KEY, currentLocale)
        super.onSaveInstanceState(outState)
    }

    /**
     * The default here is Cancelable, unlike the class default Blocking. The keyboard is hidden
     * first so it doesn't sit over the dialog.
     */
    fun showLoadingDialog(message: String? = null, behavior: Loader.Behavior = Loader.Behavior.Cancelable) {
        hideSoftKeyboard()

        loadingFragmentActionsSubject.onNext(LoadingFragmentActions.Show(message, DEFAULT_ALPHA, behavior))
    }

    /**
     * Tolerance 0.0001 absorbs float rounding, for example 0.00001 * DEFAULT_ALPHA still counts as
     * zero.
     */
    private infix fun Float.equalsWithDelta(another: Float) = abs(this - another) < 0.0001

    /**
     * Opacity is applied to an existing fragment directly, without throttling. For example,
     * progress 0.5 gives alpha 0.449. Progress 0 or below gives alpha 0 and sends Hide. Progress
     * above 1 is clamped, giving DEFAULT_ALPHA. A non-zero alpha sends Show only when the fragment
     * is missing or not visible.
     */
    fun updateLoadingDialog(progress: Float) {
        val alpha = progress.coerceIn(0f, 1f) * DEFAULT_ALPHA
        val loadingFragment = findLoadingFragment()?.apply {
            setOpacity(alpha)
        }
        if (alpha equalsWithDelta 0f) {
            loadingFragmentActionsSubject.onNext(LoadingFragmentActions.Hide)
        } else if (loadingFragment == null || !loadingFragment.isVisible) {
            loadingFragmentActionsSubject.onNext(LoadingFragmentActions.Show())
        }
    }

    fun hideLoadingDialog() {
        loadingFragmentActionsSubject.onNext(LoadingFragmentActions.Hide)
    }

    /**
     * Any RunningBunnyDialog fragments are removed before showing so dialogs don't stack. An
     * already visible fragment adds nothing to the transaction.
     */
    private fun showLoadingDialogIfNeeded(loadingFragment: LoadingFragment, fragmentTransaction: FragmentTransaction) {
        if (!loadingFragment.isVisible) {
            val oldFragments: List<RunningBunnyDialog> = supportFragmentManager.fragments.filterIsInstance<RunningBunnyDialog>()
            oldFragments.forEach(fragmentTransaction::remove)
            loadingFragment.show(fragmentTransaction, "UniversalRunningBunnyDialog")
        }
    }

    /**
     * Runs after onCreate, so a subclass's setContentView has already put R.id.toolbar in place.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        when (transitionStyle) {
            TransitionStyle.Push -> setupToolbar(ToolbarNavButton.Back)
            TransitionStyle.Modal -> setupToolbar(ToolbarNavButton.Close)
            TransitionStyle.None -> setupToolbar(ToolbarNavButton.Back)
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        resumeUserInteractions()
        // Also covers the first resume after onCreate when a restored locale differs.
        if (currentLocale != hopperLocaleReader.appLocale) onAboutToRecreateUponChangeOfLocale()
    }

    override fun onPause() {
        super.onPause()
        // Records the locale before leaving, so a change made on another screen is detected on
        // return.
        currentLocale = hopperLocaleReader.appLocale
    }

    /**
     * Locale caches are erased before recreate, so the new instance doesn't reuse strings from the
     * old locale. Subclasses can override this to react differently.
     */
    open fun onAboutToRecreateUponChangeOfLocale() {
        val cacheManager = getKoin().rootScope.get<LocaleCacheManager>()
        cacheManager.eraseOnLocaleChange()
        recreate()
    }

    /**
     * If newBase is null, the configuration stays empty apart from the locale, and super receives
     * null.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Copy the base configuration, keeping its uiMode, and apply the resolved app locale
        val configuration = Configuration().apply {
            newBase?.resources?.configuration?.let {
                val uiMode = it.uiMode
                setTo(it)
                this.uiMode = uiMode
            }
        }

        // The Koin root scope is used here because this is the earliest hook, before onCreate.
        hopperLocaleReader = getKoin().rootScope.get()
        currentLocale = hopperLocaleReader.waitForResolvedLocale()
        configuration.setLocale(currentLocale)

        super.attachBaseContext(newBase?.createConfigurationContext(configuration))
    }

    override fun getDelegate(): AppCompatDelegate {
        if (baseContextWrappingDelegate == null) {
            // Wraps the default delegate with the StringResourceProvider. Caching ensures every
            // call returns the same instance.
            baseContextWrappingDelegate = HopperAppCompatDelegate(super.getDelegate(), getKoin().rootScope.get<StringResourceProvider>())
        }
        return baseContextWrappingDelegate!!
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish so the exit animation replaces the default closing transition.
        when (transitionStyle) {
            TransitionStyle.Push -> slideOut()
            TransitionStyle.Modal -> slideDown()
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's Home or Up button acts like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun setSupportActionBarTitle(@StringRes resId: Int) {
        supportActionBar?.setTitle(resId)
    }

    /** Slides out to the right while the activity behind fades in */
    protected fun slideOut() {
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /** Slides in and fades out activity behind */
    protected fun slideIn() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.partial_fade_out)
    }

    /** Uses the activity open animations */
    protected fun slideUp() {
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
    }

    /** Uses the activity close animations */
    protected fun slideDown() {
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    /**
     * If R.id.toolbar is missing, nothing happens. None keeps the toolbar's own icon, but the
     * toolbar still becomes the support action bar.
     */
    protected open fun setupToolbar(navButton: ToolbarNavButton) {
        findViewById<Toolbar?>(R.id.toolbar)?.let { toolbar ->
            (when (navButton) {
                ToolbarNavButton.Close -> R.drawable.abc_ic_clear_material
                ToolbarNavButton.Back -> R.drawable.abc_ic_ab_back_material
                ToolbarNavButton.None -> null
            })?.let { iconRes ->
                toolbar.navigationIcon = DrawableUtils.getTintedDrawable(this, iconRes, R.color.accent_color)
            }
            setSupportActionBar(toolbar)
        }
    }

    fun hideSoftKeyboard() {
        val imm = getInputMethodManager()
        // Flag 0 hides the keyboard unconditionally, using the content view's window token.
        imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    /**
     * To change the default title, add a label to the AndroidManifest with the desired title
     */
    private fun resetTitle() {
        val activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        val label = activityInfo.labelRes
        // A labelRes of 0 means no label, so the default title is kept.
        if (label > 0) {
            title = resources.getString(label)
        }
    }

    companion object {
        /**
         * Default loading opacity, also the upper bound that progress is scaled to in
         * updateLoadingDialog.
         */
        private const val DEFAULT_ALPHA = 0.8980392f

        const val PREFERRED_LOCALE_KEY = "com.eldevan.mountainview.models.HopperSettings.preferred_locale"
        /**
         * Bundle key under which currentLocale is saved and restored.
         */
        const val PREVIOUS_LOCALE_KEY = "com.eldevan.mountainview.models.HopperSettings.previous_locale"
    }
}
