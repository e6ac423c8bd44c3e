/*
 * Binds TaskBean items to list rows that show the task's name, description, a points button and an
 * icon.
 */
package com.ralnonia.skb.mcms.ui.vip.adapter;

import android.content.Context;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.TaskBean;

import java.util.List;

public class TaskAdapter extends HelperAdapter<TaskBean> {
    public TaskAdapter(List<TaskBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, TaskBean item) {
        viewHolder.setText(R.id.tv_task_name,item.getTaskName());
        viewHolder.setText(R.id.tv_task_desc,item.getTaskDesc());
        // Both branches set enabled explicitly because rows are recycled; a finished task worth 5
        // points shows a disabled button reading +, tab, 5, tab, 积分, and an unfinished one shows
        // an enabled button reading 5, tab, 积分.
        if (item.isFinish()) {
            viewHolder.getView(R.id.btn_task).setEnabled(false);
            viewHolder.setText(R.id.btn_task,"+\t"+item.getTaskPoint()+"\t积分");
        }else {
            viewHolder.getView(R.id.btn_task).setEnabled(true);
            viewHolder.setText(R.id.btn_task,item.getTaskPoint()+"\t积分");
        }
        // Three fixed keys choose bundled drawables, and anything else is loaded as an image URL;
        // getTaskIconUrl must not return null, because equals is called on it.
        if(item.getTaskIconUrl().equals("mrsk")){
            viewHolder.setImageDrawable(R.id.iv_task,mContext.getResources().getDrawable(R.drawable.icon_vip_mrsk));
        }else if (item.getTaskIconUrl().equals("skme")){
            viewHolder.setImageDrawable(R.id.iv_task,mContext.getResources().getDrawable(R.drawable.icon_vip_skme));
        }else if(item.getTaskIconUrl().equals("mrqd")){
            viewHolder.setImageDrawable(R.id.iv_task,mContext.getResources().getDrawable(R.drawable.icon_vip_mrqd));
        }else {
            viewHolder.setImageUrl(R.id.iv_task, item.getTaskIconUrl());
        }
    }




}
