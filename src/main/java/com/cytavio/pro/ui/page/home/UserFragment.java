/*
 * Builds the "my" profile page. initViews looks up the views and connects each clickable row to
 * one shared single-click listener. onResume reloads the user from UserInfoManager and fills in
 * the name, company line and avatar. The listener sends each view id to its page, dialog or
 * action, and the user field it reads is the one onResume set. Logging out checks the network
 * first, then either clears the session at once when no access token is stored, or calls the
 * logout endpoint and clears the session when that call returns data.
 */
package com.cytavio.pro.ui.page.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.DRRouterManager;
import com.cytavio.pro.manager.InitInfoManager;
import com.cytavio.pro.manager.ShareManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.usercenter.SystemInfoActivity;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivity;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.feedback.FeedBackActivity;
import com.cytavio.pro.ui.page.score.ScoreActivity;
import com.cytavio.pro.ui.page.task.TaskActivity;
import com.cytavio.pro.ui.page.user.LoginActivity;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.PropertyUtils;
import com.cytavio.pro.util.Utils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.image.DRImageLoader;
import com.dalretec.doctor.image.fresco.DRImageView;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

/**
 * 我的模块的fragment
 *
 */
public class UserFragment extends SimpleBaseFragment {

    private View rewardLayout; //我的积分
    private View notiLayout; //消息通知
    private View feedbackLayout; //意见反馈
    private View exitButton; //退出登录
    private View endorseLayout; //背书
    private RelativeLayout redPackageLayout; //红包

    private DRImageView userImage; //用户头像
    private TextView userNameView; //用户名称
    private TextView userCompanyView; //用户所在公司

    /**
     * Last user read in onResume; null until then, and the profile click ignores taps while it is
     * null.
     */
    private User user;
    /**
     * Host context kept from onAttach so navigateToLogin can launch the login page with it.
     */
    private Context context;

    private boolean viewsReady = false;

