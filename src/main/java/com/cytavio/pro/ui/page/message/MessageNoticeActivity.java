/*
 * Hosts a single notice list chosen by the int extra "ertra_tag". A value of 1 shows system
 * notices from SystemMessageFragment; any other value, including the default 0 when the extra is
 * missing, shows house-listing notices. launchActivity starts it with that extra, and back clicks
 * reach onViewClick through MessageNoticeClickListener.
 */
package com.cytavio.pro.ui.page.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityHouseMessageNoticeBinding;
import com.cytavio.pro.ui.base.BaseActivity;

public class MessageNoticeActivity extends BaseActivity {

    private int noticeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0 and therefore selects the house-listing branch.
        noticeType = getIntent().getIntExtra("ertra_tag", 0);
        ActivityHouseMessageNoticeBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_house_message_notice);
        binding.setListener(new MessageNoticeClickListener(this));
        if (noticeType == 1) {
            binding.setTitle("系统通知");
            // replace with the tag "fragment_tag" keeps a single list fragment in layout_content.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,
                    SystemMessageFragment.newInstance(), "fragment_tag").commit();
        } else {
            binding.setTitle("房源信息通知");
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,
                    HouseMessageFragment.newInstance(), "fragment_tag").commit();
        }
    }

    /**
     * Package-private so the click listener can call it; only iv_back is handled and other ids are
     * ignored.
     */
    final void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public static void launchActivity(Context context, int type) {
        Intent intent = new Intent(context, MessageNoticeActivity.class);
        intent.putExtra("ertra_tag", type);
        context.startActivity(intent);
    }
}
