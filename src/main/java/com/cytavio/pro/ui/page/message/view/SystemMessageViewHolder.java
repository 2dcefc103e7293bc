/*
 * Binds one system message row and handles its click much as the house message holder does, with
 * two differences. An unread item is marked read through postActivityMessageHasRead without
 * posting an EventBus message. Both paths open the URL saved in shared preferences under
 * "sp_user_right_url" rather than the message's own url. The click listener remembers the position
 * from bindData, and onItemClick reads the model back from the binding. The context must be a
 * BaseActivity for the unread path.
 */
package com.cytavio.pro.ui.page.message.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.LayoutHouseMessageItemBinding;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.controller.MessageController;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.message.bean.MessageModel;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SystemMessageViewHolder extends BaseViewHolder<MessageModel.ContentModel> {
    LayoutHouseMessageItemBinding binding;
    private HouseMessageViewHolder.ItemUpdateListener listener;

    public SystemMessageViewHolder(Context context, ViewGroup parent, LayoutHouseMessageItemBinding binding,
                                   HouseMessageViewHolder.ItemUpdateListener listener) {
        super(context, parent, binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void initView(View itemView) {
    }

    @Override
    public void bindData(MessageModel.ContentModel data, int position) {
        binding.setModel(data);
        binding.setListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onItemClick(position);
            }
        });
    }

    private void onItemClick(int position) {
        MessageModel.ContentModel model = binding.getModel();
        if (model.readFlag == 1) {
            //未读
            BaseActivity activity = (BaseActivity) context;
            activity.showDefaultLoading();
            // On success the loading view is hidden, the adapter swaps in the returned item so the
            // row redraws from it, and the preference URL is opened; on failure only the loading
            // view is hidden and the server's message is toasted.
            BaseObserver<MessageModel.ContentModel> observer = new BaseObserver<MessageModel.ContentModel>() {
                @Override
                public void onFailure(String errMsg, int code) {
                    activity.hideLoading();
                    ToastUtils.showShortToast(errMsg);
                }

                @Override
                public void onData(MessageModel.ContentModel data) {
                    activity.hideLoading();
                    if (listener != null) {
                        listener.updateItem(data, position);
                    }
                    openUserRightUrl(data);
                }
            };
            // The observer runs on the main thread, which the loading view, the adapter update and
            // the activity launch all need.
            MessageController.postActivityMessageHasRead(model.id, MessageModel.ContentModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            openUserRightUrl(model);
        }


    }

    private void openUserRightUrl(MessageModel.ContentModel data) {
        // Nothing opens while this preference is empty.
        String url = SharedPreferencesManager.getInstance().getString("sp_user_right_url");
        if (StringUtils.isNotEmpty(url)) {
            DRWebActivity.launchActivity(context, url);
        }
    }
}
