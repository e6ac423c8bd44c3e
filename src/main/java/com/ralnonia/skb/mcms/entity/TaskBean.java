/*
 * Holds one task record of five String fields and a boolean, filled either all at once through the
 * six-argument constructor or one field at a time through setters after the no-argument
 * constructor. Values are stored and returned as given, with no checks.
 */
package com.ralnonia.skb.mcms.entity;

public class TaskBean {
    private String taskName;
    private String taskDesc;
    private String taskPoint;
    private String taskUrl;
    private String taskIconUrl;
    /**
     * Starts false; because the accessors are isFinish and setFinish, the bean property name is
     * finish, not the field name isFinish.
     */
    private boolean isFinish;

    /**
     * Leaves every String null and isFinish false.
     */
    public TaskBean() {
    }

    /**
     * All five text parameters are String, so swapping two arguments still compiles and silently
     * stores values in the wrong fields.
     */
    public TaskBean(String taskName, String taskDesc, String taskPoint, String taskUrl, String taskIconUrl, boolean isFinish) {
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.taskPoint = taskPoint;
        this.taskUrl = taskUrl;
        this.taskIconUrl = taskIconUrl;
        this.isFinish = isFinish;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskPoint() {
        return taskPoint;
    }

    public void setTaskPoint(String taskPoint) {
        this.taskPoint = taskPoint;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public String getTaskIconUrl() {
        return taskIconUrl;
    }

    public void setTaskIconUrl(String taskIconUrl) {
        this.taskIconUrl = taskIconUrl;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Assigns the field directly; the parameter is named finish, so no this prefix is needed.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
