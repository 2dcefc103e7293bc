/*
 * An input-panel entry that opens the house-share list screen. Its icon depends on a stored flag:
 * until firstAccessForRedDot is true, the _new icon variant is shown, and this class never sets
 * the flag.
 */
package com.cytavio.pro.thirdparty.rongcloud.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.im.IMShareListActivity;
import com.cytavio.pro.util.SPUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class SharePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        boolean firstAccessForRedDot = SPUtils.getInstance().getBoolean("firstAccessForRedDot", false);
        Drawable drawable = null;
        if (!firstAccessForRedDot) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_share_house_im_new);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_share_house_im);
        }
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        return "分享房源";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        Intent intent = new Intent(fragment.getActivity(), IMShareListActivity.class);
        // The request goes through the host activity with code 100, so the result reaches that
        // activity's onActivityResult rather than this plugin's, which does nothing.
        fragment.getActivity().startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
