package com.dalretec.doctor.ui.event;

/**
 * Posted on the default EventBus when a BaseFragment becomes visible.
 */
public class FragmentShowEvent {
    public final String fragmentName;

    public FragmentShowEvent(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
