package com.dalretec.doctor.lib_ui_utils.base

/**
 * The flower base Fragment
 */
abstract class RxFlowerBindingFragment : RxRecyclerBindingFragment()