    public static UserFragment newInstance(){
        return new UserFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initViews() {
        // With no current user, no views are looked up and no listeners are set, so every view
        // field stays null.
        if (DRApplication.getInstance().getCurrentUser() == null)
            return;

        viewsReady = false;

        userImage = (DRImageView) findView(R.id.user_image);
        userNameView = (TextView) findView(R.id.user_name);
        userCompanyView = (TextView) findView(R.id.user_company);
        rewardLayout = findView(R.id.user_reward_layout);
        notiLayout = findView(R.id.user_noti_layout);
        feedbackLayout = findView(R.id.user_feedback_layout);
        exitButton = findView(R.id.user_exit);
        endorseLayout = findView(R.id.user_endorse_layout);
        redPackageLayout = (RelativeLayout) findView(R.id.rl_red_package);
        // The hotline row has no field of its own and is wired straight to the shared listener.
        findView(R.id.rl_hot_line).setOnClickListener(clickListener);

        findView(R.id.user_image_layout).setOnClickListener(clickListener);
        findView(R.id.tv_share).setOnClickListener(clickListener);

        //主管不显示任务中心
        if (DRApplication.getInstance().getCurrentUser().roleId == 1) {
            // Only roleId 1 sees the task-center row and gets its click handler; for any other
            // role the row is hidden and left unwired.
            findView(R.id.user_benefits_layout).setVisibility(View.VISIBLE);
            findView(R.id.user_benefits_layout).setOnClickListener(clickListener);
        } else {
            findView(R.id.user_benefits_layout).setVisibility(View.GONE);
        }

        View inviteLayout = findView(R.id.user_invite_layout);
        // Builds that are not release builds put a test-build label in front of the version text;
        // release builds show only the version label and name.
        String releaseFlag = !PropertyUtils.isReleaseApk() ? "测试包 ":"";
        ((TextView)findView(R.id.txt_version_name)).setText(releaseFlag + "版本：" + Utils.getVersionName());

        inviteLayout.setOnClickListener(clickListener);
        rewardLayout.setOnClickListener(clickListener);
        notiLayout.setOnClickListener(clickListener);
        feedbackLayout.setOnClickListener(clickListener);
        exitButton.setOnClickListener(clickListener);
        endorseLayout.setOnClickListener(clickListener);
        redPackageLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the user again on every resume, so changes made on the profile page show when the
        // user comes back.
        user = UserInfoManager.getInstance().getUser();
        if(ObjectUtil.notNull(user)){
            showUser(user);
        }else{
            handleNoUser();
        }
    }

    private void showUser(User user) {
        this.user = user;
        userNameView.setText(user.nickname);
        // The company line joins the agent short name, district and store with hyphens, giving for
        // example "A-B-C".
        userCompanyView.setText(user.agent_shortname + "-" + user.district + "-" + user.store);

        // Loads the avatar as a circle and shows the default photo while it loads and if the load
        // fails.
        DRImageLoader.make(userImage, user.headerURL)
                .placeholderImage(R.drawable.default_photo)
                .errorImage(R.drawable.default_photo)
                .circle(true)
                .show();
    }

    @Override
    public void clearViews() {
        this.viewsReady = true;
    }

    /**
     * Reuses the housing dialog layout. It hides the attention text and relabels the confirm
     * button as a call button. Confirming opens the dialer with the number filled in, since
     * ACTION_DIAL does not place the call, and then dismisses the dialog.
     */
    private void showHotlineDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.housing_dialog);
        ((TextView) dialog.findViewById(R.id.tv_info)).setText("客服电话：13800000000");
        dialog.findViewById(R.id.cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_attention).setVisibility(View.GONE);
        TextView okView = (TextView) dialog.findViewById(R.id.ok);
        okView.setText("拨打电话");
        okView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:13800000000");
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();
        // After the dialog is shown, it is also reported to the analytics agent when the class
        // check passes.
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * A single SingleClickListener serves every clickable view; the switch picks the action by
     * view id, and ids not listed fall through and do nothing.
     */
    private View.OnClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            Intent startIntent;
            switch (v.getId()) {
                case R.id.user_image_layout://用户资料页面
                     if(user == null){
                         return;
                     }
                    startIntent = new Intent(getActivity(), UserInfoActivity.class);
                    startIntent.putExtra("user", user);
                    // Started from the host activity with request code 1, so the result is
                    // delivered to that activity.
                    getActivity().startActivityForResult(startIntent,1);
                    break;
                case R.id.user_invite_layout: // 邀请有礼
                    DRRouterManager.open(getContext(), InitInfoManager.getInstance().getInvitePath());
                    break;
                case R.id.user_benefits_layout://任务中心
                    TaskActivity.goToPage(getContext());
                    break;
                case R.id.user_reward_layout: //我的积分
                    ScoreActivity.launchActivity(getContext());
                    break;
                case R.id.user_noti_layout: //消息通知
                    startIntent = new Intent(getActivity(), SystemInfoActivity.class);
                    getActivity().startActivity(startIntent);
                    break;
                case R.id.user_feedback_layout: //意见反馈
                    FeedBackActivity.goToPage(getActivity(), 4);
                    break;
                case R.id.user_exit: //退出登录
                    logoutUser();
                    break;
                case R.id.user_endorse_layout: //点评背书
                    DRRouterManager.open(getContext(), InitInfoManager.getInstance().getEndorsePath());
                    break;
                case R.id.rl_hot_line://拨打电话
                    showHotlineDialog();
                    break;
                case R.id.tv_share://分享有礼
                    // Passes the user field as it stands, which is null if onResume found no user.
                    ShareManager.getInstance().share(user, getContext());
                    break;
            }
        }
    };

    @Override
    public Bundle saveDataToBundle(Bundle map) {
        return null;
    }

    @Override
    public boolean restoreData(Bundle map) {
        return false;
    }

    /**
     * 无用户处理
     */
    private void handleNoUser(){
    }

    /**
     *退出
     */
    private void logoutUser(){
       // Stops here when checkNetwork(true) reports no network, so the session is left as it is.
       if(!checkNetwork(true)){
           return;
       }

        // With no stored access token, the server call is skipped and the local session is
        // cleared, then the login page opens.
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        if(TextUtils.isEmpty(token)){
            navigateToLogin();
            return;
        }
        // The response body is not used: any data response clears the session, while a failure
        // keeps the user signed in and shows a server error toast.
        UserController.logout(String.class)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showServerErrorToast();
                    }

                    @Override
                    public void onData(String data) {
                        navigateToLogin();
                    }
                });
    }

    /**
     * Clears the application session first, then opens the login page using the context saved in
     * onAttach.
     */
    private void navigateToLogin(){
        DRApplication.getInstance().logout();
        LoginActivity.launchActivity(context, true);

    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this page; every id looked up in initViews must exist in it.
        return R.layout.fragment_user;
    }

    @Override
    public void loadData() {

    }
}
