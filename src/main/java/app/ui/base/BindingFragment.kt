/*
 * Wraps each page's binding in the shared R.layout.fragment_abs frame: the content view is
 * appended to its ViewSwitcher, and child 0 holds the progress bar, progress text and EmptyView.
 * showContent and showError flip between the two with fade animations. Pages that are not loadable
 * jump to content right after initViews; loadable ones wait for showContent. While the fragment is
 * resumed, a default-network callback watches connectivity. If the view was created offline, the
 * first onAvailable calls onRefreshRequested once on the main thread.
 */
package app.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.net.isOffline
import app.util.applyStatusBarMode
import cn.com.veltaza.app.R
import cn.com.veltaza.app.widget.EmptyView

abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    private var viewSwitcher: ViewSwitcher? = null
    private var progressBar: ContentLoadingProgressBar? = null
    private var emptyView: EmptyView? = null
    private var progressText: TextView? = null
    /**
     * Set in onViewCreated only when the device is offline; the network callback clears it before
     * reloading, so one outage gives one reload.
     */
    private var pendingLoad = false

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: VB? = null

    /**
     * Lazy, so requireContext is first called in onResume, while the fragment is attached.
     */
    private val connectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Run the load that was skipped while the device was offline, on the main thread: the
            // callback comes on the connectivity thread.
            view?.post {
                // Read and cleared on the main thread, the same thread onViewCreated sets it on.
                if (pendingLoad) {
                    pendingLoad = false
                    onRefreshRequested()
                }
            }
            super.onAvailable(network)
        }
    }

    val binding: VB
        get() = _binding!!

    /**
     * Same as binding, so it also throws outside the onCreateView to onDestroyView window.
     */
    fun requireBinding(): VB = binding

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyStatusBarMode(requireActivity(), 0)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_abs, group, false)

        // Inflated without attaching; the root is added to the switcher below, and group only
        // supplies layout params.
        _binding = bindingInflater.invoke(inflater, group, false)
        val contentView = _binding?.root as View

        viewSwitcher = root.findViewById(R.id.viewSwitcher)
        progressBar = viewSwitcher?.findViewById(android.R.id.progress)
        progressText = viewSwitcher?.findViewById(R.id.progressTextView)
        emptyView = viewSwitcher?.findViewById(R.id.emptyView)
        viewSwitcher?.addView(contentView)

        return root
    }

    final override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        // The insets are returned unconsumed, so child views still receive them after
        // onApplyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            onApplyInsets(
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()),
                windowInsets.getInsets(WindowInsetsCompat.Type.ime()),
                v
            )
            windowInsets
        }
        val fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        viewSwitcher?.inAnimation = fadeIn
        viewSwitcher?.outAnimation = fadeOut
        initViews(bundle)
        // Runs after initViews, so a subclass's setup is done before its content is shown.
        if (!isLoadable()) {
            showContent()
        }
        // Only notes the skipped load; the reload happens when the network callback later reports
        // a network.
        if (isOffline(requireContext()))
            pendingLoad = true
    }

    open fun onApplyInsets(systemBars: Insets?, ime: Insets?, v: View) {}

    /** Name of the page in logs; defaults to the class name. */
    open val screenName: String
        get() = javaClass.simpleName

    open fun getLogTag(): String = screenName

    open fun isRootPage(): Boolean = false

    /** Whether the page draws under the status bar without a toolbar; no page in the app does. */
    open fun isFullScreen(): Boolean = false

    open fun onRefreshRequested() {}

    /**
     * Called on every resume, so each page resets the shared action bar: empty title, up arrow on,
     * and the bar is shown only for root pages.
     */
    open fun configureActionBar(actionBar: ActionBar?) {
        actionBar?.setTitle("")
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (isRootPage())
            actionBar?.show()
        else
            actionBar?.hide()
    }

    open fun isLoadable(): Boolean = false

    abstract fun initViews(savedInstanceState: Bundle?)

    fun showError(
        errorTitle: String?,
        error: String?,
        listener: View.OnClickListener?
    ) {
        // Switches back to the progress/empty page if content is showing, then shows the message
        // with the listener, e.g. a retry click.
        if (viewSwitcher?.displayedChild != 0) viewSwitcher?.showPrevious()
        progressBar?.hide()
        progressText?.setVisibility(View.GONE)
        emptyView?.setVisibility(View.VISIBLE)
        emptyView?.showMessage(errorTitle, error, listener)
    }

    fun showContent() {
        // Flips only from child 0, so repeated calls keep content showing.
        if (viewSwitcher?.displayedChild == 0)
            viewSwitcher?.showNext()
        progressBar?.hide()
        progressText?.setVisibility(View.GONE)
    }

    override fun onResume() {
        configureActionBar((activity as? AppCompatActivity)?.supportActionBar)
        // Paired with onPause, so the callback is registered once per resume and removed before
        // the next one.
        connectivityManager.registerDefaultNetworkCallback(
            networkCallback
        )
        super.onResume()
    }

    override fun onPause() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
