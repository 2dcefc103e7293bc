/*
 * Lists houses and lets the user promote one to a recommended house. A click on a row's
 * tv_recommend first asks the server whether the user's city and store may add a recommendation.
 * If allowed, a confirmation dialog opens, and confirming sends the estate id to the server and
 * then removes the row from the list. Every row, including the blank one inserted at construction,
 * is built as a HouseViewHolder.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemRecommendHouseBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.recommend.RecommendItemModel;
import com.cytavio.pro.util.DialogUtil;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.List;

public class HouseListAdapter extends BaseRecyclerAdapter<RecommendItemModel> {

    private User user;

    public HouseListAdapter(Context ctx, List<RecommendItemModel> data) {
        super(ctx, data);
        // The user is read once here; each later check takes city and store ids from this same
        // object.
        user = UserInfoManager.getInstance().getUser();
        // Puts an empty RecommendItemModel at index 0 of the given list before any row is bound,
        // so data from the loader starts at index 1.
        data.add(0, new RecommendItemModel());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommendHouseBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_recommend_house, parent, false);
        return new HouseViewHolder(parent, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HouseViewHolder) {
            HouseViewHolder houseViewHolder = (HouseViewHolder) holder;

            // Set again on every bind, replacing the listener a recycled holder carried; pos is
            // the position captured when that row was bound.
            houseViewHolder.setItemClickListener((pos, view) -> {
                if (view.getId() == R.id.tv_recommend) {
                    checkAndAddRecommend(pos);
                }
            });

            houseViewHolder.bindData(mList.get(position), position);
        }


    }

    private void checkAndAddRecommend(int position) {
        EstateController.checkRecommend(user.getCityId(), user.getStoreId(), HouseCheckModel.class)
                .subscribe(new BaseObserver<HouseCheckModel>() {


            @Override
            public void onFailure(String message, int responseCode) {
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onData(HouseCheckModel data) {
                // Only a checkStatus of exactly 1 leads on to the dialog; any other value just
                // shows the server's description text.
                if (data.checkStatus != 1) {
                    ToastUtils.showShortToast(data.description);
                } else {
                    setAsRecommend(position);

                }
            }
        });
    }

    private void setAsRecommend(int position) {
        Dialog dialog = DialogUtil.showDialog(mContext, "", "将这套房源设为推荐房源", "暂不", "确定",
                dialog1 -> {
                    dialog1.dismiss();
                },
                dialog1 -> {
                    // The operation code 1 and the row's estateId are sent; the row is removed
                    // only in onData, so a failure leaves the list unchanged.
                    EstateController.operateRecommendItem(1, mList.get(position).estateId, String.class)
                            .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onFailure(String message, int responseCode) {
                            ToastUtils.showShortToast(message);
                            dialog1.dismiss();
                        }

                        @Override
                        public void onData(String data) {
                            mList.remove(position);
                            notifyItemRemoved(position);
                            // Rebinding the shifted rows refreshes the positions their click
                            // listeners captured: after removing row 3 of 6, the old row 4 becomes
                            // row 3 and would otherwise still report 4.
                            notifyItemRangeChanged(position, getItemCount());
                            dialog1.dismiss();
                        }
                    });

                });

        dialog.show();
        // The analytics agent is told about the dialog only when its class check passes; the
        // dialog is shown either way.
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }
    }

}
