// Stand-in for the RongCloud IM SDK: told the unread count of the observed conversation types when it changes.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
