/*
 * Checks the user's share data and opens the share screen with a title, a description built from
 * the user's main houses, the avatar URL and the share URL. A null user does nothing, and a user
 * without share data only gets a toast asking to complete the profile.
 */
package com.cytavio.pro.manager;

import android.content.Context;

import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.share.ShareActivity;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ShareManager {
    private static final ReentrantLock lock = new ReentrantLock();
    private static ShareManager instance;


    private ShareManager() {
    }

    public static ShareManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new ShareManager();
            }
        } finally {
            lock.unlock();
        }

        return instance;
    }

    public void share(User user, Context context) {
        if (user == null) {
            return;
        }
        User.ShareData shareData = user.shareData;
        if (shareData == null) {

            ToastUtils.showShortToast("请完善个人信息");
            return;
        }
        // The title comes from ObjectUtil.handleStrings with agent name, store and nickname in
        // that order; 20009 is passed through to goToPage unchanged.
        ShareActivity.goToPage(context, ObjectUtil.handleStrings(new String[]{user.agent_name, user.store, user.nickname}), buildShareDescription(user.getMainHouse(), shareData.listedNum, user.isAgent()), user.headerURL,
                shareData.shareUrl, 20009);
    }

    private String buildShareDescription(List<User.MainHouseModel> mainHouses, int listendNum, boolean isAgent) {
        String mainHouseName;
        // mainHouses must not be null, because size() is called on it; an empty list gives "暂无".
        if (mainHouses.size() <= 0) {
            mainHouseName = "暂无";
        } else {
            List<String> names = new ArrayList<String>();
            for (User.MainHouseModel house : mainHouses) {
                // Entries named "全部小区" are left out, so a list holding only that entry gives an
                // empty name string rather than "暂无".
                if ("全部小区".equals(house.houseName)) {
                    continue;
                }
                names.add(house.houseName);
            }
            // List.toString gives "[A, B]" and the substring drops the brackets, so houses A and B
            // become "A, B".
            String namesJson = names.toString();
            mainHouseName = namesJson.substring(1, namesJson.length() - 1);
        }

        // For houses A and B, 12 listings and an agent, the result is "主营小区：A, B 挂牌12套真房价联盟认证经纪人".
        return String.format("主营小区：%s 挂牌%s套真房价联盟认证%s", mainHouseName, listendNum,
                (isAgent ? "经纪人" : "店长"));
    }
}
