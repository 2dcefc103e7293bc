/*
 * A profile step: the user picks an agency company and then one of its stores, and the pair is
 * saved to the server. On success the pair is copied into the current user, and a follow-up page
 * is opened if one was given. Both picks go through SearchActivity: request code 14 with item type
 * 2 for the company, and 16 with item type 3 for the store. onActivityResult stores the returned
 * entity. A store search needs a chosen company, and choosing a new company clears the store, so a
 * store is always picked after its company.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.Agents;
import com.cytavio.pro.net.entity.Stores;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

public class FillCompanyInfoActivity extends TitleBarActivity {

    private EditText companyInput;
    private EditText storeInput;
    private Agents agent;
    private Stores store;
    /**
     * The activity class to start after a successful save, read from the launching intent. Null
     * means the screen just closes.
     */
    private Class completePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readCompletePage(getIntent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillcompanyinfo);
        setCenterTitle("完善资料");
        initCompanyAndStoreInputs();
    }

    private void readCompletePage(Intent intent) {
        // goToPage stores the class, or null, under this key.
        completePage = (Class) intent.getSerializableExtra("extra_complete_page_name");
    }

    private void initCompanyAndStoreInputs() {
        RelativeLayout belongLayout = (RelativeLayout) findViewById(R.id.layout_company);
        TextView companyName = (TextView) belongLayout.findViewById(R.id.tv_profile);
        companyName.setText("所属公司");
        companyInput = (EditText) belongLayout.findViewById(R.id.ev_search_cell);
        companyInput.setHint("房产中介公司名称");
        // Not focusable, so a tap opens the company search instead of a keyboard.
        companyInput.setFocusable(false);
        companyInput.setFocusableInTouchMode(false);
        companyInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        companyInput.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSearch(14, 2);
            }
        });

        RelativeLayout storesLayout = (RelativeLayout) findViewById(R.id.layout_stores);
        TextView storeName = (TextView) storesLayout.findViewById(R.id.tv_profile);
        storeName.setText("所属门店");

        storeInput = (EditText) storesLayout.findViewById(R.id.ev_search_cell);
        storeInput.setHint("请输入您的所属门店");
        storeInput.setFocusable(false);
        storeInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        storeInput.setFocusableInTouchMode(false);
        storeInput.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The store search is blocked until a company has been chosen.
                if (agent == null) {
                    ToastUtils.showLongToast("请先选择中介公司!");
                    return;
                }
                openSearch(16, 3);
            }
        });

        findViewById(R.id.btnFinish).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Validation runs before the network check, so a missing pick is reported even
                // when offline.
                if (!validate()) {
                    return;
                }
                if (checkNetwork(true)) {
                    submit();
                }
            }
        });

    }

    /**
     * Sends the chosen company id and store id. agent and store are dereferenced here, so validate
     * must pass first. On success the values are mirrored into the in-memory current user before
     * the screen leaves.
     */
    private void submit() {
        UserController.setStore(agent.agentid, store.storeid)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(Object result) {
                        User currentUser = DRApplication.getInstance().getCurrentUser();

                        currentUser.setAgentId(agent.agentid);
                        currentUser.agent_name = agent.agentname;
                        currentUser.setStoreId(store.storeid);

                        currentUser.setAgentId(agent.agentid);
                        currentUser.agent_name = agent.agentname;
                        currentUser.setStoreId(store.storeid);
                        currentUser.store = store.storename;

                        // The follow-up page is started before this screen finishes, so it takes
                        // this screen's place.
                        if (completePage != null) {
                            Intent intent = new Intent(FillCompanyInfoActivity.this, completePage);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
    }

    private boolean validate() {
        if (agent == null) {
            ToastUtils.showLongToast("请选择中介公司");
            return false;
        }
        if (store == null) {
            ToastUtils.showLongToast("请选择门店");
            return false;
        }
        return true;
    }

    /**
     * Shared by both pickers. It needs a current user with a city id other than 0. The user's city
     * id is passed along with the current company id, or -1 when no company is picked yet.
     */
    private void openSearch(int requestCode, int itemType) {
        User user = DRApplication.getInstance().getCurrentUser();
        if (user == null) {
            ToastUtils.showLongToast(R.string.toast_user_error);
            return;
        }
        if (user.city_id == 0) {
            ToastUtils.showLongToast("请先选择城市!");
            return;
        }
        SearchActivity.goToPageForAgent(this, itemType, String.valueOf(user.city_id), agent != null ? agent.agentid : -1, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 14:
                agent = (Agents) data.getSerializableExtra("extra_data");
                companyInput.setText(agent.agentname);
                // A new company makes the previous store stale, so the store is cleared and must
                // be picked again.
                store = null;
                storeInput.setText("");
                break;
            case 16:
                store = (Stores) data.getSerializableExtra("extra_data");
                storeInput.setText(store.storename);
                break;
        }
    }


    /**
     * Opens the screen with no follow-up page, so after saving it only closes.
     */
    public static void goToPage(Context context) {
        goToPage(context, null);
    }

    public static void goToPage(Context context, Class completePage) {
        Intent intent = new Intent(context, FillCompanyInfoActivity.class);
        // A Class is Serializable, so it travels as an extra and is read back with
        // getSerializableExtra.
        intent.putExtra("extra_complete_page_name", completePage);
        context.startActivity(intent);
    }
}
