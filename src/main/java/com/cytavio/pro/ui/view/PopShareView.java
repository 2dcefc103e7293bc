/*
 * Share panel whose buttons choose a channel code and a position, then hand the share to the host
 * PopActivity. The host must first call setData, which supplies title, content, icon and link from
 * an Intent, or setPicData, which supplies image bytes. Either call also gives the LoadingView
 * that share() shows. When image bytes are present, share() passes a null link and the QQ and
 * WeChat paths send the image instead of the link card. The view's Context must be a PopActivity.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.entity.EstatePublish;
import com.cytavio.pro.ui.activity.PopActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PopShareView extends FrameLayout {
    private String share_title;
    private String share_content;
    private String share_icon;
    private String share_link;
    private int share_type;
    /**
     * Read from the "data" extra only when key_share_type is 2. Otherwise it stays null.
     */
    private EstatePublish.EstatePublishEntity entity;
    public PopShareView(Context context) {
        super(context);

        setUpView();
    }

    public PopShareView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpView();
    }

    public PopShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpView();
    }
    /**
     * Stays -1 until a share button is pressed. Afterwards it holds 1, 2 or 3 for the channel last
     * used.
     */
    private int mShareType = -1;
    private byte[] shareBitmapBytes;
    /**
     * Set only by setData or setPicData. A share click before either call throws
     * NullPointerException in share().
     */
    private LoadingView mLoadingView;

    private Activity getActivity() {
        return (Activity) getContext();
    }
    public void setData(Intent intent,LoadingView loadingView) {
        mLoadingView = loadingView;
        share_title = intent.getStringExtra("key_share_title");
        share_content = intent.getStringExtra("key_share_content");
        share_icon = intent.getStringExtra("key_share_icon");
        share_link = intent.getStringExtra("key_share_link");
        // A missing key_share_type counts as 1, so no entity is read.
        share_type = intent.getIntExtra("key_share_type", 1);
        if (share_type == 2) {
            entity = (EstatePublish.EstatePublishEntity) intent.getSerializableExtra("data");
        }
    }
    public void setPicData(byte [] data,LoadingView loadingView) {
        mLoadingView = loadingView;
        shareBitmapBytes = data;
    }
    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pop_layout_share, this);
        findViewById(R.id.share_sina).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mShareType = 1;
                // The Sina button uses channel 1 with position 0. The two WeChat buttons both use
                // channel 2 and differ only by position, 0 or 1.
                share(mShareType, 0);
            }
        });
        findViewById(R.id.share_wx_persional).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mShareType = 2;
                share(mShareType, 0);
            }
        });
        findViewById(R.id.share_wx_friends).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mShareType = 2;
                share(mShareType, 1);
            }
        });
        findViewById(R.id.share_QQ).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mShareType = 3;
                // QQ passes position 1, but doShareQQ does not take a position, so the value has
                // no effect.
                share(mShareType, 1);
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });
    }

    private void share(int shareType, int position) {
        // The loading view is shown before the share is handed to PopActivity, and nothing in this
        // class hides it again.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.startLoading();
        // Having image bytes decides the mode. In image mode every channel gets a null link.
        // Otherwise every channel gets share_link.
        if (shareBitmapBytes != null) {
            switch (shareType) {
                case 1:
                    doShareSina(null);
                    break;
                case 2:
                    doShareWx(position,null);
                    break;
                case 3:
                    doShareQQ(null);
                    break;
                default:
                    break;
            }
        } else {
            switch (shareType) {
                case 1:
                    doShareSina(share_link);
                    break;
                case 2:
                    doShareWx(position,share_link);
                    break;
                case 3:
                    doShareQQ(share_link);
                    break;
                default:
                    break;
            }
        }



    }

    /**
     * The Sina path never receives shareBitmapBytes. In image mode it gets a null link together
     * with the text fields.
     */
    private void doShareSina(String link) {
            ((PopActivity) getActivity()).shareToSina(link,share_title, share_content, share_icon);

    }

    private void doShareQQ(String link) {
        PopActivity activity = ((PopActivity) getActivity());
            // Image bytes take precedence over the link and text fields.
            if(shareBitmapBytes != null){
                activity.shareImageToQQ(shareBitmapBytes);
            }else{
                activity.shareToQQ(link, share_title, share_content, share_icon);
            }

    }

    /**
     * position is passed on unchanged; what 0 and 1 mean is decided by PopActivity.
     */
    private void doShareWx(int position, String link) {
        PopActivity activity = ((PopActivity) getActivity());
        if(shareBitmapBytes != null){
            activity.shareImageToWx(position, shareBitmapBytes);
        }else{
            activity.shareToWx(position,link, share_title, share_content, share_icon);
        }

    }
}
