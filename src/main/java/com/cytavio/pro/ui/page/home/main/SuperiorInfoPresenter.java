/*
 * Fetches the current user's superior information through UserController and passes the result to
 * the given observer. No scheduler is set here, so callbacks run on whatever thread the
 * controller's observable uses.
 */
package com.cytavio.pro.ui.page.home.main;

import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;
import com.dalretec.doctor.ui.data.base.BaseRequest;
import com.dalretec.doctor.ui.data.entity.DRModel;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observer;

public class SuperiorInfoPresenter extends BaseRequest<Observer<DRModel>> {

    public void loadSuperiorInfo(BaseObserver<User> observer) {
        UserController
                .getSuperiorInfo(User.class)
                .subscribe(observer);
    }
}
