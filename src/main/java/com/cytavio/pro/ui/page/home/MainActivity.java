package com.cytavio.pro.ui.page.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.cytavio.pro.net.controller.TaskController;
import com.cytavio.pro.thirdparty.eventbus.IntDataMsg;
import com.cytavio.pro.thirdparty.eventbus.IntValueMsg;
import com.cytavio.pro.thirdparty.eventbus.RouterMsg;
import com.cytavio.pro.thirdparty.eventbus.SystemMessUpdateMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeMsg;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragment;
import com.cytavio.pro.ui.page.home.house.HouseManagementFragment;
import com.cytavio.pro.ui.page.home.main.MainAgentFragment;
import com.cytavio.pro.ui.page.home.main.manager.EvaluateStatusModel;
import com.cytavio.pro.ui.page.home.main.manager.MainManagerFragment;
import com.cytavio.pro.ui.page.home.message.MessageFragment;
import com.cytavio.pro.ui.view.Pair2;
import com.cytavio.pro.ui.widget.CustomTabHost;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页主页面
 *
 */
public class MainActivity extends BaseActivity {

    TabWidget tabWidget;
    CustomTabHost tabHost;
    private int roleId;

    private TextView msgCountView; //消息数量
    private TextView evaluationCountView; //点评数量
    private TextView redDotView; //更多红点提示点

    private int unreadCount; //消息
    private int systemMsgCount; //系统公告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        readRoleId();
        initViews();

