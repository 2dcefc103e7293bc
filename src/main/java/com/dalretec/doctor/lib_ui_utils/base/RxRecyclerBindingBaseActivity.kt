package com.dalretec.doctor.lib_ui_utils.base

/**
 * The recycler base BaseActivity
 */
abstract class RxRecyclerBindingBaseActivity : RxBindingBaseActivity()
