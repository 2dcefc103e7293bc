package com.dalretec.doctor.lib_ui_utils.base

/**
 * The observable base Fragment
 */
abstract class RxObservableBindingFragment : RxRecyclerBindingFragment()
