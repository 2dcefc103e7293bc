/*
 * A screen where the user picks a main community (a house) and a label, then gets both back packed
 * into one Community under extra_data. The house comes from SearchActivity under request code 1
 * and the label from PopActivity under request code 2; onActivityResult stores each in a field. A
 * Community passed in under key_community pre-fills both fields. Finish sets RESULT_OK only when
 * both a house and a label are set; otherwise it just closes without a result.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Community;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

public class ChoiceMainCommunityActivity extends TitleBarActivity {

    EditText searchInput;
    ImageView labelIcon;

    /**
     * Both start null and must be filled, either by the passed-in community or by the pickers,
     * before Finish returns anything.
     */
    private Houses selectedHouse;
    private KeyToValuePair selectedLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_maincommunity);
        setCenterTitle("选择主营小区");
        getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            // Returning right after finish() keeps the rest of onCreate from running without an
            // intent.
            return;
        }
        String labelName = intent.getStringExtra("key_label_name");
        final String cityId = intent.getStringExtra("key_city_id");

        RelativeLayout mainCommLayout = (RelativeLayout) findViewById(R.id.layout_main_community);
        TextView tvProfile = (TextView) mainCommLayout.findViewById(R.id.tv_profile);
        tvProfile.setText(labelName);
        searchInput = (EditText) mainCommLayout.findViewById(R.id.ev_search_cell);
        // The field is not focusable, so a tap opens the house search instead of the keyboard; its
        // text is only set from a chosen house.
        searchInput.setFocusable(false);
        searchInput.setFocusableInTouchMode(false);
        searchInput.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                SearchActivity.launchActivity(ChoiceMainCommunityActivity.this, 1, cityId, 1);
            }
        });

        RelativeLayout setLabelLayout = (RelativeLayout) findViewById(R.id.layout_set_label);
        TextView setLabelName = (TextView) setLabelLayout.findViewById(R.id.tv_profile);
        setLabelName.setText("设置标签");
        labelIcon = (ImageView) setLabelLayout.findViewById(R.id.iv_label);
        setLabelLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The current label, possibly null, is passed to the picker, and the answer comes
                // back as request code 2.
                PopActivity.goToPageForSelectLabel(ChoiceMainCommunityActivity.this, 2, selectedLabel, 2);
            }
        });

        findViewById(R.id.btnFinish).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectedHouse != null && selectedLabel != null) {
                    Intent intent = new Intent();
                    // The label's value b becomes the label text, and its key a is turned into a
                    // string id. This is the reverse of the parsing done when key_community is
                    // read.
                    intent.putExtra("extra_data", new Community(selectedHouse.houseid, selectedHouse.housename, (String) selectedLabel.b, selectedLabel.a + ""));
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

        Community community = (Community) intent.getSerializableExtra("key_community");
        if (community != null) {
            selectedHouse = new Houses(community.house_id, community.house_name);
            // label_id must hold a decimal integer, because Integer.parseInt throws
            // NumberFormatException otherwise.
            selectedLabel = new KeyToValuePair(Integer.parseInt(community.label_id), community.label);
            showLabel(selectedLabel);
            searchInput.setText(selectedHouse.housename);
        }
    }


    /**
     * A null label, or one with empty text, is ignored, so the previous label is kept. Keys 1, 2
     * and 3 each pick an icon; any other key stores the label but leaves the icon as it was.
     */
    private void showLabel(KeyToValuePair label) {
        if (label == null || TextUtils.isEmpty(label.b)) {
            return;
        }
        this.selectedLabel = label;
        if (this.selectedLabel.a.intValue() == 1) {
            labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_count));
        } else if (this.selectedLabel.a.intValue() == 2) {
            labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_price));
        } else if (this.selectedLabel.a.intValue() == 3) {
            labelIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_deal_fast));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Relies on the search screen putting a Houses under extra_data when it returns
                // RESULT_OK. The new house replaces the previous one, and its name is shown in the
                // field.
                selectedHouse = (Houses) data.getSerializableExtra("extra_data");
                searchInput.setText(selectedHouse.housename);
                break;
            case 2:
                showLabel((KeyToValuePair) data.getSerializableExtra("extra_data"));
                break;
            default:
        }
    }
}
