/*
 * Shows a web page in the activity's web frame, taking a URL, an optional ContentVO and a toolbar
 * flag from the intent extras that createIntent builds. initViews wires the chrome, page and
 * long-click clients and exposes NewsWebJsBridge to page scripts as androidClientInterface. It
 * then loads the content's h5Url when content is present, or the plain URL otherwise. Back
 * navigation first walks the web view's history, and the web view follows the activity's resume,
 * pause and destroy. Every web view access passes the view through the controller's checkWebView
 * before use.
 */
package cn.com.veltaza.app.ui.news

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import app.di.InjectableActivity
import app.ui.binding.NewsWebBinding
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ContentVO
import cn.com.veltaza.app.ui.news.webview.AndroidWebViewController
import cn.com.veltaza.app.ui.news.webview.NewsDetailWebHost
import cn.com.veltaza.app.ui.news.webview.NewsLongClickCallback
import cn.com.veltaza.app.ui.news.webview.NewsWebChromeClient
import cn.com.veltaza.app.ui.news.webview.NewsWebJsBridge
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.settings.SettingsManager

@AndroidEntryPoint
class NewsDetailActivity : InjectableActivity<NewsWebBinding>(1) {

    companion object {
        /** Opens [content]'s H5 page, or else [url]; null when there is neither to load. */
        @JvmStatic
        fun createIntent(context: Context, url: String? = null, content: ContentVO? = null, showToolbar: Boolean = false): Intent? {
            // Returns null only when both are missing: a null or empty url with no content. A
            // non-null content passes even with no url.
            if (content == null && url.isNullOrEmpty()) return null
            return Intent(context, NewsDetailActivity::class.java)
                .putExtra("extra_url", url)
                .putExtra("extra_content_vo", content)
                .putExtra("extra_show_toolbar", showToolbar)
        }
    }

    var url = ""
    var content: ContentVO? = null
    private var showToolbar: Boolean = false

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var settingsManager: SettingsManager

    private val chromeClient = NewsWebChromeClient()
    private val webViewClient = NewsDetailWebHost(this)
    private val longClickListener = NewsLongClickCallback()

    val viewModel: NewsDetailViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater) -> NewsWebBinding = NewsWebBinding::inflate

    override fun initViews() {
        url = intent?.getStringExtra("extra_url") ?: ""
        // From API 34 the typed overload is used; older releases use the untyped call with a safe
        // cast, so an extra of another type leaves content null.
        content = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("extra_content_vo", ContentVO::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_content_vo") as? ContentVO
        }
        showToolbar = intent?.getBooleanExtra("extra_show_toolbar", false) ?: false
        binding.newsWebFrame.setAcceptThirdPartyCookies(true)
        binding.newsWebFrame.setWebChromeClient(chromeClient)
        binding.newsWebFrame.setWebViewClient(webViewClient)
        binding.newsWebFrame.isLongClickable = true
        binding.newsWebFrame.setOnLongClickListener(longClickListener)

        supportActionBar?.title = ""
        // The title is always cleared. Without the toolbar flag the action bar is hidden; with the
        // flag and no content, it gets a white background; with both, its background is left as it
        // is.
        if (!showToolbar) supportActionBar?.hide()
        else if (content == null)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        val jsCallback = NewsWebJsBridge(this, moshi, settingsManager, wxApi)
        val jsFrame = binding.newsWebFrame
        // The bridge is registered only when the frame already has a web view; otherwise page
        // scripts get no androidClientInterface.
        jsFrame.webView?.let {
            jsFrame.controller!!.checkWebView(it)
            it.addJavascriptInterface(jsCallback, "androidClientInterface")
        }

        // 有内容时加载内容的 h5 地址，否则加载传入的 url
        val currContent = content
        // Content wins over url. For example, with both a url and content carrying an h5Url, the
        // h5Url loads and url is ignored.
        val currUrl = if (currContent == null) url else currContent.h5Url
        val webFrame = binding.newsWebFrame
        val webView = webFrame.webView
        // Nothing loads, and only a warning is logged, when there is no web view or the chosen
        // address is empty.
        if (webView == null) {
            Log.w("NewsWebFrameLayout", "initWebView first!!!")
        } else if (TextUtils.isEmpty(currUrl)) {
            Log.w("NewsWebFrameLayout", "loadUrl empty!!!")
        } else {
            webFrame.controller!!.checkWebView(webView)
            webView.loadUrl(currUrl)
        }
    }

    override fun onBackPressed() {
        val webFrame = binding.newsWebFrame
        webFrame.webView?.let {
            webFrame.controller!!.checkWebView(it)
            // Back returns to the previous web page while history exists; only an empty history
            // lets the activity handle back.
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }

        Log.w("@@@", "NewsDetailActivity go back")
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button reuses the same back logic, so it also steps through web
                // history first.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses these slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.nav_slide_in_left, R.anim.nav_slide_out_right)
    }

    override fun onResume() {
        val webFrame = binding.newsWebFrame
        val controller = webFrame.controller
        // The web view is resumed before the activity's own onResume, and only when the frame has
        // both a controller and a web view; onPause and onDestroy use the same guard.
        if (controller != null) {
            webFrame.webView?.let {
                controller.checkWebView(it)
                it.onResume()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        val webFrame = binding.newsWebFrame
        val controller = webFrame.controller
        if (controller != null) {
            webFrame.webView?.let {
                controller.checkWebView(it)
                it.onPause()
            }
        }
        super.onPause()
    }

    override fun onDestroy() {
        val webFrame = binding.newsWebFrame
        val controller = webFrame.controller
        if (controller != null) {
            webFrame.webView?.let {
                controller.checkWebView(it)
                // Destroyed before super.onDestroy; the web view must not be used after this call.
                it.destroy()
            }
        }
        super.onDestroy()
    }

}

/** The controller's check is static in Java; this lets the calls above go through the frame's controller. */
private fun AndroidWebViewController.checkWebView(view: android.view.View) = AndroidWebViewController.checkWebView(view)
