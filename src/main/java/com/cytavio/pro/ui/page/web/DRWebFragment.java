/*
 * Web page embedded in the app on top of AbstractWebFragment. onCreate sends links starting with
 * drpro to the app router instead of the WebView. registerHandlers exposes user info, URL opening,
 * maps and payment to page scripts. onShareData turns a page's share request into a ShareActivity
 * launch with request code 20009 or 20010, which the hosting activities pass back through
 * dispatchShareResult. newInstance passes the arguments to the fragment.
 */
package com.cytavio.pro.ui.page.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.cytavio.pro.manager.DRRouterManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.share.ShareActivity;
import com.cytavio.pro.ui.page.web.jspay.JsPayBridge;
import com.dalretec.doctor.lib.hybrid.AbstractWebFragment;
import com.dalretec.doctor.lib.hybrid.DRWebView;
import com.dalretec.doctor.lib.hybrid.protocol.async.OpenMapProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.OpenUrlProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.UserInfoProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSUserInfoModel;
import com.dalretec.doctor.lib.hybrid.protocol.model.ShareDataModel;
import com.dalretec.doctor.lib.hybrid.webview.WebPageListener;

/**
 * 嵌入 app 的 web 网页.
 */

public class DRWebFragment extends AbstractWebFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWebPageListener(createPageListener());
        // Returning true stops the WebView from loading the URL itself; all other URLs return
        // false and load normally.
        setWebLoadListener((view, url) -> {
            if (url.startsWith("drpro")) {
                DRRouterManager.open(getActivity(), url);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initWebSettings() {
        super.initWebSettings();
    }

    /**
     * Every callback is empty, so page start, finish and title events are ignored here.
     */
    private WebPageListener createPageListener() {
        return new WebPageListener() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
            }

            @Override
            public void onReceivedTitle(WebView view, String url) {

            }
        };
    }

    @Override
    protected void registerHandlers() {
        super.registerHandlers();
        DRWebView drWebView = getWebView();

        // Gives the page the current user's id, token, avatar, mobile and nickname read from
        // UserInfoManager.
        drWebView.registerHandler(new UserInfoProtocol(getContext()) {
            @Override
            public JSUserInfoModel getUserInfoModel() {
                JSUserInfoModel jsUserInfoModel = new JSUserInfoModel();
                UserInfoManager infoManager = UserInfoManager.getInstance();
                User user = infoManager.getUser();
                jsUserInfoModel.setUserId(user.userId);
                jsUserInfoModel.setAccessToken(infoManager.getAccessToken());
                jsUserInfoModel.setAvatarUrl(user.headerURL);
                jsUserInfoModel.setMobile(user.mobile);
                jsUserInfoModel.setNickname(user.nickname);
                return jsUserInfoModel;
            }

            @Override
            public boolean isLoggedIn() {
                // Logged in means only that a non-empty access token is stored.
                return !TextUtils.isEmpty(UserInfoManager.getInstance().getAccessToken());
            }
        });

        drWebView.registerHandler(new OpenUrlProtocol(getContext()) {
            @Override
            public void onOpenUrl(String url) {
                // Links the page asks to open go through the same router as drpro links.
                DRRouterManager.open(DRWebFragment.this.getContext(), url);
            }
        });

        drWebView.registerHandler(new OpenMapProtocol(getContext()));
        drWebView.registerHandler(new JsPayBridge(getContext()));
    }

    @Override
    protected void onShareData(ShareDataModel shareData) {
        if (shareData == null) {
            return;
        }
        // Type 1 shares a link with title, content and icon; type 2 shares a picture decoded from
        // base64; any other type does nothing.
        switch (shareData.getShareType()) {
            case 1:
                // 20009 and 20010 are the request codes DRWebActivity and DRPlateWebActivity match
                // in onActivityResult.
                ShareActivity.goToPage(getContext(), shareData.getTitle(),
                        shareData.getContent(), shareData.getIcon(), shareData.getLink(),
                        20009);
                break;
            case 2:
                ShareActivity.goToPageForSharePic(getContext(),
                        Base64.decode(shareData.getPicDataBase64(), Base64.DEFAULT),
                        20010);
                break;
        }
    }

    /**
     * The builder is stored under arg_builder; putSerializable requires ArgsBuilder to be
     * Serializable.
     */
    public static DRWebFragment newInstance(ArgsBuilder builder) {
        DRWebFragment fragment = new DRWebFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_builder", builder);
        fragment.setArguments(bundle);
        return fragment;
    }

}
