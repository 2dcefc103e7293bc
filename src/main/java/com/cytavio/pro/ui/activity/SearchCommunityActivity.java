/*
 * Lets the user pick a community, an agency or a store by name and returns the choice to the
 * caller. The search type from the intent (1 community, 2 agency, 3 store) chooses the hint, the
 * request and the adapter. Every text change sends a request, and searchSeq drops any response
 * that is no longer the newest. Results fill a per-type adapter that is attached to the input on
 * the first non-empty result, and an empty result shows the tip layout. Tapping an item returns it
 * as "extra_data" with RESULT_OK; the static goToPage methods start the screen either normally or
 * for a result.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cytavio.pro.R;
import com.cytavio.pro.adapter.ItemListAdapter;
import com.cytavio.pro.entity.Agents;
import com.cytavio.pro.entity.DBProModel;
import com.cytavio.pro.entity.Houses;
import com.cytavio.pro.entity.Stores;
import com.cytavio.pro.http.ApiUrls;
import com.cytavio.pro.http.HttpCallback;
import com.cytavio.pro.http.RequestAPI;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.feedback.FeedBackActivity;
import com.cytavio.pro.widget.span.PhoneTipSpan;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.d;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 搜索小区
 */
public class SearchCommunityActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before readIntentExtras, which sets the hint on searchInput.
        setContentView(R.layout.activity_search_community);
        initViews();
        readIntentExtras();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) finish();
        // -1 is the default when the extra is absent and leads to finish().
        searchType = intent.getIntExtra("extra_search_type", -1);
        cityId = intent.getStringExtra("extra_city_id");
        if (searchType == -1) finish();
        switch (searchType) {
            case 1:
                searchInput.setHint("请输入小区名称");
                break;
            case 2:
                searchInput.setHint("请输入中介公司名称");
                break;
            case 3:
                searchInput.setHint("请输入门店名称");
                // Store search is narrowed to one agency, so only type 3 reads the agent id that
                // goToPageForAgent supplies.
                agentId = intent.getStringExtra("extra_agent_id");
                break;
        }
    }

    private AutoCompleteTextView searchInput;
    private ItemListAdapter<Houses> houseAdapter;
    private ItemListAdapter<Agents> agentAdapter;
    private ItemListAdapter<Stores> storeAdapter;
    /**
     * 1 community, 2 agency, 3 store; drives search, getFeedbackType and the item-click result.
     */
    private int searchType = -1;
    private String cityId;
    /**
     * Shown when a search returns an empty list and hidden when it returns items.
     */
    private View tipLayout;
    /**
     * Bumped on every request; each callback compares the value it captured against it so that
     * only the latest request updates the list.
     */
    private int searchSeq;

    private void initViews() {
        searchInput = (AutoCompleteTextView) findViewById(R.id.etSearch);
        // A threshold of 1 lets the dropdown appear after a single typed character.
        searchInput.setThreshold(1);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a cleared field, sends a request with the full current
                // text.
                String key = s.toString();
                search(key);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text also fires onTextChanged and so starts a search for the empty
                // key; the adapters are emptied here so the list clears at once.
                searchInput.setText("");
                if (agentAdapter != null) {
                    agentAdapter.setData(new ArrayList<Agents>());
                }
                if (houseAdapter != null) {
                    houseAdapter.setData(new ArrayList<Houses>());
                }
                if (storeAdapter != null) {
                    storeAdapter.setData(new ArrayList<Stores>());
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setupPhoneTip((TextView) findViewById(R.id.txt_tip_phone));

        findViewById(R.id.txt_upload_suggest).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
              FeedBackActivity.goToPage(SearchCommunityActivity.this, getFeedbackType());
            }
        });

        tipLayout = findViewById(R.id.tip_lay);
        setTipVisible(false);
    }

    /**
     * Applies PhoneTipSpan over the whole tip text, but only when the TextView already holds a
     * Spannable; otherwise the text is left as it is.
     */
    private void setupPhoneTip(TextView textView) {
        CharSequence tipText = textView.getText();
        if (tipText instanceof Spannable) {
            ((Spannable) textView.getText()).setSpan(new PhoneTipSpan(), 0, tipText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Maps the search type to a feedback type: 2→1, 1→2, 3→3, anything else→4. For example, a
     * community search (1) opens feedback type 2.
     */
    private int getFeedbackType() {
        int type;
        switch (searchType) {
            case 2:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            default:
                type = 4;
                break;
        }
        return type;
    }

    /**
     * Dispatches on searchType; an unknown type sends no request.
     */
    private void search(String key) {
        switch (searchType) {
            case 1:
                searchHouses(key);
                break;
            case 2:
                searchAgents(key);
                break;
            case 3:
                searchStores(key);
                break;
        }
    }

    private void searchHouses(String key) {
        d okRequest = OkHttpUtils.get(ApiUrls.HOUSES_BY_NAME)
                .a(RequestAPI.getHousesByName(key, cityId));
        // Pre-increment gives this request a new number; typing "a" then "ab" yields 1 and 2, so
        // if response 1 arrives after response 2 it is ignored.
        final int seq = ++searchSeq;
        okRequest.a(this).a(new HttpCallback() {
            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                if (seq != searchSeq) return;
                // Only resultCode 0 with a non-empty body updates the UI; failures and empty
                // bodies leave the list and the tip as they were.
                if (model != null && model.resultCode == 0) {
                    String json = model.body;
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<Houses> houses = (ArrayList<Houses>) JSON.parseArray(json, Houses.class);
                        if (houses != null && houses.size() > 0) {
                            // The adapter and item listener are attached once, on the first
                            // non-empty result; later results only replace the data.
                            if (houseAdapter == null) {
                                houseAdapter = new ItemListAdapter<>(houses);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(houseAdapter);
                            }
                            houseAdapter.setData(houses);
                            houseAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            // An empty array shows the tip and empties the list if an adapter
                            // already exists.
                            if (houseAdapter != null) {
                                houseAdapter.setData(new ArrayList<Houses>());
                            }
                            setTipVisible(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as searchHouses, but for agency names, with its own adapter and the shared
     * searchSeq.
     */
    private void searchAgents(String key) {
        d okRequest = OkHttpUtils.get(ApiUrls.AGENTS_BY_NAME)
                .a(RequestAPI.getAgentsByName(key, cityId));
        final int seq = ++searchSeq;
        okRequest.a(this).a(new HttpCallback() {
            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                if (seq != searchSeq) return;
                if (model != null && model.resultCode == 0) {
                    String json = model.body;
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<Agents> agents = (ArrayList<Agents>) JSON.parseArray(json, Agents.class);
                        if (agents != null && agents.size() > 0) {
                            if (agentAdapter == null) {
                                agentAdapter = new ItemListAdapter<>(agents);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(agentAdapter);
                            }
                            agentAdapter.setData(agents);
                            agentAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            if (agentAdapter != null) {
                                agentAdapter.setData(new ArrayList<Agents>());
                            }
                            setTipVisible(true);
                        }
                    }
                }
            }
        });
    }

    private String agentId;

    /**
     * Same flow again, with agentId added to the query to narrow stores to one agency; agentId is
     * null unless goToPageForAgent supplied it.
     */
    private void searchStores(String key) {
        d okRequest = OkHttpUtils.get(ApiUrls.STORES_BY_NAME)
                .a(RequestAPI.getStoresByName(key, cityId, agentId));
        final int seq = ++searchSeq;
        okRequest.a(this).a(new HttpCallback() {
            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                if (seq != searchSeq) return;
                if (model != null && model.resultCode == 0) {
                    String json = model.body;
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<Stores> stores = (ArrayList<Stores>) JSON.parseArray(json, Stores.class);
                        if (stores != null && stores.size() > 0) {
                            if (storeAdapter == null) {
                                storeAdapter = new ItemListAdapter<>(stores);
                                searchInput.setOnItemClickListener(itemClickListener);
                                searchInput.setAdapter(storeAdapter);
                            }
                            storeAdapter.setData(stores);
                            storeAdapter.notifyDataSetChanged();
                            setTipVisible(false);
                        } else {
                            if (storeAdapter != null) {
                                storeAdapter.setData(new ArrayList<Stores>());
                            }
                            setTipVisible(true);
                        }
                    }
                }
            }
        });
    }

    private void setTipVisible(boolean display) {
        tipLayout.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the tapped item from the adapter for the current type into "extra_data" as the result;
     * for an unknown type no result is set, but the screen still finishes.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            Intent data = new Intent();
            switch (searchType) {
                case 1:
                    data.putExtra("extra_data", houseAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
                case 2:
                    data.putExtra("extra_data", agentAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
                case 3:
                    data.putExtra("extra_data", storeAdapter.getItem(position));
                    setResult(RESULT_OK, data);
                    break;
            }
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the input view when the screen is destroyed.
        searchInput.setAdapter(null);
    }

    public static void goToPage(Context context, int searchType, String cityId) {
        // Request code 0 means a plain start with no result delivered back.
        goToPage(context, searchType, cityId, 0);
    }

    public static void goToPage(Context context, int searchType, String cityId, int requestCode) {
        Intent intent = new Intent(context, SearchCommunityActivity.class);
        intent.putExtra("extra_search_type", searchType);
        intent.putExtra("extra_city_id", cityId);
        launchActivity(context, intent, requestCode);
    }

    public static void goToPageForAgent(Context context, int searchType, String cityId, String agentId, int requestCode) {
        Intent intent = new Intent(context, SearchCommunityActivity.class);
        intent.putExtra("extra_search_type", searchType);
        intent.putExtra("extra_city_id", cityId);
        intent.putExtra("extra_agent_id", agentId);
        launchActivity(context, intent, requestCode);
    }

    /**
     * A nonzero request code needs a BaseActivity to start for a result; from any other context
     * nothing is launched.
     */
    private static void launchActivity(Context context, Intent intent, int requestCode) {
        if (requestCode == 0) {
            context.startActivity(intent);
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        }
    }
}
