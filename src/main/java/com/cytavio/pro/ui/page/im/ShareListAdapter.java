/*
 * A recycler adapter for the share list. Position 0 is a fixed banner image 200dp tall, and every
 * later position is a ShareItemViewHolder row. Selection is kept twice, in selectedItems and in
 * each model's isSelected, both updated by the validator installed on each row. The total is
 * capped at three, and IMShareListFragment reads the list when the user confirms.
 */
package com.cytavio.pro.ui.page.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;
import com.dalretec.doctor.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareListAdapter extends BaseRecyclerAdapter<ShareItemModel>{

    /**
     * Items appear in the order they were selected. remove(Object) finds the entry to drop through
     * equals.
     */
    private List<ShareItemModel> selectedItems = new ArrayList<>();

    public ShareListAdapter(Context context, List<ShareItemModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageResource(R.mipmap.pic_share_list_top);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(mContext,200)));
            // The banner's content is fixed, so its holder binds nothing.
            return new BaseViewHolder(parent.getContext(),parent,imageView ) {
                @Override
                public void initView(View view) {
                }

                @Override
                public void bindData(Object o, int position) {
                }
            };
        } else {
            return new ShareItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareItemViewHolder) {
            ((ShareItemViewHolder) holder).setItemClickListener(() -> {
                ShareItemModel model = mList.get(position);
                if (model.isSelected()) {
                    selectedItems.remove(model);
                    model.setSelected(false);
                } else {
                    // Deselecting is always allowed. With three already chosen, a fourth tap shows
                    // a toast and returns false, so neither the list nor the flag changes.
                    if (selectedItems.size() >= 3) {
                        ToastUtils.showShortToast("所选房源不能超过三个");
                        return false;
                    }
                    selectedItems.add(model);
                    model.setSelected(true);
                }
                return true;
            });
            ((ShareItemViewHolder) holder).bindData(mList.get(position), position);
        }
    }

    public List<ShareItemModel> getSelectedItems(){
        return selectedItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the banner type 0, and every other position maps to row type 1.
        return position == 0 ? 0 : 1;
    }
}
