/*
 * Base activity that runs a fixed setup chain when a layout id is set. setContentView calls
 * onContentLoaded, reads the "toolTitle" and "menuId" extras, applies the title to the toolbar
 * found by its library id, installs that toolbar as the action bar, and then calls initViews.
 * Options menu inflation and up-button handling read the same menuId and isHomeAsUpEnabled state.
 * A loading overlay is attached to the content view after a delay through an Rx timer and
 * cancelled by hideLoading. Pending subscriptions are held in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.dalretec.doctor.lib_ui_utils.base

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dalretec.doctor.lib_ui_utils.LibResources
import com.dalretec.doctor.lib_ui_utils.ui.DRLoadingView
import com.dalretec.doctor.lib_ui_utils.ui.LoadingView
import com.dalretec.doctor.utils.kt.RDLogger
import com.dalretec.doctor.utils.kt.debug
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The common base Activity
 */
abstract class RxBindingBaseActivity : AppCompatActivity(), RDLogger {

    private var contextRef: WeakReference<Context>? = null
    /**
     * -1 means no menu; any other value is inflated as a menu resource in onCreateOptionsMenu.
     */
    private var menuId: Int = -1
    private var toolTitle: String? = null
    /**
     * Created lazily on the first loading subscription, so cancelDisposable does nothing before
     * any loading was shown.
     */
    private var disposable: CompositeDisposable? = null
    private var loadingView: DRLoadingView? = null
    private var loadingDisposable: Disposable? = null
    /**
     * Random per instance and set to null in onDestroy.
     */
    private var instanceUuid: UUID? = UUID.randomUUID()

