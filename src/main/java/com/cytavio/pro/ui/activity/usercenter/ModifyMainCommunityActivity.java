/*
 * Lets the signed-in user pick up to three main communities, each paired with a label, and saves
 * them to the server. onCreate either sends a user without store info elsewhere and finishes, or
 * builds three CommunitySlot views and loads the current choices from MAIN_COMMUNITY_LIST into
 * them. Each slot opens a community search or a label picker with its own request code.
 * onActivityResult routes the returned Houses or Label back into the matching slot and rejects a
 * house already chosen in another slot. The finish button validates the slots and posts them to
 * MODIFY_MAIN_COMMUNITY; on resultCode 0 it copies them into user and returns user as the activity
 * result.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.app.CytaVioProApp;
import com.cytavio.pro.entity.Houses;
import com.cytavio.pro.entity.Label;
import com.cytavio.pro.entity.User;
import com.cytavio.pro.event.RefreshEvent;
import com.cytavio.pro.http.ApiUrls;
import com.cytavio.pro.preference.SharedPreferencesHelper;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchCommunityActivity;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.a.b;
import docrabpro.okhttputils.d.g;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyMainCommunityActivity extends TitleBarActivity {

    /**
     * Fixed at three entries: index i pairs with request index 100 + i, with request code 1001 + i
     * for the search and with 1004 + i for the label picker.
     */
    private CommunitySlot[] slots = new CommunitySlot[3];
    /**
     * Stays null when the app has no user; the finish button then just closes the screen, and
     * openSearch does nothing.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_main_community);
        User currentUser = CytaVioProApp.getInstance().getUser();
        // A null user falls through to the normal setup, so only a known user who lacks store info
        // is sent away.
        if (currentUser != null && !currentUser.hasStoreInfo()) {
            // 未完善信息
            FillCompanyInfoActivity.goToPage(ModifyMainCommunityActivity.this, ModifyMainCommunityActivity.class);
            // Finishing here skips all of the view setup below, so slots stay null for this
            // instance.
            finish();
        } else {
            setTitleText("选择主营小区");
            getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
            setTitleBarBackground(R.color.color_fd5056);
            // With no user loaded the button closes without saving; otherwise it submits only
            // after validateSelection accepts the slots.
            findViewById(R.id.btnFinish).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (user == null) {
                        ModifyMainCommunityActivity.this.finish();
                        return;
                    } else {
                        if (validateSelection()) {
                            submit();
                        }
                    }
                }
            });
            // 100, 101 and 102 are the request indexes that the request-code helpers and
            // isDuplicateHouse rely on.
            slots[0] = new CommunitySlot((LinearLayout) findViewById(R.id.layout_1), 100);
            slots[1] = new CommunitySlot((LinearLayout) findViewById(R.id.layout_2), 101);
            slots[2] = new CommunitySlot((LinearLayout) findViewById(R.id.layout_3), 102);
            // user is the same object that a successful submit mutates and returns to the caller.
            user = CytaVioProApp.getInstance().getUser();
            // Runs after the slots are built, because the response handler writes into slots by
            // index.
            loadMainCommunities();
        }
    }

    /**
     * Returns false and shows one toast when no slot has both a house and a label, or when some
     * slot has only one of them. The first half-filled slot decides which toast appears. Fully
     * empty slots never block submission once one slot is complete.
     */
    private boolean validateSelection() {
        boolean submit = true;
        int labelMissingSlot = -1;

        // 校验有无小区或无标签
        int validSetCount = 0;
        for (int i = 0; i < slots.length; i++) {
            // XOR is 1 only when a slot has exactly one of house and label; a slot with neither is
            // skipped and allowed. labelMissingSlot keeps the first half-filled slot, and every
            // complete slot is counted. For example, slot 0 complete and slot 1 with only a house
            // gives labelMissingSlot 1 and validSetCount 1, so the missing-label toast is shown.
            int diff = (slots[i].house != null ? 1 : 0) ^ (slots[i].label != null ? 1 : 0);
            if (diff == 1) {
                if (labelMissingSlot == -1) labelMissingSlot = i;
            } else if (slots[i].house != null && slots[i].label != null) {
                validSetCount++;
            }
        }

        // Checked before half-filled slots, so if all three slots are half-filled the user gets
        // the "select at least one" toast rather than the specific missing part.
        if (validSetCount == 0) {
            ToastUtils.showShortToast("请至少选择一个主营小区");
            submit = false;
        } else if (labelMissingSlot != -1) {
            // Because diff was 1 for this slot, exactly one of house and label is null, so one of
            // these two branches always fires.
            if (slots[labelMissingSlot].house == null) {
                ToastUtils.showShortToast("请选择主营小区");
                submit = false;
            } else if (slots[labelMissingSlot].label == null) {
                ToastUtils.showShortToast("请给主营小区设置标签");
                submit = false;
            }
        }


        return submit;
    }

    /**
     * Called only after the server accepts the change, so user stays untouched when a submit
     * fails. houseid and label id are parsed with Integer.parseInt, which throws on non-numeric
     * text.
     */
    private void applySelection() {
        // Only filled slots overwrite user. An empty slot keeps whatever ids,
        // names and label types user already holds.
        if (slots[0].house != null) {
            user.house_id1 = Integer.parseInt(slots[0].house.houseid);
            user.house_name1 = slots[0].house.housename;
        }
        if (slots[0].label != null) {
            user.labeltype1 = Integer.parseInt(slots[0].label.id);
        }

        if (slots[1].house != null) {
            user.house_id2 = Integer.parseInt(slots[1].house.houseid);
            user.house_name2 = slots[1].house.housename;
        }
        if (slots[1].label != null) {
            user.labeltype2 = Integer.parseInt(slots[1].label.id);
        }

        if (slots[2].house != null) {
            user.house_id3 = Integer.parseInt(slots[2].house.houseid);
            user.house_name3 = slots[2].house.housename;
        }
        if (slots[2].label != null) {
            user.labeltype3 = Integer.parseInt(slots[2].label.id);
        }
    }

    /**
     * Builds the request body with the same slot-or-user fallback that applySelection later
     * writes, then hands the stored access token and the body to the OkHttpUtils builder.
     */
    private void submit() {
        // Filled slots take precedence; an empty slot sends whatever user already holds.
        int houseId1 = slots[0].house != null ? Integer.parseInt(slots[0].house.houseid) : user.house_id1;
        int label1 = slots[0].label != null ? Integer.parseInt(slots[0].label.id) : user.labeltype1;
        int houseId2 = slots[1].house != null ? Integer.parseInt(slots[1].house.houseid) : user.house_id2;
        int label2 = slots[1].label != null ? Integer.parseInt(slots[1].label.id) : user.labeltype2;
        int houseId3 = slots[2].house != null ? Integer.parseInt(slots[2].house.houseid) : user.house_id3;
        int label3 = slots[2].label != null ? Integer.parseInt(slots[2].label.id) : user.labeltype3;
        JSONObject object = new JSONObject();
        try {
            // A zero house id leaves out both the house and its label. For example, if houseId2 is
            // 0, the body carries only the _1 and _3 keys, so a slot with no pick and no saved
            // house sends nothing.
            if (houseId1 != 0) {
                object.put("house_id1", houseId1);
                object.put("label1", label1);
            }
            if (houseId2 != 0) {
                object.put("house_id2", houseId2);
                object.put("label2", label2);
            }
            if (houseId3 != 0) {
                object.put("house_id3", houseId3);
                object.put("label3", label3);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String json = object.toString();
        // The loading view is hidden again in both overrides below, whichever one runs.
        loadingView.setVisibility(View.VISIBLE);
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance();
        String token = preferencesHelper.getString("key_access_token");
        OkHttpUtils.post(ApiUrls.MODIFY_MAIN_COMMUNITY)
                .a("TBSAccessToken", token)
                .a(json)
                .a(new b() {
                    @Override
                    public void a(boolean isFromCache, String jsonString, Request httpRequest, Response httpResponse) {
                        loadingView.setVisibility(View.GONE);
                        // An empty response body is handled like a failed request and shows the
                        // error page.
                        if (TextUtils.isEmpty(jsonString)) {
                            showErrorPage();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                int resultCode = jsonObject.optInt("resultCode");
                                // Only resultCode 0 commits the choice. Any other code shows
                                // errMsg and leaves the screen open for another try.
                                if (resultCode == 0) {
                                    // The slots are copied into user only now, after the server
                                    // has accepted them.
                                    applySelection();
                                    EventBus.getDefault().post(new RefreshEvent(1, 2, 3, 7));

                                    Intent intent = new Intent();
                                    // The mutated user object goes back to the caller under
                                    // extra_data.
                                    intent.putExtra("extra_data", user);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.showLongToast(jsonObject.optString("errMsg"));
                                }
                            } catch (Exception e) {
                                // Parse errors are only logged. By then the loading view is
                                // hidden, and nothing else changes.
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void a(boolean isFromCache, Call call, Response response, Exception error) {
                        // In the override that receives the error, the base handling runs first.
                        // The loading view is then hidden, and the error page appears only when
                        // shouldShowErrorPage(true) allows it.
                        super.a(isFromCache, call, response, error);
                        loadingView.setVisibility(View.GONE);
                        if (shouldShowErrorPage(true)) {
                            showErrorPage();
                        }
                    }


                });
    }

    /**
     * Fetches the saved main communities and fills slot i from the i-th entry of body.
     */
    private void loadMainCommunities() {
        loadingView.setVisibility(View.VISIBLE);
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance();
        String token = preferencesHelper.getString("key_access_token");
        g builder = OkHttpUtils.post(ApiUrls.MAIN_COMMUNITY_LIST)
                .a("TBSAccessToken", token);
        builder.a(new b() {
                    @Override
                    public void a(boolean isFromCache, String jsonString, Request httpRequest, Response httpResponse) {
                        loadingView.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(jsonString)) {
                            showErrorPage();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 0) {
                                    JSONArray jsonArray = jsonObject.optJSONArray("body");
                                    List<Houses> list = parseHouses(jsonArray);
                                    for (int i = 0; i < list.size(); i++) {
                                        // The label is set before the house. It is derived from
                                        // labelTypeId through setSlotLabel, and a labelType
                                        // outside 1 to 3 leaves the slot's label unset.
                                        setSlotLabel(slots[i], list.get(i).labelTypeId);
                                        slots[i].setHouse(list.get(i));
                                    }
                                } else {
                                    ToastUtils.showLongToast(jsonObject.optString("errMsg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void a(boolean isFromCache, Call call, Response response, Exception error) {
                        super.a(isFromCache, call, response, error);
                        loadingView.setVisibility(View.GONE);
                        if (shouldShowErrorPage(true)) {
                            showErrorPage();
                        }
                    }

                });
    }

    /**
     * Copies houseId, houseName and labelType from each array item into a new Houses. optString
     * and optInt give empty text or 0 for a missing key, so an entry with no houseName is later
     * ignored by setHouse.
     */
    private List<Houses> parseHouses(JSONArray jsonArray) {
        List<Houses> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            Houses house = new Houses();
            house.houseid = item.optString("houseId");
            house.housename = item.optString("houseName");
            house.labelTypeId = item.optInt("labelType");
            list.add(house);
        }
        return list;
    }

    /**
     * Rebuilds a Label from the numeric type. It uses the same id strings "1", "2" and "3" that
     * setLabel matches to pick an icon and that submit parses back to an int.
     */
    private void setSlotLabel(CommunitySlot slot, int labelType) {
        if (labelType == 1) {
            slot.setLabel(new Label("成交销量较多", "1"));
        } else if (labelType == 2) {
            slot.setLabel(new Label("成交单价较高", "2"));
        } else if (labelType == 3) {
            slot.setLabel(new Label("成交速度较快", "3"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the slot keeps its previous pick.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Codes 1001 to 1003 carry a Houses for slots 0 to 2, and 1004 to 1006 carry a
                // Label. These match the values from getSearchRequestCode and getLabelRequestCode.
                case 1001:
                    Houses house1 = (Houses) data.getSerializableExtra("extra_data");
                    // A house already picked in another slot is refused with a toast, and the slot
                    // keeps its old house.
                    if (!isDuplicateHouse(house1, 100)) {
                        slots[0].setHouse(house1);
                    } else {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    }
                    break;
                case 1002:
                    Houses house2 = (Houses) data.getSerializableExtra("extra_data");
                    if (!isDuplicateHouse(house2, 101)) {
                        slots[1].setHouse(house2);
                    } else {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    }
                    break;
                case 1003:
                    Houses house3 = (Houses) data.getSerializableExtra("extra_data");
                    if (!isDuplicateHouse(house3, 102)) {
                        slots[2].setHouse(house3);
                    } else {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    }
                    break;
                // Labels get no duplicate check, so several slots may share one label.
                case 1004:
                    Label label1 = (Label) data.getSerializableExtra("extra_data");
                    slots[0].setLabel(label1);
                    break;
                case 1005:
                    Label label2 = (Label) data.getSerializableExtra("extra_data");
                    slots[1].setLabel(label2);
                    break;
                case 1006:
                    Label label3 = (Label) data.getSerializableExtra("extra_data");
                    slots[2].setLabel(label3);
                    break;
            }
        }
    }

    /**
     * requestIndex is the slot's request index (100, 101 or 102). The new id is compared against
     * the houses currently picked in the other slots. A null house is never a duplicate.
     */
    private boolean isDuplicateHouse(Houses house, int requestIndex) {
        boolean dup = false;
        if (house != null) {
            // requestIndex - 100 gives the slot's own index, which is skipped, so picking the same
            // house again in the same slot is accepted. For example, requestIndex 101 with slot 0
            // holding the same id returns true.
            int selectedId = Integer.parseInt(house.houseid);
            for (int i = 0; i < slots.length; i++) {
                if (i != requestIndex - 100 && slots[i].house != null
                        && selectedId == Integer.parseInt(slots[i].house.houseid)) {
                    dup = true;
                }
            }
        }

        return dup;
    }


    /**
     * Binds one slot's layout. Tapping the name field or its arrow opens the community search, and
     * tapping the label arrow or icon opens the label picker. The chosen house and label live in
     * public fields that the activity reads.
     */
    class CommunitySlot {

        LinearLayout layout;

        EditText nameInput;

        ImageView labelIcon;

        TextView labelHint;

        // 100, 101 or 102 for the first, second or third slot
        private int requestIndex;

        /**
         * Assigned only through setLabel with a non-empty name and never reset to null here.
         */
        public Label label;

        /**
         * Assigned only through setHouse with a non-empty housename and never reset to null here.
         */
        public Houses house;


        public CommunitySlot(LinearLayout layout, int requestIndex) {
            this.layout = layout;
            this.requestIndex = requestIndex;
            // Both sub-layouts reuse the ids tv_profile and iv_go, so each lookup is scoped to its
            // own RelativeLayout to reach the right view.
            RelativeLayout chooseLayout = (RelativeLayout) layout.findViewById(R.id.layout_main_community);
            TextView profile = (TextView) chooseLayout.findViewById(R.id.tv_profile);
            View btnGo = chooseLayout.findViewById(R.id.iv_go);
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openSearch();
                }
            });
            nameInput = ((EditText) layout.findViewById(R.id.mEditText));
            // The field cannot take focus, so a tap reaches the click listener and opens the
            // search instead of letting the user type a name.
            nameInput.setFocusable(false);
            nameInput.setFocusableInTouchMode(false);
            nameInput.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openSearch();
                }
            });

            RelativeLayout labelLayout = (RelativeLayout) layout.findViewById(R.id.layout_set_label);
            TextView profileLabel = (TextView) labelLayout.findViewById(R.id.tv_profile);
            profileLabel.setText("设置标签");
            labelIcon = (ImageView) labelLayout.findViewById(R.id.iv_label);
            labelHint = (TextView) labelLayout.findViewById(R.id.txt_hint);
            View labelGo = labelLayout.findViewById(R.id.iv_go);
            labelGo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openLabelPicker();
                }
            });

            labelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openLabelPicker();
                }
            });

            setupViews(profile);
        }

        private void openSearch() {
            if (user == null) {
                return;
            }
            // The search is limited to the user's city and comes back through onActivityResult
            // with this slot's request code.
            SearchCommunityActivity.goToPage(ModifyMainCommunityActivity.this, 1, user.getCityId(), getSearchRequestCode(requestIndex));
        }

        /**
         * Maps 100, 101 and 102 to 1001, 1002 and 1003; any other index yields 0.
         */
        private int getSearchRequestCode(int requestIndex) {
            int requestCode = 0;
            switch (requestIndex) {
                case 100:
                    requestCode = 1001;
                    break;
                case 101:
                    requestCode = 1002;
                    break;
                case 102:
                    requestCode = 1003;
                    break;
            }
            return requestCode;
        }

        private void openLabelPicker() {
            // Passes along the slot's current label, which is null until one has been set.
            PopActivity.goToPageForSelectLabel(ModifyMainCommunityActivity.this, 2, label, getLabelRequestCode(requestIndex));
        }

        /**
         * Maps 100, 101 and 102 to 1004, 1005 and 1006; any other index yields 0.
         */
        private int getLabelRequestCode(int requestIndex) {
            int requestCode = 0;
            switch (requestIndex) {
                case 100:
                    requestCode = 1004;
                    break;
                case 101:
                    requestCode = 1005;
                    break;
                case 102:
                    requestCode = 1006;
                    break;
            }

            return requestCode;
        }

        /**
         * Titles the slot by its position and sets the placeholder hints for the name and label
         * fields.
         */
        private void setupViews(TextView profile) {
            switch (requestIndex) {
                case 100:
                    profile.setText("主营小区1");
                    break;
                case 101:
                    profile.setText("主营小区2");
                    break;
                case 102:
                    profile.setText("主营小区3");
                    break;
            }
            nameInput.setHint("请输入小区名");
            labelHint.setHint("请选择标签");
        }

        /**
         * A null label, or one with an empty name, only restores the hint and keeps any earlier
         * label. The icon is chosen by the id strings "1", "2" and "3"; any other id keeps the
         * previous icon.
         */
        public void setLabel(Label label) {
            if (label == null || TextUtils.isEmpty(label.name)) {
                labelHint.setHint("请选择标签");
            } else {
                labelHint.setHint("");
                this.label = label;
                if (this.label.id.equals("1")) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_count));
                } else if (this.label.id.equals("2")) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_price));
                } else if (this.label.id.equals("3")) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_fast));
                }
            }
        }

        /**
         * A house without a name is ignored, so the slot keeps its previous house and text.
         */
        public void setHouse(Houses house) {
            if (house != null && !TextUtils.isEmpty(house.housename)) {
                this.house = house;
                nameInput.setText(house.housename);
            }
        }

    }
}
