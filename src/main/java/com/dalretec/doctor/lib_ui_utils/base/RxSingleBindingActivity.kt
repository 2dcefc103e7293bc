package com.dalretec.doctor.lib_ui_utils.base

/**
 * The single base Activity
 */
abstract class RxSingleBindingActivity : RxRecyclerBindingBaseActivity()
