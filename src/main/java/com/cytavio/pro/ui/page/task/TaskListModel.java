/*
 * Holds the task response in three lists and flattens them into allTask, which findList hands to
 * the list loader. handleData must run before findList returns any items, and both loaders call it
 * in their map step.
 */
package com.cytavio.pro.ui.page.task;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

public class TaskListModel extends DRListModel<TaskItemModel> {
    private List<TaskItemModel> growthTasks;//成长任务
    private List<TaskItemModel> dailyTasks;//日常任务
    private List<TaskItemModel> extraTasks;//一次性任务

    private List<TaskItemModel> allTask = new ArrayList<>();

    /**
     * Each getter creates an empty list on first access when none was set, so callers never get
     * null.
     */
    public List<TaskItemModel> getGrowthTasks() {
        if (growthTasks == null)
            growthTasks = new ArrayList<>();
        return growthTasks;
    }

    public void setGrowthTasks(List<TaskItemModel> growthTasks) {
        this.growthTasks = growthTasks;
    }

    public List<TaskItemModel> getDailyTasks() {
        if (dailyTasks == null)
            dailyTasks = new ArrayList<>();
        return dailyTasks;
    }

    public void setDailyTasks(List<TaskItemModel> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    public List<TaskItemModel> getExtraTasks() {
        if (extraTasks == null)
            extraTasks = new ArrayList<>();
        return extraTasks;
    }

    public void setExtraTasks(List<TaskItemModel> extraTasks) {
        this.extraTasks = extraTasks;
    }

    @Override
    public List<TaskItemModel> findList() {
        return allTask;
    }

    /**
     * Daily tasks come first, and growth tasks are used only when there are no daily tasks; with
     * neither, allTask stays empty. Each call appends to allTask. For example, 3 daily and 2 extra
     * tasks give d1, d2, d3, separator, e1, e2, with d3 and e2 flagged to hide their bottom line.
     */
    public TaskListModel handleData() {

        if (isDailyTask()) {
            if (getExtraTasks().size() > 0) {//如果有一次性任务
                TaskItemModel model = new TaskItemModel();
                // Type 11 makes TaskAdapter render this entry as the divider row between daily and
                // one-time tasks.
                model.adapterItemType = 11;//分割线

                dailyTasks.get(dailyTasks.size() - 1).setHasHorizontalLine(1);
                allTask.addAll(dailyTasks);
                allTask.add(model);

                extraTasks.get(extraTasks.size() - 1).setHasHorizontalLine(1);
                allTask.addAll(extraTasks);
            } else {//只有日常任务
                dailyTasks.get(dailyTasks.size() - 1).setHasHorizontalLine(1);
                allTask.addAll(dailyTasks);
            }

        } else if (isGrowthTask()) {
            growthTasks.get(getGrowthTasks().size() - 1).setHasHorizontalLine(1);
            allTask.addAll(growthTasks);
        }

        return this;
    }

    private boolean isDailyTask() {
        return getDailyTasks().size() > 0;
    }

    private boolean isGrowthTask() {
        return getGrowthTasks().size() > 0;
    }

}
