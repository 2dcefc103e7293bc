package com.dalretec.doctor.lib_ui_utils.base

/**
 * The maybe base Fragment
 */
abstract class RxMayBerBindingFragment : RxRecyclerBindingFragment()
