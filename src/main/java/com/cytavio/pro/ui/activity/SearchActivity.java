/*
 * Lets the user type a name and pick one matching house, agent company, store or plate, then
 * returns the pick to the caller. The search type, city id, optional agent id and toRabbit flag
 * come from the launching intent and are fixed for the life of the screen. Each text edit starts a
 * network query for that type, and responses whose query no longer matches the input text are
 * ignored. The first non-empty response creates that type's adapter and attaches it and the shared
 * item listener to the input. A tapped suggestion is put in the result intent under "extra_data"
 * and the screen finishes.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.SearchAdapter;
import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.controller.SearchController;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.Agents;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.Stores;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.feedback.FeedBackActivity;
import com.cytavio.pro.ui.widget.span.LinkSpan;
import com.cytavio.pro.util.KeyBoardUtils;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.data.entity.DRModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity {

    /**
     * Source of every query; its current text is also compared with each response's query text to
     * drop late responses.
     */
    private AutoCompleteTextView searchInput;

    /**
     * Each adapter stays null until its search type first returns a non-empty list; since
     * searchType never changes after readIntent, at most one of the four is created per screen.
     */
    private SearchAdapter<Agents> agentAdapter;// 查找公司
    private SearchAdapter<Houses> houseAdapter;

    private SearchAdapter<Stores> storeAdapter; // 查询门店

    private SearchAdapter<PlateItemModel> plateAdapter; // 查询板块

    /**
     * -1 means no type; 1 searches houses, 2 agents, 3 stores and 4 plates, as the switch
     * statements below show.
     */
    private int searchType = -1;

    /**
     * Sent with every query; plate search also parses it as an int, so it must be numeric there.
     */
    private String cityId;
    /**
     * Read only for type 3, where it defaults to -1 if the extra is missing; other types leave it
     * at 0.
     */
    private int agentId;

    /**
     * Holds the phone tip and feedback entry, shown only after a query returns nothing.
     */
    private View tipLayout;
    /**
     * Read only by search type 1.
     */
    private boolean toRabbit; // 为 true 时小区搜索走另一个接口

    /**
     * Request code 0 makes startActivityOrResult start the screen without waiting for a result.
     */
    public static void launchActivity(Context context, int type, String cityId) {
        launchActivity(context, type, cityId, 0);
    }

    public static void launchActivity(Context context, int type, String cityId, int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("extra_search_type", type);
        intent.putExtra("extra_city_id", cityId);
        startActivityOrResult(context, intent, requestCode);
    }

    /**
     * Same as the four-argument launcher, but also passes the toRabbit flag, which only search
     * type 1 reads.
     */
    public static void launchActivity(Context context, int type, String cityId, int requestCode, boolean toRabbit) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("extra_search_type", type);
        intent.putExtra("extra_city_id", cityId);
        intent.putExtra("EXTRA_TO_RABBIT", toRabbit);
        startActivityOrResult(context, intent, requestCode);
    }

    /**
     * The agent id limits the store search (type 3) to one agent.
     */
    public static void goToPageForAgent(Context context, int type, String cityId, int agentId, int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("extra_search_type", type);
        intent.putExtra("extra_city_id", cityId);
        intent.putExtra("extra_agent_id", agentId);
        startActivityOrResult(context, intent, requestCode);
    }

    /**
     * requestCode 0 means a plain start; any other value needs a BaseActivity context so the
     * result returns to it, and any other kind of context starts nothing.
     */
    private static void startActivityOrResult(Context context, Intent intent, int requestCode) {
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_community);
        // Must run before initViews, because the hint switch there reads searchType.
        readIntent();
        initViews();
    }

    private void readIntent() {
        Intent data = this.getIntent();
        // The -1 default matches the field's no-type value, so a missing extra and an explicit -1
        // both close the screen.
        if (data == null || data.getIntExtra("extra_search_type", -1) == -1) {
            finish();
            return;
        }
        searchType = data.getIntExtra("extra_search_type", -1);
        cityId = data.getStringExtra("extra_city_id");
        toRabbit = data.getBooleanExtra("EXTRA_TO_RABBIT", false);
    }

    private void initViews() {
        searchInput = (AutoCompleteTextView) findViewById(R.id.etSearch);
        KeyBoardUtils.showSoftKeyboard(searchInput);
        // A threshold of 1 lets the suggestion dropdown open after a single typed character.
        searchInput.setThreshold(1);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                search(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.iv_clear).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // setText fires onTextChanged, so clearing also starts a search for the empty
                // string before the lists below are emptied.
                searchInput.setText("");
                if (agentAdapter != null) {
                    agentAdapter.setItems(new ArrayList<Agents>());
                }
                if (houseAdapter != null) {
                    houseAdapter.setItems(new ArrayList<Houses>());
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Marks the tip's phone text with a LinkSpan.
        applyPhoneSpan((TextView) findViewById(R.id.txt_tip_phone));

        findViewById(R.id.txt_upload_suggest).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The feedback screen gets a type number derived from the search type.
                FeedBackActivity.goToPage(SearchActivity.this, getFeedbackType());
            }
        });

        tipLayout = findViewById(R.id.tip_lay);
        // Hidden until a query comes back empty.
        setTipVisible(false);

        // Type 3 also reads the agent id here, after readIntent has set searchType.
        switch (searchType) {
            case 1:
                searchInput.setHint("请输入小区名称");
                break;
            case 2:
                searchInput.setHint("请输入中介公司名称");
                break;
            case 3:
                searchInput.setHint("请输入门店名称");
                agentId = getIntent().getIntExtra("extra_agent_id", -1);
                break;
            case 4:
                searchInput.setHint("请输入板块名称");
                break;
        }
    }

    private void applyPhoneSpan(TextView phoneTxt) {
        CharSequence text = phoneTxt.getText();
        // The span is added only when the view already holds Spannable text; a plain String is
        // left unchanged. It covers the whole text, from 0 to its length.
        if (text instanceof Spannable) {
            ((Spannable) phoneTxt.getText()).setSpan(new LinkSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Maps search type to feedback type: 1 gives 2, 2 gives 1, 3 gives 3, and 4 or any other value
     * gives 4.
     */
    private int getFeedbackType() {
        switch (searchType) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
        }
        return 4;
    }

    private void search(final String text) {
        switch (searchType) {
            case 1:
                // With toRabbit set, houses come from getCommunityDataByHouseName, whose response
                // wraps the list in NewHouseModel; otherwise searchHouses calls UserController.
                if (toRabbit) {
                    getCommunityDataByHouseName(text, cityId)
                            .subscribe(new BaseObserver<NewHouseModel>() {
                                @Override
                                public void onFailure(String msg, int errorCode) {
                                    ToastUtils.showShortToast(msg);
                                }

                                @Override
                                public void onData(NewHouseModel newHouseModel) {
                                    // Drops late responses: if "ab" is sent and then "abc", and
                                    // the "ab" reply arrives after "abc" is typed, the texts
                                    // differ and the reply is ignored.
                                    if (!text.equals(searchInput.getText().toString())) return;
                                    List<Houses> houses = newHouseModel.list;
                                    if (ObjectUtil.notEmpty(houses)) {
                                        // Adapter and item listener are attached together, so
                                        // onItemClick always finds the adapter for the current
                                        // type non-null.
                                        if (houseAdapter == null) {
                                            houseAdapter = new SearchAdapter<Houses>(houses);
                                            searchInput.setOnItemClickListener(itemClickListener);
                                            searchInput.setAdapter(houseAdapter);
                                        }
                                        // On first creation the list is set again here, so both
                                        // paths end with the same items and a refresh.
                                        houseAdapter.setItems(houses);
                                        houseAdapter.notifyDataSetChanged();
                                        setTipVisible(false);
                                    } else {
                                        // An empty result clears the old suggestions, if an
                                        // adapter exists, and shows the tip.
                                        if(houseAdapter != null){
                                            houseAdapter.setItems(new ArrayList<Houses>());
                                        }
                                        setTipVisible(true);
                                    }
                                }
                            });
                } else {
                    searchHouses(text);
                }
                break;
            case 2:
                searchAgents(text);
                break;
            case 3:
                searchStores(text);
                break;
            case 4:
                searchPlates(text);
                break;
        }
    }

    // 搜索小区
    private void searchHouses(final String t) {
        // Same response handling as the toRabbit branch, but the service returns the house list
        // directly.
        UserController.getHousesNameFuzzyMatch(t, cityId)
                .subscribe(new BaseObserver<List<Houses>>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(List<Houses> houses) {
                        if (!t.equals(searchInput.getText().toString())) return;
                        if (ObjectUtil.notEmpty(houses)) {
                            if (houseAdapter == null) {
                                houseAdapter = new SearchAdapter<Houses>(houses);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(houseAdapter);
                            }
                            houseAdapter.setItems(houses);
                            houseAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            if(houseAdapter != null){
                                houseAdapter.setItems(new ArrayList<Houses>());
                            }
                            setTipVisible(true);
                        }
                    }
                });
    }

    // 搜索公司
    private void searchAgents(final String t) {
        // Agent companies are matched by name within the city and go to agentAdapter.
        UserController.getAgentsByName(t, cityId)
                .subscribe(new BaseObserver<List<Agents>>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(List<Agents> agents) {
                        if (!t.equals(searchInput.getText().toString())) return;
                        if (ObjectUtil.notEmpty(agents)) {
                            if (agentAdapter == null) {
                                agentAdapter = new SearchAdapter<Agents>(agents);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(agentAdapter);
                            }
                            agentAdapter.setItems(agents);
                            agentAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            if(agentAdapter != null){
                                agentAdapter.setItems(new ArrayList<Agents>());
                            }
                            setTipVisible(true);
                        }
                    }
                });
    }

    // 搜索门店
    private void searchStores(final String t) {
        // Stores are matched by name within the city and the agent id read at startup.
        UserController.getStoresByName(t, cityId, agentId)
                .subscribe(new BaseObserver<List<Stores>>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(List<Stores> stores) {
                        if (!t.equals(searchInput.getText().toString())) return;
                        if (ObjectUtil.notEmpty(stores)) {
                            if (storeAdapter == null) {
                                storeAdapter = new SearchAdapter<Stores>(stores);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(storeAdapter);
                            }
                            storeAdapter.setItems(stores);
                            storeAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            if(storeAdapter != null){
                                storeAdapter.setItems(new ArrayList<Stores>());
                            }
                            setTipVisible(true);
                        }
                    }
                });
    }

    // 搜索板块
    private void searchPlates(final String t) {
        // Plate queries take the city id as an int, so cityId must be a numeric string here.
        int cityID = Integer.parseInt(cityId);
        SearchController.getPlates(cityID, t).subscribe(new BaseObserver<List<PlateItemModel>>() {
            @Override
            public void onFailure(String msg, int errorCode) {
                // Unlike the other searches, failure is also checked against the current text
                // before the toast, and the plate list is then emptied.
                LogUtils.d("kade--handleError--");
                if (!t.equals(searchInput.getText().toString())) return;
                ToastUtils.showShortToast(msg);
                if (plateAdapter != null) {
                    plateAdapter.setItems(new ArrayList<PlateItemModel>());
                }
            }

            @Override
            public void onData(List<PlateItemModel> plateList) {
                if (!t.equals(searchInput.getText().toString())) return;
                // Null and empty lists are checked inline here instead of through ObjectUtil.
                if (plateList != null && plateList.size() > 0) {
                    if (plateAdapter == null) {
                        plateAdapter = new SearchAdapter<PlateItemModel>(plateList);
                        searchInput.setOnItemClickListener(itemClickListener);
                        searchInput.setAdapter(plateAdapter);
                    }
                    plateAdapter.setItems(plateList);
                    plateAdapter.notifyDataSetChanged();
                    setTipVisible(false);
                } else {
                    if(plateAdapter != null){
                        plateAdapter.setItems(new ArrayList<PlateItemModel>());
                    }
                    setTipVisible(true);
                }
            }
        });
    }

    /**
     * Sends cityId and the typed name as "term" to the fuzzy-match path through the token request;
     * the anonymous TypeToken subclass keeps the NewHouseModel type for parsing the reply.
     */
    public static Observable<NewHouseModel> getCommunityDataByHouseName(String houseName, String cityId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cityId", cityId);
        param.put("term", houseName);
        return DRCustomerNetController.getInstance().getRequestByToken(param, "superior/v1/house/getHouseNameFuzzyMatch",
                new TypeToken<NewHouseModel>() {
                });
    }

    /**
     * One listener serves all types; it picks the adapter from searchType, so the position refers
     * to that adapter's list.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Forwards the click to the GrowingIO tracking agent before it is handled.
            VdsAgent.onItemClick(this, parent, view, position, id);
            Intent data = new Intent();
            switch (searchType) {
                case 1:
                    // The cast picks which putExtra overload stores the item.
                    data.putExtra("extra_data", (Houses) houseAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
                case 2:
                    data.putExtra("extra_data", (Agents) agentAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
                case 3:
                    data.putExtra("extra_data", (Stores) storeAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
                case 4:
                    data.putExtra("extra_data", (PlateItemModel) plateAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
            }
            // Runs for every click; if searchType matches no case, the screen closes with no
            // result set.
            finish();
        }
    };

    private void setTipVisible(boolean visible) {
        // GONE also removes the tip's space from the layout, unlike INVISIBLE.
        tipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Response wrapper for the toRabbit house query; the matches are in list.
     */
    public class NewHouseModel extends DRModel {
        public List<Houses> list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the input as the screen is destroyed.
        searchInput.setAdapter(null);
    }
}
