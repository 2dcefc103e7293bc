/*
 * Base fragment that inflates getLayoutId, passes the view to initView, and calls initData once
 * the view is created. It turns resume/pause, hidden changes and the user-visible hint into
 * onVisible and onInvisible callbacks, firing them only while the fragment is resumed. getContext
 * falls back to the context saved in onAttach.
 */
package com.dalretec.doctor.lib_ui_utils.base

import android.content.Context
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalretec.doctor.utils.kt.RDLogger
import com.dalretec.doctor.utils.kt.debug
import io.reactivex.disposables.CompositeDisposable

/**
 * The common base Fragment
 */
abstract class RxBindingFragment : Fragment(), RDLogger {

    private var disposable: CompositeDisposable? = null
    /**
     * Saved in onAttach and never cleared, so after onDetach getContext can still return it.
     */
    private var attachedContext: Context? = null

    abstract fun initView(view: View)

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container adds the view itself, so attaching here would add it twice.
        val view = inflater.inflate(getLayoutId(), container, false)
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Visible means resumed, hinted visible and not hidden; onPause uses the same test so each
        // onVisible is paired with an onInvisible.
        if (userVisibleHint && !isHidden) {
            onVisible()
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint && !isHidden) {
            onInvisible()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        debug { "lifeCycle[onActivityCreated]" }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        debug("lifeCycle[onHiddenChanged] hidden = $hidden")

        // Hide and show changes only signal while resumed and hinted visible.
        if (!hidden && isResumed && userVisibleHint) {
            onVisible()
        } else if (hidden && isResumed && userVisibleHint) {
            onInvisible()
        }
    }

    override fun onDetach() {
        super.onDetach()
        debug { "lifeCycle[onDetach]" }
    }

    override fun onDestroy() {
        super.onDestroy()

        disposeSubscriptions()
    }

    override fun getContext(): Context {
        // Throws NullPointerException only when called before onAttach has ever run.
        if (super.getContext() == null) {

            if (attachedContext != null) {
                return attachedContext!!
            }
            throw NullPointerException("Please Check function getContext() must after function onAttach() done")
        }

        return super.getContext()!!
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Compared before super updates the hint, so a repeated value dispatches nothing.
        val visibilityChanged = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && visibilityChanged) {
            if (userVisibleHint) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    /**
     * Called from onDestroy; does nothing while the composite is null.
     */
    open fun disposeSubscriptions() {
        disposable?.dispose()
    }
}
