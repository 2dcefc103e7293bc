/*
 * Implements the AppCompatNavigator callbacks by handing each one to an app screen, a toast, a
 * stored preference or EventBus broadcasts, and keeps no state of its own. Dagger builds it
 * through the injectable no-argument constructor. initRouter passes this instance and a Context to
 * IRouterService.init, so the router service can call back into these methods.
 */
package com.cytavio.pro.di.sub;

import android.content.Context;
import android.text.TextUtils;

import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.thirdparty.eventbus.PublishHouseMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.activity.UploadDealActivity;
import com.cytavio.pro.ui.page.edit.EditeHouseActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.appcompatservice.AppCompatNavigator;
import com.dalretec.doctor.router_service.IRouterService;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class AgentAppCompatProtocolImpl implements AppCompatNavigator {
    @Inject
    public AgentAppCompatProtocolImpl (){
    }

    @Override
    public String getPageName() {
        // Returns whatever string is stored under "key_access_token" in the shared preferences
        // file, or null when nothing is stored; no page name is computed here.
        return SharedPreferencesManager.getInstance().getString("key_access_token");
    }

    @Override
    public void logEvent(String eventName) {
        // A null or empty event name is ignored; any other name is shown to the user as a short
        // toast.
        if(!TextUtils.isEmpty(eventName)){
            ToastUtils.showShortToast(eventName);
        }
    }

    @Override
    public void openPage(Context context, int pageId) {
        PublishHouseActivity.launchActivity(context,pageId);
    }

    @Override
    public void openUrl(Context context, String url, boolean doUrlParams) {
        // A null or empty URL opens nothing; doUrlParams is passed to the web screen unchanged.
        if (StringUtils.isNotEmpty(url)) {
            DRWebActivity.launchActivity(context, url, doUrlParams);
        }
    }
    @Override
    public void openPageForResult(Context context,int requestCode) {
        EditeHouseActivity.launchActivity(context,requestCode);


    }
    @Override
    public void openPageWithParams(Context context, int requestCode, String houseId, String houseName) {
        UploadDealActivity.launchActivity(context, requestCode, houseId, houseName);
    }

    @Override
    public void closePage() {
        // Posts three messages on the default EventBus in this order, so subscribers receive
        // PublishHouseMsg first; this method itself finishes no screen.
        EventBus.getDefault().post(new PublishHouseMsg(100));

        EventBus.getDefault().post(new UpdateTypeIdsMsg(6));
        EventBus.getDefault().post(new UpdateTypeIdsMsg(1));
    }

    @Override
    public void initRouter(Context context) {
        IRouterService.init(this,context);
    }
}
