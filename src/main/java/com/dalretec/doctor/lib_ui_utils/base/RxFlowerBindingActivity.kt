package com.dalretec.doctor.lib_ui_utils.base

/**
 * The flower base Activity
 */
abstract class RxFlowerBindingActivity : RxRecyclerBindingBaseActivity()
