/*
 * Binds one potential owner or buyer row and runs the paid chat flow behind its conversation
 * button. A tap makes sure the IM connection is up, then asks the user to confirm a 300-point
 * charge. It then requests the deduction; on success it opens the conversation and, separately,
 * registers the person as a customer. That registration posts events carrying the row position.
 * The host is paused while the deduction request runs and resumed on either outcome. The value
 * given to setRole decides the owner or buyer wording, the tags, the rule code and the event id.
 */
package com.cytavio.pro.ui.page.home.message.potentail.item;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.DRNetResponseModel;
import com.cytavio.pro.net.controller.CustomerController;
import com.cytavio.pro.net.controller.IMController;
import com.cytavio.pro.thirdparty.eventbus.EventID;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.thirdparty.rongcloud.manager.CustomerRongYunHelper;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers;
import com.cytavio.pro.ui.page.home.message.potentail.event.PotentialEvent;
import com.cytavio.pro.ui.page.message.ConversationActivity;
import com.cytavio.pro.util.GlideCircleTransform;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.TimeUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

public class OwnerBuyerViewHolder extends BaseViewHolder<OwnerAndBuyers> {

    private TextView fromView;
    private ImageView avatarView;

    private TextView findTimeView;

    private TextView nameView;
    private LinearLayout conversationLayout;

    //是否是房东列表
    private int role;

    //当前item在list的位置
    private int position;

