/*
 * Empty class declaring no fields or methods.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.impl;

public class RecyclerPlaceholder {

}
