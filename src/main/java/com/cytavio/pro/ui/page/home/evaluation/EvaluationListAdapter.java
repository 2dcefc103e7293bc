/*
 * Shows the evaluation rows and handles their two buttons. On each bind, a holder gets a click
 * handler for its position. The evaluate button opens a price dialog; after a valid price is
 * entered it is posted to the server, the row is removed on success, and a chat message goes to
 * the item's rongCloudId. The phone button dials the stored number. checkSingleClick drops clicks
 * that come less than 500 ms apart, and a list that becomes empty is announced on EventBus.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemEvaluationListBinding;
import com.cytavio.pro.databinding.LayoutEvaluationDialogBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeMsg;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.view.Pair2;
import com.cytavio.pro.util.DialogUtil;
import com.cytavio.pro.util.IntentUtils;
import com.cytavio.pro.util.KeyBoardUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluationListAdapter extends BaseRecyclerAdapter<EvaluationItemModel> {

    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first click always
     * passes.
     */
    private long lastClickTime;

    public EvaluationListAdapter(Context context, List<EvaluationItemModel> benefits) {
        super(context, benefits);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEvaluationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluation_list, parent, false);
        return new EvaluationItemViewHolder(parent, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EvaluationItemViewHolder) {
            EvaluationItemViewHolder vh = (EvaluationItemViewHolder) holder;
            // The handler captures the position from this bind, so it stays correct only while
            // rows are rebound after removals.
            vh.setItemClickListener((p, view) -> {
                if(!checkSingleClick()){
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_evaluate:
                        // The item's evaluatePrice is shown in the dialog beside the input. The
                        // agent's own price reaches postAgentEvaluatePrice only after it passes
                        // validation.
                        int evaluatePrice = mList.get(position).evaluatePrice;

                        showDialog(evaluatePrice, price -> postAgentEvaluatePrice(position, price));
                        break;

                    case R.id.ll_tel:
                        String phoneNumber = mList.get(position).phoneNumber;
                        // Rows without a number do nothing on this button.
                        if(StringUtils.isNotEmpty(phoneNumber)){
                            mContext.startActivity(IntentUtils.dialPhone(phoneNumber));
                        }
                        break;
                }
            });
            vh.bindData(mList.get(position), position);
        }
    }

    /**
     * 增加防抖
     */
    protected boolean checkSingleClick(){
        // For example, with the last click accepted at 1000, a click at 1600 gives 600, which is
        // over 500, so it passes and moves the mark to 1600. A click at 1900 then gives 300 and is
        // dropped without moving the mark.
        if(System.currentTimeMillis() - lastClickTime >500){
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    private void buyNumber(int houseId, final int position) {
        // Confirming dismisses this prompt and opens the coupon dialog for the house. A successful
        // purchase marks the row as dialable and rebinds it. showIn needs mContext to be a
        // BaseActivity.
        Dialog dialog = DialogUtil.initDialog(mContext, "拨打此房东电话\n需要购买拨打电话券", "取消", "去购买", dialog1 -> {
            dialog1.dismiss();
            new BuyCouponsDialog()
                    .withArguments(new BuyCouponsDialog.CouponsArgs(houseId))
                    .setSuccessCallback(() -> {
                        mList.get(position).setDial(true);
                        notifyItemChanged(position);
                    })
                    .showIn((BaseActivity) mContext);
        });
        dialog.show();
    }

    private void postAgentEvaluatePrice(int position, String price) {
        final EvaluationItemModel item = mList.get(position);
        // price has already been parsed in isValidContent and was not zero, so this second parse
        // gets the same number.
        EvaluateController.postAgentEvaluatePrice(item.estateId, Integer.valueOf(price), String.class).subscribe(new BaseObserver<String>() {
            @Override
            public void onFailure(String msg, int code) {
                // On failure the row stays in place and the server message is shown.
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(String data) {
                ToastUtils.showShortToast("估价成功");
                // The item was captured at submission, and its current index is looked up because
                // earlier removals may have shifted the rows.
                String houseInfo = item.houseName + item.building;
                int index = mList.indexOf(item);
                if (index >= 0) {
                    mList.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from the removed index onward refreshes the positions captured by
                    // the click handlers of the later rows.
                    notifyItemRangeChanged(index, getItemCount());
                    if (mList.size() == 0) {
                        // When the last row is removed, UpdateTypeMsg(1) is posted so any
                        // subscriber can react to the empty list.
                        EventBus.getDefault().post(new UpdateTypeMsg(1));
                    }
                }

                // The message is sent even when the row was no longer found in the list.
                sendRongCloudMsg(item.rongCloudId, houseInfo, price);
            }
        });
    }

    public void sendRongCloudMsg(String rongCloudId, String houseInfo, String price) {
        // No scheduler is given, so the chain runs on the calling thread as soon as it is
        // subscribed. The current user supplies the store and nickname, these are combined with
        // the house info and price into the greeting, and the text is sent to rongCloudId.
        Observable.just(UserInfoManager.getInstance().getUser())
                .map(new Function<User, Pair2<String, String>>() {
                    @Override
                    public Pair2<String, String> apply(User user) {
                        return new Pair2<>(user.store, user.nickname);
                    }
                })
                .map(new Function<Pair2<String, String>, String>() {
                    @Override
                    public String apply(Pair2<String, String> user) {
                        return "您好，我是" + user.getKey() + "店长" +
                                user.getValue() + "，我刚对您" +
                                houseInfo + "的房源估价啦，" +
                                price + "万！";
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) {
                        RongYunManager.getInstance().sendTextMessage(rongCloudId,
                                text);
                    }
                });
    }

    private void showDialog(int evaluatePrice, PriceCallback callback) {
        // Each call builds a new dialog and binding, and the listener closes over both, so OK
        // reads only the input of this dialog.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyleMiddle);
        final LayoutEvaluationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_evaluation_dialog, null, false);
        binding.setListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        String myPrice = binding.getMyPrice();
                        // Only a valid price is passed on and closes the dialog. An invalid one
                        // leaves the dialog open for another try.
                        if (isValidContent(myPrice)) {
                            callback.accept(myPrice);
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShortToast("请输入价格");
                        }
                        break;
                }
            }
        });

        binding.setPriceInfo("兔博士估价：" + evaluatePrice + "万");
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Focus and the soft keyboard are requested 100 ms later on this thread's looper, after
        // show has been called, so the price field is in a window that is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etPrice.requestFocus();
                KeyBoardUtils.showSoftKeyboard(binding.etPrice);
            }
        }, 100);

    }

    /**
     * 验证估价是否合法
     */
    private boolean isValidContent(String price) {
        // Empty input is rejected with a toast, and so is any value that parses to 0, such as 0 or
        // 00. Anything else that parses is accepted.
        if (StringUtils.isEmpty(price)) {
            ToastUtils.showShortToast("请输入价格");
            return false;
        }

        if (Integer.valueOf(price) == 0) {
            ToastUtils.showShortToast("价格不能为空");
            return false;
        }

        return true;
    }

    /**
     * Receives the validated price text from the dialog.
     */
    interface PriceCallback {
        void accept(String price);
    }

}
