package com.dalretec.doctor.lib_ui_utils.base

/**
 * The observable base Activity
 */
abstract class RxObservableBindingActivity : RxRecyclerBindingBaseActivity()
