package com.dalretec.doctor.lib_ui_utils.base

/**
 * The recycler base Fragment
 */
abstract class RxRecyclerBindingFragment : RxBindingFragment()