        // 建立融云连接
        RongYunManager.getInstance().connect();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("currentTab", tabHost.getCurrentTab());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tabHost.setCurrentTab(savedInstanceState.getInt("currentTab", 0));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent newIntent) {
        VdsAgent.onNewIntent(this, newIntent);
        super.onNewIntent(newIntent);
        selectTabFromIntent(newIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //卸载EventBus
        EventBus.getDefault().unregister(this);
    }

    private void selectTabFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        int index = bundle.getInt("tabIndex", 0);
        int childIndex = bundle.getInt("childIndex", -1);
        //默认跳转到首页
        selectTab(index, childIndex);
    }

    private void readRoleId() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            roleId = 1;
        } else {
            roleId = getIntent().getExtras().getInt("roleId", 1);
        }
    }

    private void initViews() {
        tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        tabHost = (CustomTabHost) findViewById(android.R.id.tabhost);
        tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        setupTabs();
    }

    private void setupTabs() {
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        if (roleId == 1) {
            tabHost.addTab(tabHost.newTabSpec("tab_main").setIndicator(
                    createTabIndicator(resources.getString(R.string.tab_home), R.drawable.selector_tab_main)),
                    MainAgentFragment.class, null);
        } else if (roleId == 2) {
            tabHost.addTab(tabHost.newTabSpec("tab_main").setIndicator(
                    createTabIndicator(resources.getString(R.string.tab_home), R.drawable.selector_tab_main)),
                    MainManagerFragment.class, null);
        }

        tabHost.addTab(tabHost.newTabSpec("tab_msg").setIndicator(
                createTabIndicator(resources.getString(R.string.tab_msg), R.drawable.selector_tab_msg)),
                MessageFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("tab_evaluation").setIndicator(
                createTabIndicator(resources.getString(R.string.tab_evaluation), R.drawable.selector_tab_evaluation)),
                EvaluationFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("tab_user").setIndicator(
                createTabIndicator(resources.getString(R.string.tab_user), R.drawable.selector_tab_user)),
                UserFragment.class, null);

    }

    public void selectTab(Integer position , Integer childPosition){
        tabHost.setCurrentTab(position);
        try {
            if (childPosition != -1) {
                // 子页面切换暂未实现，此处不做处理
                BaseFragment bf = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
                if (bf != null) {
                    if ( tabHost.getCurrentTab() == 1) {
                        if (bf instanceof MessageFragment) {
                        }
                    } else if (tabHost.getCurrentTab() == 2) {
                        if (bf instanceof HouseManagementFragment) {
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && null != data) {
            //调用分享回调接口
            if (20009 == requestCode) {
                int errCode = data.getIntExtra("result", -1);
                if (errCode == 0) {
                    completeTaskForTab();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //返回监听
    @Override
    public void onBackPressed() {
        if(tabHost.getCurrentTab()==0){
            moveTaskToBack(true);
        } else {
            tabHost.setCurrentTab(0);
        }
    }

    //完成分享任务
    private void completeTaskForTab() {
        if (tabHost != null) {
            int currentId = tabHost.getCurrentTab();
            int taskType = 0;
            if (currentId == 3) {
                taskType = 2;
            } else if (currentId == 2) {
                taskType = 1;
            }
            if (taskType != 0) {
                TaskController.completeTask(taskType, DrSuccessModel.class);
            }
        }
    }

    /**
     * 根据路由消息切换tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void routeTab(RouterMsg msg) {
        if (msg == null) {
            return;
        }
        ArrayList<Pair2> list = (ArrayList<Pair2>) msg.toBundle().getSerializable("MainRouterMsg");
        for (Pair2 pair2 : list) {
            Integer index = (Integer) pair2.getKey();
            Integer childIndex = (Integer) pair2.getValue();
            if (index == 2) {//暂只开放此接口
                selectTab(index, childIndex);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvaluationStatus(UpdateTypeMsg msg) {
        ArrayList<Integer> types = msg.toBundle().getIntegerArrayList("key_update_type");
        if (types == null || types.size() == 0) {
            return;
        }

        for (int i = 0; i < types.size(); i++) {
            int type = types.get(i);
            if (type == 1) {
                refreshEvaluateStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadMsg(IntValueMsg msg) {
        unreadCount = msg.value;
        updateUnReadBadge(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadMsg(SystemMessUpdateMsg msg) {
        if (msg.type == -1) {
            systemMsgCount = systemMsgCount - 1;
        } else {
            systemMsgCount = msg.type;
        }
        updateUnReadBadge(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadMsg(IntDataMsg msg) {
        unreadCount = msg.data;
        updateUnReadBadge(false);
    }

    private void refreshEvaluateStatus() {
        EvaluateController.getEvaluationStatus(UserInfoManager.getInstance().getUser().getUserId(), EvaluateStatusModel.class)
                .subscribe(new BaseObserver<EvaluateStatusModel>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(EvaluateStatusModel data) {
                        if (data.count > 0) {
                            evaluationCountView.setText(String.valueOf(data.count));
                            evaluationCountView.setVisibility(View.VISIBLE);
                        } else {
                            evaluationCountView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 生成tabHost 中每项的显示组件
     *
     * @param text tab显示的文字
     * @param imageId tab显示的图标
     */
    public View createTabIndicator(String text, int imageId) {

        View v = inflater.inflate(R.layout.tab_indicator, tabWidget, false);

        TextView name = (TextView) v.findViewById(R.id.tab_indicator_name);
        name.setText(text);
        ImageView img = (ImageView) v.findViewById(R.id.tab_indicator_img);
        img.setImageResource(imageId);
        if (TextUtils.equals(text, resources.getString(R.string.tab_msg))) {
            msgCountView = (TextView) v.findViewById(R.id.tab_indicator_count);
            redDotView = (TextView) v.findViewById(R.id.tab_indicator_red_dot);
            // 更新消息数量
            RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    updateUnreadCount((Integer) o);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }

                private void updateUnreadCount(Integer integer) {
                    unreadCount = integer;
                    updateUnReadBadge(true);
                }
            });
        }
        if (TextUtils.equals(text, resources.getString(R.string.tab_evaluation))) {
            evaluationCountView = (TextView) v.findViewById(R.id.tab_indicator_count);
        }

        return v;
    }

    public void updateUnReadBadge(boolean isMessage) {
        int count = unreadCount + systemMsgCount;
        if (isMessage) {
            if (count > 0) {
                msgCountView.setVisibility(View.VISIBLE);
                msgCountView.setText(count > 99 ? "99+" : "" + count);
            } else {
                msgCountView.setVisibility(View.GONE);
            }
        } else {
            if (count > 0) {
                redDotView.setVisibility(View.VISIBLE);
            } else {
                redDotView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 按角色进入主页，显示首页tab
     */
    public static void firstLaunchActivity(Context context, int roleId) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("roleId", roleId);
        mainIntent.putExtra("tabIndex", 0);
        context.startActivity(mainIntent);
        ActivityManager.getInstance().finishOtherActivities(MainActivity.class);
    }

    /**
     * 跳转到mainActivity 的首页tab
     */
    public static void launchActivity(Context context) {
        launchActivity(context, 0);
    }

    /**
     * 根据index ， 跳转mainActivity 中不同tableItem中
     */
    public static void launchActivity(Context context, int index) {
        launchActivity(context, index, -1);
    }

    /**
     * 根据index ， 跳转mainActivity 中不同tableItem中的childIndex
     */
    public static void launchActivity(Context context, int index, int childIndex) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        if (index != -1) {
            mainIntent.putExtra("tabIndex", index);
        }
        if (childIndex != -1) {
            mainIntent.putExtra("childIndex", childIndex);
        }
        if (!(context instanceof Activity)) {
            //非Activity就必须setFlags
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mainIntent);
        ActivityManager.getInstance().finishOtherActivities(MainActivity.class);
    }
}
