package com.dalretec.doctor.lib_ui_utils.base

/**
 * The single base Fragment
 */
abstract class RxSingleBindingFragment : RxRecyclerBindingFragment()
