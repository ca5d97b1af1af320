/*
 * Hosts a view-binding screen: onCreate inflates the subclass's binding, pads an optional toolbar
 * for edge-to-edge drawing and makes it the support action bar, then registers the app with the WX
 * SDK. Only when that app is installed does it also register a broadcast receiver for the refresh
 * intent. initViews runs last in onCreate, so subclasses can use binding, toolbar and wxApi there.
 * onDestroy clears the binding and undoes the SDK and receiver registrations.
 */
package app.ui.base

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.util.actionBarHeight
import app.util.statusBarHeight
import cn.com.veltaza.app.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity() {
    private var _binding: VB? = null

    /**
     * Throws before onCreate sets _binding and again after onDestroy clears it.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Stays null when the layout has no R.id.topAppBar view.
     */
    protected var toolbar: Toolbar? = null
        private set

    var wxApi: IWXAPI? = null

    private var wxReceiver: WxAppRefreshReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content then draws behind the system bars, which is why the toolbar below is padded by
        // the status-bar height.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        _binding = getBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)
        val toolBar =
            binding.root.findViewById<Toolbar?>(R.id.topAppBar)
        toolBar?.let {
            toolBar.apply {
                // Room for the status bar above the toolbar's own height
                minimumHeight = statusBarHeight(this@BindingActivity) + actionBarHeight(this@BindingActivity)
                // With, for example, a 24 px status bar and a 56 px action bar, the toolbar is at
                // least 80 px tall and its content starts 24 px down, below the status bar.
                ViewCompat.setPaddingRelative(this, 0, statusBarHeight(this@BindingActivity), 0, 0)
            }
            toolbar = it
        }
        setSupportActionBar(toolbar)

        val wxAppId = getString(R.string.wx_app_id)
        this.wxApi = WXAPIFactory.createWXAPI(
            this,
            getString(R.string.wx_app_id),
            true
        )
        wxApi?.registerApp(wxAppId)

        // If the app is not installed, wxReceiver stays null and onDestroy skips unregistering it.
        if (wxApi?.isWXAppInstalled == true) {
            val wxReceiver = WxAppRefreshReceiver(
                this,
                wxAppId
            )
            val intentFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            ContextCompat.registerReceiver(
                /* context = */ this,
                /* receiver = */ wxReceiver,
                /* filter = */ intentFilter,
                // Sent by the WeChat app, so the receiver must be exported.
                /* flags = */ ContextCompat.RECEIVER_EXPORTED
            )
            this.wxReceiver = wxReceiver
        }
        initViews()
    }

    abstract fun initViews()

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onDestroy() {
        _binding = null
        wxReceiver?.let { unregisterReceiver(it) }
        wxReceiver = null
        wxApi?.unregisterApp()
        super.onDestroy()
    }
}
