/*
 * Binds one message row and handles its click. bindData puts the model into the binding and
 * attaches a single-click listener that remembers the bound position. onItemClick then either
 * opens the message's url directly or, for an unread item, marks it read on the server, pushes the
 * returned item back through ItemUpdateListener and opens the returned url. The context must be a
 * BaseActivity, since the unread path casts it to show and hide the loading view.
 */
package com.cytavio.pro.ui.page.message.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.LayoutHouseMessageItemBinding;
import com.cytavio.pro.net.controller.MessageController;
import com.cytavio.pro.thirdparty.eventbus.SystemMessUpdateMsg;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.message.bean.MessageModel;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class HouseMessageViewHolder extends BaseViewHolder<MessageModel.ContentModel> {
    LayoutHouseMessageItemBinding binding;
    private ItemUpdateListener listener;

    public HouseMessageViewHolder(Context context, ViewGroup parent, LayoutHouseMessageItemBinding binding,
                                  ItemUpdateListener listener) {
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
        // The model is read back from the binding at click time, so it is whichever item was last
        // bound to this holder.
        MessageModel.ContentModel model = binding.getModel();
        if (model.readFlag == 1) {
            //未读
            BaseActivity activity = (BaseActivity) context;
            activity.showDefaultLoading();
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
                    openUrl(data.url);
                }
            };
            // The update message goes out on the default EventBus before the request is sent, so
            // it is posted whether or not the mark-read call succeeds.
            EventBus.getDefault().post(SystemMessUpdateMsg.updateMsg());
            // Results are observed on the main thread so the observer can hide the loading view,
            // update the adapter and start an activity.
            MessageController.postHouseMessageHasRead(model.id, MessageModel.ContentModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            openUrl(model.url);
        }


    }

    private void openUrl(String url) {
        // An empty url opens nothing.
        if (StringUtils.isNotEmpty(url)) {
            DRWebActivity.launchActivity(context, url, true);
        }
    }

    public interface ItemUpdateListener {
        void updateItem(MessageModel.ContentModel item, int pos);
    }
}
