/*
 * Lets the user pick up to three main communities (houses), each paired with a label, and saves
 * them to the server. If a current user exists but has no store info, onCreate sends them to
 * FillCompanyInfoActivity and closes. Otherwise, including when there is no user, it builds three
 * CellSlot objects over layout_1 to layout_3 with slot ids 100 to 102 and preloads existing picks
 * through loadPreHouseList. Each slot opens SearchActivity or PopActivity with a request code
 * derived from its slot id, and onActivityResult routes the returned house or label back to that
 * slot. On finish, validate checks the slots, submitMainCells sends six values, and only once the
 * server accepts does applySlots write them into the shared user, which is then set as the result.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Context;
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
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainCellModifyActivity extends TitleBarActivity {
    private User user;
    /**
     * Index i holds the slot whose id is 100 + i; isDuplicateHouse and onActivityResult rely on
     * that mapping.
     */
    private CellSlot[] cellSlots = new CellSlot[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_main_cell);
        user = DRApplication.getInstance().getCurrentUser();
        if (user == null || user.hasStoreInfo()) {
            setCenterTitle("选择主营小区");
            getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
            setTitleBarBackground(R.color.color_fd5056);
            findViewById(R.id.btnFinish).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Without a user there is nothing to submit, so the button only closes the
                    // screen.
                    if (user == null) {
                        finish();
                        return;
                    }
                    if (!validate()) return;
                    submitMainCells();
                }
            });
            // Slot ids 100, 101 and 102 decide each slot's title and its request codes: search
            // 1001 to 1003, label 1004 to 1006.
            cellSlots[0] = new CellSlot((LinearLayout) findViewById(R.id.layout_1), 100);
            cellSlots[1] = new CellSlot((LinearLayout) findViewById(R.id.layout_2), 101);
            cellSlots[2] = new CellSlot((LinearLayout) findViewById(R.id.layout_3), 102);
            // Existing picks are loaded only after all three slots exist, because the callback
            // writes into cellSlots by index.
            loadPreHouseList();
        } else {
            FillCompanyInfoActivity.goToPage(this, MainCellModifyActivity.class);
            finish();
        }

    }

    /**
     * 验证3个主营小区的小区和标签是否填写完整
     */
    private boolean validate() {
        // Counts fully filled slots and keeps the first slot that has only one of house and label.
        // Example: slot 0 full, slot 1 with a house only and slot 2 empty give chooseCount 1 and
        // notFullSelectedIndex 1, so the "set a label" toast shows and false is returned.
        int chooseCount = 0;
        int notFullSelectedIndex = -1;
        for (int i = 0; i < cellSlots.length; i++) {
            //小区和标签只选了其中一个
            if (cellSlots[i].house != null ^ cellSlots[i].label != null) {
                if (notFullSelectedIndex == -1) notFullSelectedIndex = i;
            } else if (cellSlots[i].house != null && cellSlots[i].label != null) {
                chooseCount++;
            }
        }
        // Having no complete slot fails first, even when some slots are half-filled; the
        // half-filled check only runs once at least one slot is complete.
        if (chooseCount == 0) {
            ToastUtils.showShortToast("请至少选择一个主营小区");
            return false;
        } else if (notFullSelectedIndex != -1) {
            if (cellSlots[notFullSelectedIndex].house == null) {
                ToastUtils.showShortToast("请选择主营小区");
                return false;
            } else if (cellSlots[notFullSelectedIndex].label == null) {
                ToastUtils.showShortToast("请给主营小区设置标签");
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the slots onto user after a successful submit. Only non-null slot values are copied;
     * a slot left empty keeps whatever id, name and label the user already had.
     */
    private void applySlots() {
        if (cellSlots[0].house != null) {
            user.house_id1 = cellSlots[0].house.houseid;
            user.house_name1 = cellSlots[0].house.housename;
        }
        if (cellSlots[0].label != null) {
            user.labeltype1 = cellSlots[0].label.key;
        }
        if (cellSlots[1].house != null) {
            user.house_id2 = cellSlots[1].house.houseid;
            user.house_name2 = cellSlots[1].house.housename;
        }
        if (cellSlots[1].label != null) {
            user.labeltype2 = cellSlots[1].label.key;
        }
        if (cellSlots[2].house != null) {
            user.house_id3 = cellSlots[2].house.houseid;
            user.house_name3 = cellSlots[2].house.housename;
        }
        if (cellSlots[2].label != null) {
            user.labeltype3 = cellSlots[2].label.key;
        }
    }

    /**
     * Sends the house id and label key for all three slots in slot order, so the server always
     * receives six values, even for slots the user did not touch.
     */
    private void submitMainCells() {
        // Filled slots take precedence; an empty slot sends whatever user already holds.
        UserController.registerSet(cellSlots[0].house != null ? cellSlots[0].house.houseid : user.house_id1,
                cellSlots[0].label != null ? cellSlots[0].label.key : user.labeltype1,
                cellSlots[1].house != null ? cellSlots[1].house.houseid : user.house_id2,
                cellSlots[1].label != null ? cellSlots[1].label.key : user.labeltype2,
                cellSlots[2].house != null ? cellSlots[2].house.houseid : user.house_id3,
                cellSlots[2].label != null ? cellSlots[2].label.key : user.labeltype3).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(String msg, int code) {

                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(Object object) {
                // user is changed only here, after the server accepts, so a failed request leaves
                // it as it was.
                applySlots();
                // Posts an UpdateTypeIdsMsg on the default EventBus for any registered
                // subscribers.
                EventBus.getDefault().post(new UpdateTypeIdsMsg(1, 2, 3, 7));
                Intent intent = new Intent();
                // The updated user goes back under extra_data to a caller that started this screen
                // for a result.
                intent.putExtra("extra_data", user);
                MainCellModifyActivity.this.setResult(RESULT_OK, intent);
                ToastUtils.showShortToast("设置成功");
                finish();

            }

        });
    }

    /**
     * 加载已有的主营小区列表
     */
    private void loadPreHouseList() {
        // Returned houses fill the slots from index 0 in list order; each entry's label is set
        // before its house name is shown.
        UserController.getPreHouseList().subscribe(new BaseObserver<List<Houses>>() {
            @Override
            public void onData(List<Houses> object) {
                for (int i = 0; i < object.size(); i++) {
                    bindSlotLabel(cellSlots[i], object.get(i).labelTypeId);//设置已有标签
                    cellSlots[i].setHouse(object.get(i));//展示小区名字
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
            }


        });
    }

    /**
     * The label text is looked up in LabelDictionary under type 2, the same type passed to the
     * label picker; if that text is null or empty, setLabel keeps the slot's label unchanged and
     * only shows the hint.
     */
    private void bindSlotLabel(CellSlot cellSlot, int labelTypeId) {
        cellSlot.setLabel(new KeyToValuePair(labelTypeId, LabelDictionary.labelsByType.get(2).get
                (labelTypeId)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 1001 to 1003 are house searches for slots 100 to 102; the house is refused
                // if another slot already holds the same house id.
                case 1001:
                    Houses house = (Houses) data.getSerializableExtra("extra_data");
                    if (isDuplicateHouse(house, 100)) {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    } else {
                        cellSlots[0].setHouse(house);
                    }
                    break;
                case 1002:
                    Houses house2 = (Houses) data.getSerializableExtra("extra_data");
                    if (isDuplicateHouse(house2, 101)) {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    } else {
                        cellSlots[1].setHouse(house2);
                    }
                    break;
                case 1003:
                    Houses house3 = (Houses) data.getSerializableExtra("extra_data");
                    if (isDuplicateHouse(house3, 102)) {
                        ToastUtils.showLongToast("主营小区不能选择相同!");
                    } else {
                        cellSlots[2].setHouse(house3);
                    }
                    break;
                // Codes 1004 to 1006 are label picks; labels may repeat across slots, so they get
                // no duplicate check.
                case 1004:
                    cellSlots[0].setLabel((KeyToValuePair) data.getSerializableExtra("extra_data"));
                    break;
                case 1005:
                    cellSlots[1].setLabel((KeyToValuePair) data.getSerializableExtra("extra_data"));
                    break;
                case 1006:
                    cellSlots[2].setLabel((KeyToValuePair) data.getSerializableExtra("extra_data"));
                    break;
            }
        }
    }

    /**
     * Compares against the houses currently picked in the other slots. A null house is never a
     * duplicate.
     */
    private boolean isDuplicateHouse(Houses house, int slotId) {
        if (house == null) {
            return false;
        }
        int houseId = house.houseid;
        for (int i = 0; i < cellSlots.length; i++) {
            // slotId - 100 gives the slot's own index, which is skipped, so picking the same house
            // again in one slot is allowed. Example: slot 101 picks house 7 while cellSlots[0]
            // holds house 7, so this returns true.
            if (i != slotId - 100 && cellSlots[i].house != null
                    && cellSlots[i].house.houseid == houseId) {
                return true;
            }
        }
        return false;

    }
    /**
     * Binds one slot's views, a community row with a search box and a label row, and holds that
     * slot's chosen house and label, which the activity reads directly.
     */
    class CellSlot {
        LinearLayout layout;//layout_1、layout_2、layout_3
        /**
         * One of 100, 101 or 102; any other value gives no title and request code 0.
         */
        private int slotId;
        TextView labelHint;//txt_hint
        public Houses house;//主营小区
        public KeyToValuePair label;//主营小区标签
        ImageView labelIcon;
        EditText searchInput;

        public CellSlot(LinearLayout layout, int slotId) {
            this.layout = layout;
            this.slotId = slotId;
            RelativeLayout cellLayout = (RelativeLayout) layout.findViewById(R.id.layout_main_community);
            TextView tvProfile = (TextView) cellLayout.findViewById(R.id.tv_profile);
            cellLayout.findViewById(R.id.iv_go).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    openSearch();
                }
            });
            searchInput = (EditText) layout.findViewById(R.id.ev_search_cell);
            // Focus is turned off so a tap opens SearchActivity instead of the keyboard; the box
            // only displays the chosen house name.
            searchInput.setFocusable(false);
            searchInput.setFocusableInTouchMode(false);//首先让editext不能输入
            searchInput.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    openSearch();
                }
            });

            RelativeLayout labelLayout = (RelativeLayout) layout.findViewById(R.id
                    .layout_set_label);
            TextView tvLabelText = (TextView) labelLayout.findViewById(R.id.tv_profile);
            tvLabelText.setText("设置标签");
            labelIcon = (ImageView) labelLayout.findViewById(R.id.iv_label);
            labelHint = (TextView) labelLayout.findViewById(R.id.txt_hint);
            labelLayout.findViewById(R.id.iv_go).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    openLabelPicker();
                }
            });
            labelIcon.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    openLabelPicker();
                }
            });
            // Called last because setSlotTitle also sets hints on searchInput and labelHint, which
            // must already be found.
            setSlotTitle(tvProfile);

        }

        private void openSearch() {
            // Without a user there is no city to search in, so the screen is closed.
            if (user == null) {
                finish();
            } else {
                // Search type 1 scoped to the user's city; the result comes back to
                // onActivityResult under this slot's search code.
                SearchActivity.launchActivity(MainCellModifyActivity.this, 1, user.getCityId(),
                        getSearchRequestCode(slotId));
            }
        }

        private void openLabelPicker() {
            // Passes the current label, possibly null, to the picker; 2 is the same label type
            // that bindSlotLabel looks up.
            PopActivity.goToPageForSelectLabel(MainCellModifyActivity.this,
                    2, label, getLabelRequestCode(slotId));
        }

        private void setSlotTitle(TextView tv) {
            switch (slotId) {
                case 100:
                    tv.setText("主营小区1");
                    break;
                case 101:
                    tv.setText("主营小区2");
                    break;
                case 102:
                    tv.setText("主营小区3");
                    break;
            }
            searchInput.setHint("请输入小区名");
            labelHint.setHint("请选择标签");
        }

        /**
         * 设置标签
         */
        public void setLabel(KeyToValuePair label) {
            // A null label or one with empty text only restores the hint; this.label and the icon
            // keep their previous values.
            if (label != null && !TextUtils.isEmpty(label.value)) {
                labelHint.setHint("");
                this.label = label;
                // Only keys 1, 2 and 3 have icons; any other key is stored but leaves the icon as
                // it was.
                if (this.label.key == 1) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_count));
                } else if (this.label.key == 2) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_price));
                } else if (this.label.key == 3) {
                    labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_fast));
                }
            } else {
                labelHint.setHint("请选择标签");
            }
        }

        public void setHouse(Houses house) {
            // A null house or one with an empty name is ignored, so the previous house and text
            // stay.
            if (house != null && !TextUtils.isEmpty(house.housename)) {
                this.house = house;
                searchInput.setText(house.housename);
            } else {
                return;
            }
        }

        /**
         * Maps 100 to 1001, 101 to 1002 and 102 to 1003; onActivityResult dispatches on these
         * codes.
         */
        private int getSearchRequestCode(int slotId) {
            switch (slotId) {
                case 100:
                    return 1001;
                case 101:
                    return 1002;
                case 102:
                    return 1003;
                default:
                    return 0;
            }
        }

        /**
         * Label codes are the search codes plus 3: 100 to 1004, 101 to 1005 and 102 to 1006.
         */
        private int getLabelRequestCode(int slotId) {
            switch (slotId) {
                case 100:
                    return 1004;
                case 101:
                    return 1005;
                case 102:
                    return 1006;
                default:
                    return 0;
            }
        }
    }

    /**
     * Plain start with no request code, so the result set on success is not delivered to this
     * caller.
     */
    public static void launchActivity(Context ctx) {
        ctx.startActivity(new Intent(ctx, MainCellModifyActivity.class));
    }
}
