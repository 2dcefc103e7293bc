/*
 * Supplies the views shown when a request cannot load: a no-network view whose buttons open system
 * settings or retry, and a request-error view with a retry button, both retrying through
 * refreshData. Connectivity is answered by NetUtil.
 */
package com.dalretec.doctor.ui.widget.request;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.ResourceIds;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.utils.NetUtil;

/**
 * 自带错误处理的层，并能够有重新刷新的接口
 */
public abstract class DefaultRequestBadLayout extends AbstractRequestBadLayout {


    public DefaultRequestBadLayout(Context context) {
        super(context);
    }

    public DefaultRequestBadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultRequestBadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }


    /**
     * 创建没有网络时的View
     */
    @Override
    public View createNetworkErrorView() {
        // Inflated with a null root, so no parent is given for the layout's root and the caller
        // decides where the view goes.
        View netErrorView = LayoutInflater.from(mContext).inflate(ResourceIds.LayoutIds.layout_network_error,null);
        TextView noteView = netErrorView.findViewById(ResourceIds.ViewIds.tv_network_note);
        // The note names this app by its label, read from the application info's label resource.
        noteView.setText(String.format("还没开启网络权限，试试这个\n设置-%s-无线数据",mContext.getString(mContext.getApplicationInfo().labelRes)));
        // Both buttons use DebouncedClickListener, so their work is done in onSingleClick rather
        // than onClick.
        netErrorView.findViewById(ResourceIds.ViewIds.tv_netword_setting).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // Opens the general system settings screen; if starting it throws, a short
                    // toast asks the user to turn the network on by hand.
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    DefaultRequestBadLayout.this.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(mContext, "您可以手动开启网络", Toast.LENGTH_SHORT);
                    toast.show();
                    // The toast is also passed to VdsAgent when its class check for Toast.show
                    // passes.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        });
        netErrorView.findViewById(ResourceIds.ViewIds.tv_netword_request).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                refreshData();
            }
        });
        return netErrorView;
    }

    /**
     * 创建请求错误时的View
     */
    @Override
    public View createRequestErrorView() {
        View netErrorView = LayoutInflater.from(mContext).inflate(ResourceIds.LayoutIds.layout_reqeust_error,null);
        netErrorView.findViewById(ResourceIds.ViewIds.tv_netword_request).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                refreshData();
            }
        });
        return netErrorView;
    }

    @Override
    public boolean isNetworkConnect() {
        return NetUtil.isNetworkConnected();
    }
}
