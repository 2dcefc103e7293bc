/*
 * Recycler adapter for both call lists, showing one row per call record with a callback action.
 * Tapping a row asks the server for a short number for that record. On success it shows a confirm
 * dialog: one choice dials the short number, and the other returns the number to the server when a
 * token came back. In the missed-calls list a dialled row is removed and count events are posted,
 * so the activity's tab titles follow.
 */
package com.cytavio.pro.ui.page.incoming;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemIncomingTelListBinding;
import com.cytavio.pro.net.controller.TelephoneController;
import com.cytavio.pro.util.DialogUtil;
import com.cytavio.pro.util.IntentUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IncomingTelListAdapter extends BaseRecyclerAdapter<IncomingTelItemModel> {
    // type: 1-未接来电 2-所有通话
    private int type;

    public IncomingTelListAdapter(Context context, List<IncomingTelItemModel> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIncomingTelListBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                (parent.getContext()), R.layout.item_incoming_tel_list, parent, false);
        if (type == 2)
            binding.setDesc("重新回拨");
        else
            binding.setDesc("立即回电");
        IncomingTelListViewHolder holder = new IncomingTelListViewHolder(parent, binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IncomingTelListViewHolder) {
            IncomingTelListViewHolder incomingTelListViewHolder = (IncomingTelListViewHolder) holder;
            IncomingTelItemModel item = mList.get(position);
            // A new debounced listener is set on every bind. It captures this bind's position, and
            // that position is also the one removed later.
            incomingTelListViewHolder.setItemClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    applyShortTelephone(item, position);
                }
            });
            incomingTelListViewHolder.bindData(item, position);
        }
    }

    /**
     * The request sends the record id, the mobile number and the city id. A failure only shows the
     * server message in a toast, and no dialog appears.
     */
    private void applyShortTelephone(IncomingTelItemModel model, int position) {
        TelephoneController.applyShortTelNum(model.id, model.mobile, model.cityId, IncomingShortNumberModel.class)
                .subscribe(new BaseObserver<IncomingShortNumberModel>() {
                    @Override
                    public void onFailure(String errMsg, int errCode) {
                        ToastUtils.showShortToast(errMsg);
                    }

                    @Override
                    public void onData(IncomingShortNumberModel shortNumberModel) {
                        showDialog(shortNumberModel, position);
                    }
                });
    }

    private void showDialog(IncomingShortNumberModel model, int position) {

        // The first callback releases the reserved short number when a token is present. Otherwise
        // it simply closes the dialog.
        DialogUtil.showDialog(mContext, "", "确认回拨客户？", "取消", "确认", dialog -> {
            if (StringUtils.isNotEmpty(model.token)) {
                releaseShortTelephone(model, dialog);
            } else {
                dialog.dismiss();
            }
        }, dialog -> {
            mContext.startActivity(IntentUtils.dialPhone(model.shortNumber));
            // Only the missed-calls list drops the row. The two events then lower the missed count
            // by 1 and raise the all-calls count by 1.
            if (type == 1) {
                mList.remove(position);
                this.notifyItemRemoved(position);
                // Rebinds the rows after the removed one, so their listeners capture their new,
                // shifted positions.
                this.notifyItemRangeChanged(position, getItemCount());
                EventBus.getDefault().post(new IncomingTelCountEvent(1, 1, true));
                EventBus.getDefault().post(new IncomingTelCountEvent(2, -1, true));
            }
            dialog.dismiss();
        });

    }

    /**
     * The dialog closes only when the release succeeds. On failure a toast appears and the dialog
     * stays open, so the user can try again.
     */
    private void releaseShortTelephone(IncomingShortNumberModel model, Dialog dialog) {
        TelephoneController.releaseShortTelNum(model.token)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onData(String s) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(String errMsg, int errCode) {
                        ToastUtils.showShortToast(errMsg);
                    }
                });
    }
}
