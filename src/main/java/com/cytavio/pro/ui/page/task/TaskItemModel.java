/*
 * One task row parsed from the server, with a horizontal-line flag that the list can set.
 */
package com.cytavio.pro.ui.page.task;

import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * One task row. Rows from the server are task rows (type 10); TaskListModel sets 11 on its divider.
 */
public class TaskItemModel extends DRModel {
    private int taskId;
    private int taskType;
    private String taskTitle;
    private String taskDesc;
    private int totalPoint;
    /**
     * This field chooses between the row's states.
     */
    private int status;//0未完成,1可领取,2已领取
    /**
     * Together with totalCount this is the progress, for example 2 of 5 done.
     */
    private int completedCount;
    private int totalCount;
    private int hasHorizontalLine;

    public TaskItemModel() {
        // Gson uses a no-argument constructor when one exists, so parsed rows start as type 10
        // unless the reply sets adapterItemType itself.
        adapterItemType = 10;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getStatus() {
        return status;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getHasHorizontalLine() {
        return hasHorizontalLine;
    }

    /**
     * This is the only setter, so the list can change this flag after parsing.
     */
    public void setHasHorizontalLine(int hasHorizontalLine) {
        this.hasHorizontalLine = hasHorizontalLine;
    }
}
