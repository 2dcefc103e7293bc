/*
 * Dialog shown after the user declines the protocol. Its bound layout sends clicks to one
 * single-click listener: the close button finishes all activities through ActivityManager and then
 * ends the process, and any other click just dismisses the dialog.
 */
package com.cytavio.pro.ui.page.protocols

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View

import com.cytavio.pro.R
import com.cytavio.pro.databinding.DialogDisagreeProtocolBinding
import com.cytavio.pro.ui.base.BaseDialogFragment
import com.cytavio.pro.ui.click.SingleClickListener
import com.dalretec.doctor.ui.manager.ActivityManager
import kotlin.system.exitProcess

/**
 * description: 不同意协议弹窗
 */
class DisagreeProtocolDialog: BaseDialogFragment() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_disagree_protocol
    }

    override fun initView(view: View?) {
        val binding = (DataBindingUtil.bind<ViewDataBinding>(view!!) as? DialogDisagreeProtocolBinding)!!
        binding.listener = object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                when (view?.id) {
                    R.id.tv_close -> {
                        exitApp()
                    }
                }
                // After a close click this is never reached, since exitProcess does not return.
                dismiss()
            }

        }

    }

    private fun exitApp() {
        ActivityManager.getInstance().finishAllActivity()
        exitProcess(0)
    }

    companion object
}
