/*
 * The message tab screen. It inflates two notice entries and puts the conversation list in a child
 * container. On every resume it fetches the unread counts, shows them on the entries, and posts
 * their sum on the event bus. Clicks open the notice screen on tab 0 or tab 1.
 */
package com.cytavio.pro.ui.page.home.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.net.controller.MessageController;
import com.cytavio.pro.thirdparty.eventbus.SystemMessUpdateMsg;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.message.potentail.bean.MessageUnreadModel;
import com.cytavio.pro.ui.page.message.MessageNoticeActivity;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.rong.imkit.fragment.ConversationListFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息tab：房源通知、系统通知入口和融云会话列表
 */
public class MessageFragment extends BaseFragment {

    private TextView houseNoticeCountView;
    private TextView systemNoticeCountView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        houseNoticeCountView = (TextView) view.findViewById(R.id.tv_house_notice_count);
        systemNoticeCountView = (TextView) view.findViewById(R.id.tv_system_notice_count);
        view.findViewById(R.id.ll_house_notice).setOnClickListener(clickListener);
        view.findViewById(R.id.ll_system_notice).setOnClickListener(clickListener);
        // A child transaction ties the conversation list to this fragment's lifecycle. Replace,
        // rather than add, keeps a recreated view from holding two copies.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_conversation, new ConversationListFragment()).commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the counts after the user returns from reading
        // notices.
        loadUnreadNum();
    }

    // 房源、系统通知未读数，同时更新底部tab角标
    private void loadUnreadNum() {
        MessageController.getNonReadingNum(MessageUnreadModel.class)
                .subscribe(new BaseObserver<MessageUnreadModel>() {
                    // A failed request is ignored, so the labels keep whatever counts they last
                    // showed.
                    @Override
                    public void onFailure(String err, int resultCode) {
                    }

                    @Override
                    public void onData(MessageUnreadModel data) {
                        // The reply can arrive after the fragment has left its activity. In that
                        // case nothing is updated or posted.
                        if (data == null || getActivity() == null) return;
                        showCount(houseNoticeCountView, data.estateUnreadNum);
                        showCount(systemNoticeCountView, data.packageUnreadNum);
                        // The raw sum goes on the bus, so the 99+ cap applies only to this
                        // screen's labels. For example, 3 and 120 post 123.
                        EventBus.getDefault().post(SystemMessUpdateMsg.UnreadMess(data.estateUnreadNum + data.packageUnreadNum));
                    }
                });
    }

    private void showCount(TextView countView, int count) {
        // For example, 150 shows "99+", 7 shows "7", and 0 hides the label.
        countView.setText(count > 99 ? "99+" : String.valueOf(count));
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A field initializer, so it is already set when createContentView attaches it to the two
     * entries.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.ll_house_notice:
                    // The second argument picks the notice tab: 0 for house notices here, 1 for
                    // system notices below.
                    MessageNoticeActivity.launchActivity(getContext(), 0);
                    break;
                case R.id.ll_system_notice:
                    MessageNoticeActivity.launchActivity(getContext(), 1);
                    break;
            }
        }
    };
}
