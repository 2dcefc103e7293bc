/*
 * Event carrying Integer pairs for main-screen routing, copied in order from the varargs. The list
 * goes into a Bundle under MainRouterMsg with putSerializable, since Bundle has no setter typed
 * for a list of pairs.
 */
package com.cytavio.pro.thirdparty.eventbus;

import android.os.Bundle;

import com.cytavio.pro.ui.view.Pair2;

import java.util.ArrayList;

public class RouterMsg {
    private ArrayList<Pair2<Integer,Integer>> routerMsgs;

    public RouterMsg(Pair2<Integer,Integer>... routerMsgs){
        this.routerMsgs = new ArrayList<>();
        for (int i = 0; i < routerMsgs.length; i++) {
            this.routerMsgs.add(routerMsgs[i]);
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MainRouterMsg", routerMsgs);
        return bundle;
    }
}
