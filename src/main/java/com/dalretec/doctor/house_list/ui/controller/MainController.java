package com.dalretec.doctor.house_list.ui.controller;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.github.elrivia.house_list.BindingVariable;

/**
 * Screen state shown in the title bar of the house list screens.
 */
public class MainController extends BaseObservable {
    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BindingVariable.title);
    }
}