    companion object {
        // Runs once when the class is initialised, before any subclass inflates vector drawables;
        // onCreate repeats the call for each instance.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private var toolbar: Toolbar? = null

    open fun getToolbar() = this.toolbar
    open fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    open fun getMenuId() = this.menuId
    open fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    open fun getToolTitle() = this.toolTitle
    open fun setToolTitle(toolTitle: String?) {
        this.toolTitle = toolTitle
    }

    abstract fun onContentLoaded(layoutResID: Int)

    abstract fun initViews()

    open fun onPreCreate() {}

    open fun isHomeAsUpEnabled(): Boolean = false

    abstract fun onIntentReceived(intent: Intent)

    open protected fun setInstanceUuid(uuid: UUID?) {
        this.instanceUuid = uuid
    }

    /**
     * Wraps this activity in a WeakReference on first use and returns its referent; the !! throws
     * NullPointerException if the reference has been cleared.
     */
    protected fun getActivityContext(): Context {
        if (contextRef == null) {
            contextRef = WeakReference<Context>(this@RxBindingBaseActivity)
        }
        return contextRef!!.get()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        debug { "LifeCycle[onCreate]" }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, and the assignment replaces any
        // other system UI flags set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The subclass hook runs last, after the status bar and vector settings are applied.
        onPreCreate()
    }

    override fun onStart() {
        super.onStart()
        debug { "LifeCycle[onStart]" }
    }

    override fun onResume() {
        super.onResume()
        debug { "LifeCycle[onResume]" }
    }

    override fun onPause() {
        super.onPause()
        debug { "LifeCycle[onPause]" }
    }

    override fun onRestart() {
        super.onRestart()
        debug { "LifeCycle[onRestart]" }
    }

    override fun onStop() {
        super.onStop()
        debug { "LifeCycle[onStop]" }
    }

    override fun onDestroy() {
        super.onDestroy()
        debug { "LifeCycle[onDestroy]" }

        // Disposing here stops a pending delayed loading emission from touching views after
        // destruction.
        setInstanceUuid(null)

        cancelDisposable()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        if (getMenuId() != -1) {
            menuInflater.inflate(getMenuId(), menu)
            return true
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The up arrow behaves like back; it is shown only when isHomeAsUpEnabled returns true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setIntent(newIntent: Intent) {
        // Re-reads extras, so toolTitle, menuId and onIntentReceived reflect the replacement
        // intent.
        super.setIntent(newIntent)
        readIntentExtras()
    }

    override fun setContentView(layoutResID: Int) {
        // Only this layout-id overload of setContentView triggers the toolbar and initViews setup.
        super.setContentView(layoutResID)
        setupToolbar(layoutResID)
    }

    /**
     * Extras are read before the toolbar lookup so a title passed in the intent is applied, and
     * initViews runs last so subclasses see the action bar already configured.
     */
    private fun setupToolbar(layoutResID: Int) {
        onContentLoaded(layoutResID)

        readIntentExtras()

        // Layouts without a view carrying this id give null, which skips the title and
        // setSupportActionBar.
        setToolbar(findViewById(LibResources.IdRes.view_id_toolbar) as Toolbar?)
        val toolbar = getToolbar()
        if (toolbar != null) {
            // A null or empty title clears the toolbar title; for example, a "toolTitle" extra of
            // "" leaves no text.
            if (TextUtils.isEmpty(getToolTitle())) {
                toolbar.title = null
            } else {
                toolbar.title = getToolTitle()
            }
            setSupportActionBar(toolbar)
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled())
        }

        initViews()
    }

    fun <T : ViewDataBinding> getBinding(@LayoutRes layoutResID: Int): T {
        // Binds the first child of the content frame, the root that setContentView inflated,
        // rather than inflating anything; it must follow setContentView, and the !! throws if bind
        // returns null.
        return DataBindingUtil.bind<T>((findViewById<ViewGroup>(android.R.id.content) as ViewGroup).getChildAt(0))!!
    }

    private fun readIntentExtras() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("toolTitle")) {
                setToolTitle(extras.getString("toolTitle"))
            }
            if (extras.containsKey("menuId")) {
                setMenuId(extras.getInt("menuId"))
            }
        }
        // onIntentReceived is called whether or not the intent has extras.
        onIntentReceived(getIntent())
    }

    open fun cancelDisposable() {
        // A disposed CompositeDisposable stays disposed, so any subscription added to it
        // afterwards is disposed immediately.
        disposable?.dispose()
    }

    /**
     * Milliseconds to wait before a non-immediate loading view appears.
     */
    open fun getLoadingDelay(): Long = 1000

    open fun showDefaultLoading() {
        showLoading(createLoadingView())
    }

    open fun showLoading(loadingView: DRLoadingView?) {
        showLoadingWithDelay(loadingView, false)
    }

    open fun showLoadingWithDelay(loadingView: DRLoadingView?, immediate: Boolean) {
        // Emits once after 0 ms when immediate, otherwise after getLoadingDelay (1000 ms by
        // default), then switches to the main thread because the callback edits views; showLoading
        // always passes false.
        Observable.just(immediate)
                .delay(if (immediate) 0L else getLoadingDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    debug { "onNext" }

                    // The first show attaches the given view, or a default LoadingView when none
                    // is given, to the content frame; later shows swap views only when the new one
                    // has a different class.
                    if (this@RxBindingBaseActivity.loadingView == null) {
                        this@RxBindingBaseActivity.loadingView = loadingView
                                ?: LoadingView(this@RxBindingBaseActivity)
                        (findViewById<ViewGroup>(android.R.id.content) as ViewGroup).addView(this@RxBindingBaseActivity.loadingView as View)
                    } else if (loadingView != null) {
                        val newClassName = loadingView.javaClass.name
                        val oldClassName = this@RxBindingBaseActivity.loadingView!!.javaClass.name

                        if (!TextUtils.equals(newClassName, oldClassName)) {
                            val owner = findViewById<ViewGroup>(android.R.id.content) as ViewGroup
                            owner.removeView(this@RxBindingBaseActivity.loadingView as View)
                            this@RxBindingBaseActivity.loadingView = loadingView
                            owner.addView(this@RxBindingBaseActivity.loadingView as View)
                        }
                    }

                    // Starts whichever loading view is current, including a reused one when a null
                    // or same-class view was passed.
                    this@RxBindingBaseActivity.loadingView?.startLoading()
                }, {

                    debug { "onError" }

                    it.printStackTrace()
                }, {

                    debug { "onComplete" }
                }, {
                    debug { "dispose call" }

                    // Kept so hideLoading can cancel a delayed show. Each call disposes and
                    // replaces the previous handle.
                    loadingDisposable?.dispose()
                    loadingDisposable = it
                    // The onSubscribe callback runs at subscription time, so the handle is stored
                    // before the delay elapses.
                    if (disposable == null) disposable = CompositeDisposable()
                    disposable?.add(it)
                })
    }

    open fun hideLoading() {
        // Cancels a show still waiting on its delay; the overlay view stays attached and is reused
        // by the next show.
        loadingDisposable?.dispose()
        loadingView?.dismissLoading()
    }

    /**
     * Reads the theme's loadingClass attribute and builds that class through its public
     * constructor taking a Context; a missing attribute or any reflection failure yields null, and
     * showLoading then falls back to LoadingView.
     */
    private fun createLoadingView(): DRLoadingView? {
        val a = obtainStyledAttributes(LibResources.StyleableRes.ActivityTheme)
        val className = if (a.hasValue(LibResources.StyleableRes.ActivityTheme_loadingClass))
            a.getString(LibResources.StyleableRes.ActivityTheme_loadingClass) else null
        // Recycled before the reflection so the typed array is released even when construction
        // throws.
        a.recycle()
        if (className != null) {
            try {
                val clazz = Class.forName(className)
                val constructor = clazz.getConstructor(Context::class.java)
                return constructor.newInstance(this@RxBindingBaseActivity) as DRLoadingView
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }
}
