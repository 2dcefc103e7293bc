/*
 * Shows a waiting-for-opening page from a data-bound layout, with a flag that says whether the
 * layout shows its title. onCreateView reads the flag back from the arguments before binding it.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutWaitingOpeningBinding;
import com.dalretec.doctor.ui.BaseFragment;

public class WaitOpeningFragment extends BaseFragment {

    /**
     * Defaults to true. newInstance sets it as a field and also stores it in the arguments bundle.
     */
    public boolean hasTitle = true;

    public static WaitOpeningFragment newInstance(boolean hasTitle){
        WaitOpeningFragment fragment = new WaitOpeningFragment();
        fragment.hasTitle = hasTitle;
        Bundle args = new Bundle();
        args.putBoolean("hasTitle", hasTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reading the arguments keeps the flag after the system recreates the fragment without
            // newInstance; the current field value is the default.
            hasTitle = getArguments().getBoolean("hasTitle", hasTitle);
        }
        LayoutWaitingOpeningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_waiting_opening, container, false);
        binding.setHasTitle(hasTitle);
        return binding.getRoot();
    }
}
