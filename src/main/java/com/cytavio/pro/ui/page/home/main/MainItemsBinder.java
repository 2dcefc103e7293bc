/*
 * Inflates one data-bound row per MainItem into a LinearLayout as soon as it is constructed,
 * binding each row to its item's model and listener.
 */
package com.cytavio.pro.ui.page.home.main;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemFragmentMainDbBinding;

import java.util.List;

public class MainItemsBinder {

    private LinearLayout container;
    private List<MainItem> items;

    public MainItemsBinder(LinearLayout container, List<MainItem> items) {
        this.container = container;
        this.items = items;
        addItemViews();
    }

    private void addItemViews() {
        // Rows are appended in list order after any views already in the container; an empty list
        // adds nothing.
        for (MainItem item : items) {
            ItemFragmentMainDbBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_fragment_main_db, container, false);
            binding.setListener(item.listener);
            binding.setModel(item.model);
            container.addView(binding.getRoot());
        }
    }
}
