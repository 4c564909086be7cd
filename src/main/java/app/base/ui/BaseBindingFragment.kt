/*
 * Base for fragments whose view comes from a data binding. The subclass builds the binding in
 * createBinding, and the setup hooks then run in a fixed order once the view is created. The
 * binding gets this fragment as its lifecycle owner only on the frame after the activity is
 * created, and is unbound when the view is destroyed.
 */
package app.base.ui

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned in onCreateView2, so reading it before then throws
     * UninitializedPropertyAccessException; after onDestroyView it still holds the unbound
     * binding.
     */
    lateinit var binding: T

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this order after the binding exists, so a later hook can rely on what
        // an earlier one set up.
        onCreate3(savedInstanceState)
        initData()
        initViews()
        setupViews()
        setupPager()
        bindEvents()
    }

    /** Sets up the page's views once the binding is made (subclasses name this step onCreate3, initData, initViews, setupViews, setupPager or bindEvents). */
    open fun onCreate3(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupPager() {}

    open fun bindEvents() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting lifecycleOwner waits for the next frame through ViewFrameCallback, so
        // LiveData-backed binding expressions start observing only from then on.
        val callback = ViewFrameCallback(this)
        Choreographer.getInstance().postFrameCallback(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinds and drops the owner so the binding stops observing this fragment once its view
        // is gone.
        binding.unbind()
        binding.lifecycleOwner = null

        onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()

        // Applies any pending binding changes at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewDestroyed() {}

    override fun getLayoutRes(): Int = 0
}
