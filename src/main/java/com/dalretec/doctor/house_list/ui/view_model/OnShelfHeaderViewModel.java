/*
 * Provides the header row of the on-shelf list by inflating a header layout. It holds an
 * OnShelfHeaderModel with two count strings, which updateNumbers replaces.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.lib_ui_utils.base.DataBindingAdapter;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class OnShelfHeaderViewModel extends DataBindingAdapter<OnShelfHeaderViewModel.OnShelfHeaderModel> {

    public OnShelfHeaderViewModel(OnShelfHeaderModel data) {
        super(data);
    }

    /**
     * Stores onShelfNum in certNum and certedNum in optNum. The data must be non-null or this
     * throws NullPointerException, and the setters send no change notification from here.
     */
    public void updateNumbers(String certedNum, String onShelfNum) {
        data.setCertNum(onShelfNum);
        data.setOptNum(certedNum);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hl_on_shelf_header, parent, false);
        return new BindingViewHolder(view);
    }

    /**
     * Plain holder for the two count strings; its setters only assign fields.
     */
    public static class OnShelfHeaderModel extends DRModel {
        String optNum;

        String certNum;

        public String getOptNum() {
            return optNum;
        }

        public void setOptNum(String optNum) {
            this.optNum = optNum;
        }

        public String getCertNum() {
            return certNum;
        }

        public void setCertNum(String certNum) {
            this.certNum = certNum;
        }
    }

}
