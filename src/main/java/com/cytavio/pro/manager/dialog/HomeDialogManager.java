/*
 * Shows a queue of home-screen dialogs one at a time, moving to the next whenever the current one
 * is dismissed. Callers get the single instance, call setContext, add items with addDialog, then
 * call showCurrent. Each added item gets this manager as its listener, so its dismissal calls
 * onDialogDismissed. That call either attaches the next item or detaches and clears the whole
 * queue. The list, the context and index are state shared across those calls.
 */
package com.cytavio.pro.manager.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class HomeDialogManager implements DialogManager {

    private static final ReentrantLock lock = new ReentrantLock();
    private static HomeDialogManager instance = null;

    private List<DialogItem> dialogs = new ArrayList<>();

    private Context context;

    private int index = 0;

    private HomeDialogManager() {

    }

    /**
     * Every call takes the lock, so only one instance is created even when threads race on first
     * use.
     */
    public static HomeDialogManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new HomeDialogManager();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void addDialog(DialogItem dialog) {
        // Registers this manager so the dialog's dismissal moves the queue forward.
        dialog.setListener(this);
        dialogs.add(dialog);
    }

    public void showCurrent() {
        if (dialogs.size() == 0) {
            return;
        }

        // Does nothing once index has run past the list.
        if (index < dialogs.size()) {
            dialogs.get(index).attach(context);
        }
    }

    /**
     * Assumes index + 1 is in range; onDialogDismissed only calls this when the current dialog is
     * not the last one.
     */
    private void showNext() {
        index++;
        dialogs.get(index).attach(context);
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void onDialogDismissed() {
        // With 3 dialogs, dismissals at index 0 and 1 show the next one, and the dismissal at
        // index 2 clears everything.
        if (index == dialogs.size() - 1) {
            dismissAll();
        } else {
            showNext();
        }
    }

    private void dismissAll() {
        for (int i = 0; i < dialogs.size(); i++) {
            dialogs.get(i).detach();
        }
        dialogs.clear();
        // Resetting index lets a later batch of dialogs start from its first item.
        index = 0;
    }


}
