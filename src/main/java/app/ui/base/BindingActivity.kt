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

/**
 * Base for view-binding screens. Subclasses provide the inflater and set up views in initViews,
 * which runs once binding, toolbar and wxApi are in place.
 */
abstract class BindingActivity : AppCompatActivity() {
    private var binding: ViewBinding? = null

    /**
     * Throws if called before onCreate sets the binding or after onDestroy clears it.
     */
    fun getBinding() = binding!!

    protected var toolbar: Toolbar? = null
        private set

    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws behind the system bars from here on, which is why the toolbar below is
        // padded by the status bar height.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = getBindingInflater().invoke(layoutInflater)
        setContentView(requireNotNull(binding).root)
        val toolBar =
            getBinding().root.findViewById<Toolbar?>(R.id.topAppBar)
        toolBar?.let {
            toolBar.apply {
                // Room for the status bar above the toolbar's own height
                minimumHeight = statusBarHeight(this@BindingActivity) + actionBarHeight(this@BindingActivity)
                ViewCompat.setPaddingRelative(this, 0, statusBarHeight(this@BindingActivity), 0, 0)
            }
            toolbar = it
        }
        // Passes null when the layout has no topAppBar, leaving no support action bar.
        setSupportActionBar(toolbar)

        val wxAppId = getString(R.string.wx_app_id)
        this.wxApi = WXAPIFactory.createWXAPI(
            this,
            getString(R.string.wx_app_id),
            true
        )

        // The refresh receiver is registered only when the client is installed.
        if (wxApi?.isWXAppInstalled == true) {
            val wxReceiver: WxAppRefreshReceiver = WxAppRefreshReceiver(
                this,
                wxAppId
            )
            val intentFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            ContextCompat.registerReceiver(
                /* context = */ this,
                /* receiver = */ wxReceiver,
                /* filter = */ intentFilter,
                /* flags = */ ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        initViews()
    }

    abstract fun initViews()

    abstract fun getBindingInflater(): (LayoutInflater) -> ViewBinding

    override fun onDestroy() {
        binding = null
        wxApi?.unregisterApp()
        super.onDestroy()
    }
}
