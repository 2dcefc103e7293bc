/*
 * Fetches the growth task list as one unpaged result. Each request calls the growth-task endpoint
 * off the main thread, flattens the response with TaskListModel.handleData, and delivers it on the
 * main thread to the PagedLoader's observer; the list hooks and reset do nothing.
 */
package com.cytavio.pro.ui.page.task;

import com.cytavio.pro.net.controller.TaskController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GrowthTaskDataLoader extends PagedLoader<TaskListModel, TaskItemModel> {

    @Override
    protected boolean loadFromDb(Observer<TaskListModel> emitter) {
        return false;
    }

    @Override
    protected void requestData(final Observer<TaskListModel> emitter, boolean isRefresh) {
        // isRefresh is not read, so every call fetches the full list again; the flattening in map
        // runs on the io thread before delivery switches to the main thread.
        TaskController.getGrowthTask(TaskListModel.class)
                .subscribeOn(Schedulers.io())
                .map(entity -> entity.handleData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter);
    }

    @Override
    protected void onListChanged(List<TaskItemModel> items, int count) {

    }

    @Override
    protected void onItemsAppended(List<TaskItemModel> items, int count) {

    }

    @Override
    public void reset() {

    }
}
