/*
 * First-run consent screen that sits in front of the splash screen. On each launch, a stored
 * boolean that defaults to true decides whether to show the permission list and policy text or go
 * straight to SplashActivity. Consenting writes false, so later launches skip this page, while
 * declining opens DisagreeProtocolDialog. The tips text gets two clickable spans that open
 * WebViewActivity, and the list is filled from a fixed set of ProtocolEntity items drawn by
 * ProtocolAdapter.
 */
package com.cytavio.pro.ui.page.protocols

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.cytavio.pro.R
import com.cytavio.pro.ui.page.SplashActivity
import com.dalretec.doctor.lib_ui_utils.util.statusbar.StatusBar
import com.dalretec.doctor.ui.BaseActivity
import com.dalretec.doctor.utils.SPUtils
import android.support.v7.widget.RecyclerView
import android.widget.TextView

/**
 * description: 协议页
 */

class ProtocolActivity : BaseActivity() {
    /**
     * Views are looked up lazily on first use, so they must not be touched before setContentView;
     * on the skip-to-splash path none of them is ever accessed.
     */
    private val tvDisagree by lazy { findViewById<TextView>(R.id.tvDisagree) as TextView }
    private val btnConsent by lazy { findViewById<View>(R.id.btnConsent) as View }
    private val rvProfessorList by lazy { findViewById<RecyclerView>(R.id.rvProfessorList) as RecyclerView }
    private val tvTips by lazy { findViewById<TextView>(R.id.tvTips) as TextView }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this activity is not the root of its task, it closes at once instead of showing the
        // consent page again.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Because the default is true, a fresh install, or one where the flag was never written,
        // shows the consent screen.
        if(SPUtils.getInstance().getBoolean("SP_PROTOCOL_FIRST_OPEN", true)){
            setContentView(R.layout.activity_protocol)
            StatusBar.setStatusBarColor(this, ActivityCompat.getColor(this, R.color.white))
            bindClickListeners()
            setupProtocolText()
            setupRecyclerView()
        }else {
            navigateToSplash()
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        tvDisagree.setOnClickListener {
            DisagreeProtocolDialog().show(supportFragmentManager, "DisagreeProtocolDialog")
        }
        btnConsent.setOnClickListener {
            // The flag is written before navigating so that the next launch goes straight to the
            // splash screen.
            SPUtils.getInstance().put("SP_PROTOCOL_FIRST_OPEN", false)
            navigateToSplash()
        }
    }

    private fun navigateToSplash() {
        startActivity(Intent(this@ProtocolActivity, SplashActivity::class.java))
        finish()
    }

    private fun setupRecyclerView() {
        rvProfessorList.let {
            it.layoutManager = LinearLayoutManager(this@ProtocolActivity)
            it.adapter = ProtocolAdapter(buildProtocolList())
        }
    }

    /**
     * Six fixed entries, each pairing a permission icon with its title and explanation; the list
     * order is the display order.
     */
    private fun buildProtocolList(): List<ProtocolEntity> {
        val protocolList = arrayListOf<ProtocolEntity>()
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_phone, "读取手机状态信息", "用于判别用户身份，预防恶意程序及安全运营所需"))
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_call, "拨打电话", "如您在APP中使用电话通信功能与经纪人联系，我们将使用该权限"))
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_tape, "录音功能", "如您在APP中使用语音通信功能与经纪人或客服联系，我们将使用该权限"))
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_save, "读取修改或删除您SD卡中的权限", "为提升您的浏览体验，我们将缓存部分首页图片，为此需要读取您的SD卡权限，如您需要更换头像或者向客服提交图片信息时需要调取相册权限，但我们不会主动读取您的SD卡数据"))
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_location, "位置信息", "如您使用城市切换，房源筛选，我们将使用该权限"))
        protocolList.add(ProtocolEntity(R.mipmap.icon_permission_camera, "使用手机摄像头", "如您需要修改头像，上传房源备件，我们将使用该权限"))
        return protocolList
    }

    private fun setupProtocolText() {
        val tips = tvTips.text.toString()
        // Both bracketed titles must occur in the tips string, because their indices go straight
        // into setSpan; each end is the start plus the title length, which gives an exclusive end
        // index.
        val hierarchyStart = tips.indexOf("《示例隐私政策》", 0, false)
        val hierarchyEnd = hierarchyStart + "《示例隐私政策》".length

        val serviceStart = tips.indexOf("《示例用户服务协议》", 0, false)
        val serviceEnd = serviceStart + "《示例用户服务协议》".length

        val linkColor: Int = ContextCompat.getColor(this, R.color.color_fd5056)

        val content = SpannableString(tips)
        // Not calling super skips ClickableSpan's default underline and link colour, so only
        // linkColor is applied.
        content.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
            }
            override fun onClick(widget: View) {
                WebViewActivity.toActivity(this@ProtocolActivity, "https://agent.app.example/others/appstore-secret?theme=2", "示例隐私政策")
            }
        },hierarchyStart,hierarchyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        content.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
            }
            override fun onClick(widget: View) {
                WebViewActivity.toActivity(this@ProtocolActivity, "https://agent.app.example/others/appstore-secret?theme=2", "服务协议及隐私政策")
            }
        },serviceStart,serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置取消默认点击态的背景颜色.
        tvTips.movementMethod = LinkMovementMethod.getInstance()
        tvTips.highlightColor = Color.TRANSPARENT
        // The spans only respond to taps because LinkMovementMethod is set above; the plain text
        // is replaced last with the spanned copy.
        tvTips.text = content
    }

    companion object

}
