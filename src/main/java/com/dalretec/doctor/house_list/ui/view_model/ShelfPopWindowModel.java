/*
 * Holds the observable state of a shelf popup: two usage texts, a content string and an
 * optimize-selected flag. Each setter assigns its field and then calls the inherited
 * notifyPropertyChanged with the matching BindingVariable id, so views bound to that property
 * refresh. The getters only return the fields.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import com.github.elrivia.house_list.BindingVariable;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class ShelfPopWindowModel extends DRModel {


    private String optUsedInfo;

    private String identityUsedInfo;

    private String content;

    private boolean optimizeSelected;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BindingVariable.content);
    }

    public boolean isOptimizeSelected() {
        return optimizeSelected;
    }

    public void setOptimizeSelected(boolean optimizeSelected) {
        // The field is assigned before notifying so that bound views read the new value.
        this.optimizeSelected = optimizeSelected;
        notifyPropertyChanged(BindingVariable.optimizeSelected);
    }

    public String getOptUsedInfo() {
        return optUsedInfo;
    }

    public void setOptUsedInfo(String optUsedInfo) {
        this.optUsedInfo = optUsedInfo;
        notifyPropertyChanged(BindingVariable.optUsedInfo);
    }

    public String getIdentityUsedInfo() {
        return identityUsedInfo;
    }

    public void setIdentityUsedInfo(String identityUsedInfo) {
        this.identityUsedInfo = identityUsedInfo;
        notifyPropertyChanged(BindingVariable.identityUsedInfo);
    }
}