    public OwnerBuyerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_potentail_landlord);
    }

    /**
     * Must be set before binding. Only the value 1 selects owner wording; 0, the default, or any
     * other value gives buyer wording.
     */
    public void setRole(int role){
        this.role = role;
    }

    private boolean isOwnerRole(){
        return role == 1;
    }


    @Override
    public void initView(View itemView) {
        fromView = (TextView) itemView.findViewById(R.id.from);
        avatarView = (ImageView) itemView.findViewById(R.id.photo);
        findTimeView = (TextView) itemView.findViewById(R.id.find_time);
        nameView = (TextView) itemView.findViewById(R.id.name);
        conversationLayout = (LinearLayout) itemView.findViewById(R.id.layout_conversation);
    }

    @Override
    public void bindData(final OwnerAndBuyers data, int position) {
        // Kept for the event posted after addCustomer, and taken again when the chat is
        // confirmed, since rows below a removed one move up without being bound again.
        this.position = position;
        // An empty or null house name clears the text explicitly, so a reused holder does not keep
        // the previous row's house.
        if (!TextUtils.isEmpty(data.houseName)) {
            fromView.setText("来自" + data.houseName);
        } else {
            fromView.setText("");
        }
        // The listener is replaced on every bind, so it always captures the data of the row now
        // shown.
        conversationLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                startConversation(data);
            }
        });
        // Owner rows label the time as discovery time and buyer rows as last-online time. Both
        // format pubDate with TimeUtils.toDate.
        findTimeView.setText((isOwnerRole() ? "发现时间:" : "最新上线时间:") + TimeUtils.toDate(data.pubDate));
        nameView.setText(data.nickName);

        // The avatar is cropped to a circle, with the default photo shown while loading or when
        // the URL is empty.
        Glide.with(context).load(data.pUrl).placeholder(R.mipmap.default_photo)
                .transform(new GlideCircleTransform(context))
                .into(avatarView);
    }

    //聊天 start
    private void startConversation(final OwnerAndBuyers data) {
        if (data == null) {
            return;
        }
        // connectIfNeeded returns whether a connection already exists. If it does, the dialog
        // opens at once. Otherwise a toast is shown, and the dialog opens from onConnected after a
        // reconnect succeeds. The error callbacks only toast.
        boolean hasConnected = RongYunManager.getInstance().connectIfNeeded(new RongYunManager.ConnectionCallback() {
            @Override
            public void onTokenIncorrect() {
                ToastUtils.showShortToast("token不可用");
            }

            @Override
            public void onConnectError(RongIMClient.ErrorCode code) {
                ToastUtils.showShortToast("连接失败");
            }

            @Override
            public void onConnected(String userId) {
                ToastUtils.showShortToast("连接成功");
                showDeductDialog(data);
            }

            @Override
            public void onTokenError(String msg) {
                ToastUtils.showShortToast("连接失败");
            }
        });

        if (hasConnected) {
            showDeductDialog(data);
        } else {
            ToastUtils.showLongToast("聊天认证已过期,正在重新登录!");
        }

    }

    private void showDeductDialog(final OwnerAndBuyers data) {
        // A new dialog is built per tap. Both buttons close it, and only the OK button starts the
        // charge.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.housing_dialog);
        TextView tvInfo = (TextView) dialog.findViewById(R.id.tv_info);
        tvInfo.setText("与用户IM会话将会花费300积分");
        dialog.findViewById(R.id.cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ok).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The request is started before dismissing, but it runs asynchronously, so the
                // dialog closes right away.
                deductAndChat(data);
                dialog.dismiss();
            }
        });
        // Any exception from showing is caught and ignored, so the tap then has no visible effect.
        try {
            dialog.show();
            if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog(dialog);
            }
        } catch (Exception e) {
        }

    }

    private void deductAndChat(final OwnerAndBuyers data) {
        position = getAdapterPosition();
        // Pause and resume are paired: each outcome of the request below calls onHostResume, so no
        // path leaves the host paused.
        onHostPause();

        SharedPreferencesManager.getInstance().getString("key_access_token");
        // Tags join the house name, a role tag and the nickname with semicolons. For an owner row
        // with house "A" and nickname "Bob" the string is "A;潜在房东;Bob"; with an empty nickname it
        // ends after the role tag.
        StringBuilder tags = new StringBuilder(StringUtils.handleEmptyString(data.houseName));
        if (isOwnerRole()) {
            tags.append(";潜在房东");
        } else {
            tags.append(";潜在买家");
        }
        if (!TextUtils.isEmpty(data.nickName)) {
            tags.append(";" + data.nickName);
        }
        // The rule code is picked by role, 201 for owner rows and 202 otherwise. Results are
        // delivered on the main thread, so the callbacks may touch views and show toasts.
        IMController.autoImRAccountRule(data.userId, isOwnerRole() ? 201 : 202, tags.toString(), DRNetResponseModel.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<DRNetResponseModel>() {

            @Override
            public void onData(DRNetResponseModel val) {
                EventBus.getDefault().post(new UpdateTypeIdsMsg(2, 6));
                // addCustomer runs asynchronously, and the conversation opens without waiting for
                // it, so a failed add only shows a toast after the chat has started.
                addCustomer(String.valueOf(data.userId), data.customId, String.valueOf(data.houseId));
                // The chat opens with the IM id from getIMUserId, the nickname and a "来自"
                // subtitle, plus the house id and a greeting built from the house name.
                ConversationActivity.goToPage(context, data.getIMUserId(), data.nickName, "来自" + data.houseName, data.houseId, CustomerRongYunHelper.getHelloMessage(data.houseName));
                onHostResume();

            }

            @Override
            public void onFailure(String exception, int errCode) {
                // Error code 401 is shown as insufficient balance. Otherwise the server message is
                // shown, falling back to a generic retry text.
                if (errCode == 401) {
                    ToastUtils.showLongToast(" 余额不足，不能扣减积分！");
                } else if (!TextUtils.isEmpty(exception)) {
                    ToastUtils.showShortToast(exception);
                } else {
                    ToastUtils.showLongToast("扣减积分失败,请重试!");
                }
                onHostResume();

            }
        });



    }

    // add the user to the customer list
    private void addCustomer(String userId, String customId, String houseId ) {
        // On success two events are posted, an UpdateTypeIdsMsg and a PotentialEvent. The event id
        // is chosen by role, and position is read when the callback runs, so it holds the value
        // set most recently by deductAndChat or bindData.
        CustomerController.addCustomer(userId, customId, houseId, String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onData(String val) {
                EventBus.getDefault().post(new UpdateTypeIdsMsg(2));
                EventBus.getDefault().post(new PotentialEvent(
                        isOwnerRole() ? EventID.UPDATE_POTENTAIL_LANDLORD : EventID.UPDATE_POTENTAIL_BUYER, position, userId));
            }

            @Override
            public void onFailure(String exception, int errCode) {
                if (!TextUtils.isEmpty(exception)) {
                    ToastUtils.showShortToast(exception);
                } else {
                    ToastUtils.showLongToast("添加客户失败,请重试!");
                }
            }
        });
    }

}
//聊天 end
