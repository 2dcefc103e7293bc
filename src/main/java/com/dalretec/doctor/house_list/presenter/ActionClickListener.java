/*
 * Forwards a click on an entry of the flag-more popup to HouseActionPresenter.onFlagMoreSelected,
 * together with the list position fixed when this listener was built.
 */
package com.dalretec.doctor.house_list.presenter;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    private final HouseActionPresenter presenter;
    private final int position;

    ActionClickListener(HouseActionPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        presenter.onFlagMoreSelected(this.position, view);
    }
}
