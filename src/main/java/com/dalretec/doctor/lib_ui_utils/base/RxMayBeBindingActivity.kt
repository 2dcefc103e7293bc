package com.dalretec.doctor.lib_ui_utils.base

/**
 * The maybe base Activity
 */
abstract class RxMayBeBindingActivity : RxRecyclerBindingBaseActivity()
