/*
 * Binds one task row: a point badge, the title and description, a completed/total counter, a donut
 * progress and a bottom line. The badge's click listener carries the task's status and id. When
 * the status is 1, a click asks the server to grant the points and shows loading on the hosting
 * BaseActivity. On success it turns the badge to status 2 and posts an UpdateTypeIdsMsg on
 * EventBus.
 */
package com.cytavio.pro.ui.page.task;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.net.controller.TaskController;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.widget.DonutProgress;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class TaskItemHolder extends BaseViewHolder<TaskItemModel> {

    public TaskItemHolder(Context context, ViewGroup parent) {
        super(context, parent, LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void initView(View convertView) {

    }

    @Override
    public void bindData(TaskItemModel model, int pos) {
        final TaskShapeTextView textView = (TaskShapeTextView) itemView.findViewById(R.id.stv_score);
        String totalPoint = String.valueOf(model.getTotalPoint());
        // Status 1 adds a plus sign: a total of 20 with status 1 shows "+20积分", and any other
        // status shows "20积分".
        String content = 1 == model.getStatus() ? "+" + totalPoint + "积分" : totalPoint + "积分";

        // A new listener is built on every bind, so its status starts from the model being bound,
        // not from an earlier click on a recycled view.
        textView.setOnClickListener(new ReceivePointClickListener(model.getStatus(), model.getTaskId()));

        textView.setStatus(model.getStatus());
        textView.setText(content);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        TextView tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
        TextView tvProgress = (TextView) itemView.findViewById(R.id.tv_progress);
        DonutProgress progress = (DonutProgress) itemView.findViewById(R.id.progress);
        View lineView = itemView.findViewById(R.id.view_horizontal);


        tvTitle.setText(model.getTaskTitle());
        tvSubTitle.setText(model.getTaskDesc());
        int red = ContextCompat.getColor(context, R.color.bg_red);
        String progressText = model.getCompletedCount() + "/" + model.getTotalCount();
        // Only the completed count is coloured red; for "3/4" the span runs from index 0 up to the
        // slash at index 1.
        tvProgress.setText(StringUtils.getColorSpan(progressText, red, 0, progressText.indexOf("/")));
        // A zero count still gets a small nonzero value, so the ring is never set to exactly zero.
        // Otherwise the ratio is scaled by 100; for example, 3 of 4 gives 75.
        if (model.getCompletedCount() == 0) {
            progress.setProgress(0.05f);
        } else {
            progress.setProgress((float) model.getCompletedCount() / (float) model.getTotalCount() * 100);
        }

        // handleData sets this flag on the last item of each group, so those rows hide the line
        // and all other rows show it.
        lineView.setVisibility(model.getHasHorizontalLine() != 0 ? View.GONE : View.VISIBLE);

    }

    public class ReceivePointClickListener extends SingleClickListener {

        int status;//1.可领取，2已领取
        int taskId;

        public ReceivePointClickListener(int status, int taskId) {
            this.status = status;
            this.taskId = taskId;
        }

        @Override
        public void onSingleClick(View view) {
            final TaskShapeTextView textView = (TaskShapeTextView) view;
            if (status == 1) {
                // The holder's context must be a BaseActivity, because this cast fails for any
                // other context.
                final BaseActivity activity = (BaseActivity) context;

                activity.showDefaultLoading();


                BaseObserver<DrSuccessModel> observer = new BaseObserver<DrSuccessModel>() {
                    @Override
                    public void onFailure(String message, int errorCode) {
                        ToastUtils.showShortToast(message);
                        activity.hideLoading();
                    }

                    @Override
                    public void onData(DrSuccessModel model) {
                        activity.hideLoading();
                        if (model.isSuccess()) {
                            //设置为已领取
                            textView.setStatus(2);
                            // Recording status 2 in the listener makes further clicks on this
                            // badge do nothing until the row is bound again.
                            ReceivePointClickListener.this.status = 2;
                            ToastUtils.showShortToast("领取成功");
                            //发送更新类型id事件
                            EventBus.getDefault().post(new UpdateTypeIdsMsg(6));
                        }
                    }
                };
                // Results are observed on the main thread because both callbacks touch views and
                // the activity's loading indicator; a status other than 1 sends no request.
                TaskController.getReceivePoint(taskId, DrSuccessModel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        }
    }
}
