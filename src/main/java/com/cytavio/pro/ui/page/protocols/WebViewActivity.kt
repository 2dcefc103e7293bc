/*
 * Full-screen web page with a title bar and a load progress bar. Callers open it through
 * toActivity, which puts the url and an optional title into the intent. onCreate reads them back,
 * wires a page client that shows and hides the bar around each load and a chrome client that feeds
 * it progress, then loads the url. Back steps through web history before closing the screen.
 */
package com.cytavio.pro.ui.page.protocols

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cytavio.pro.R
import com.dalretec.doctor.lib_ui_utils.util.statusbar.StatusBar
import com.dalretec.doctor.ui.BaseActivity
import android.widget.ProgressBar
import android.widget.TextView

/**
 * description: 网页
 */
class WebViewActivity : BaseActivity() {
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) as TextView }
    private val webView by lazy { findViewById<WebView>(R.id.webView) as WebView }
    private val pbLoad by lazy { findViewById<ProgressBar>(R.id.pbLoad) as ProgressBar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_ys)
        StatusBar.setStatusBarColor(this, ActivityCompat.getColor(this, R.color.white))
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The title extra is optional, and when it is absent the layout's own text stays; the url
        // extra is required and is read with !! below.
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        if (title != null) {
            tvTitle.text = title
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bar is shown at every page start and hidden on finish, so each navigation
                // inside the page shows it again.
                pbLoad.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pbLoad.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100, which matches a ProgressBar's default max.
                pbLoad.progress = newProgress
            }
        }
        // A wide viewport with overview mode fits pages wider than the screen, and built-in
        // controls keep zoom available.
        webView.settings.let {
            it.javaScriptEnabled = true
            it.setSupportZoom(true)
            it.builtInZoomControls = true
            it.useWideViewPort = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            it.loadWithOverviewMode = true
        }
        webView.loadUrl(url!!)

    }

    companion object{
        /**
         * Always puts the url extra that setupWebView requires; the title is added only when one
         * is given.
         */
        fun toActivity(context: Context,url : String, title : String? = null){
            val intent = Intent(context, WebViewActivity::class.java)
            if (title != null){
                intent.putExtra("title",title)
            }
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history and closes the screen only when no earlier
        // page remains.
        if (webView.canGoBack()) webView.goBack() else finish()
    }

}
