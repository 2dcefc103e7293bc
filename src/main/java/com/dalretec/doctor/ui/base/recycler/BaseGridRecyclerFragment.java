/*
 * Declares a recycler-list fragment type that adds nothing to BaseRecyclerFragment and leaves
 * setupRecyclerView to subclasses.
 */
package com.dalretec.doctor.ui.base.recycler;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.base.PagedLoader;

public abstract class BaseGridRecyclerFragment<K extends PagedLoader, T extends BaseRecyclerAdapter> extends
		BaseRecyclerFragment<K, T> {
}
