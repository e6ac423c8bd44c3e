/*
 * Feeds terminal transaction data to an ExpandableListView. The group list is fixed once in the
 * constructor, and each group's children are read from its transaction list on every call. The two
 * view methods inflate a row or reuse the one given, then overwrite every text with null-safe
 * values. Ids are plain positions and children are not selectable.
 */
package com.ralnonia.skb.mcms.ui.work.custom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CustMachineTranBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 定制机交易：one group per terminal (terminal id and SN, with an arrow showing whether the group
 * is open), its transactions as children (type, time, amount, status).
 */
public class IndicatorExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Never null: empty when the reply or its list is null. The adapter has no method that changes
     * it, so new data needs a new adapter.
     */
    private final List<CustMachineTranBean.ListBean> groups;

    public IndicatorExpandableListAdapter(CustMachineTranBean bean) {
        groups = bean != null && bean.getList() != null ? bean.getList() : new ArrayList<>();
    }

    /**
     * Re-reads the group's list on each call and substitutes an empty list for null, so a terminal
     * without transactions reports zero children.
     */
    private List<CustMachineTranBean.TranBean> children(int groupPosition) {
        List<CustMachineTranBean.TranBean> list = groups.get(groupPosition).getTranList();
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public CustMachineTranBean.ListBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CustMachineTranBean.TranBean getChild(int groupPosition, int childPosition) {
        // A position past the end throws IndexOutOfBoundsException, as any List get does.
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Position as id; stable here because the group list never changes after construction.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, so the first child of every group has id 0;
        // BaseExpandableListAdapter combines them with the group id to tell them apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without attaching, since the list adds the row itself; a reused convertView
            // keeps its old texts until they are overwritten below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_machine_group, parent, false);
        }
        CustMachineTranBean.ListBean group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_machine_term_id)).setText("终端号：" + nonNull(group.getTermId()));
        ((TextView) convertView.findViewById(R.id.tv_machine_sn)).setText("SN：" + nonNull(group.getSn()));
        // The arrow points down while the group is collapsed and up while it is open.
        ImageView indicator = convertView.findViewById(R.id.iv_machine_indicator);
        // 180 degrees turns the arrow image over. It is set in both cases because a recycled group
        // row keeps the last rotation it was given.
        indicator.setRotation(isExpanded ? 180f : 0f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_machine_child, parent, false);
        }
        CustMachineTranBean.TranBean tran = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_tran_type)).setText(nonNull(tran.getTranType()));
        ((TextView) convertView.findViewById(R.id.tv_tran_date)).setText(formatDate(tran.getTranDate()));
        ((TextView) convertView.findViewById(R.id.tv_tran_amt)).setText("¥" + nonNull(tran.getTranAmt()));
        ((TextView) convertView.findViewById(R.id.tv_tran_status)).setText(nonNull(tran.getTranStatus()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // False makes the list treat child rows as disabled.
        return false;
    }

    private static String nonNull(String s) {
        // Without this, string concatenation would show the text "null" for a missing value.
        return s == null ? "" : s;
    }

    /**
     * yyyyMMddHHmmss becomes yyyy-MM-dd HH:mm:ss; anything else is shown as it came.
     */
    private static String formatDate(String raw) {
        if (raw == null) {
            return "";
        }
        try {
            // A new formatter on each call, since SimpleDateFormat keeps parsing state and cannot
            // be shared between calls safely.
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            // Strict parsing: a thirteenth month or a sixty-first minute is rejected instead of
            // rolling over into the next unit.
            in.setLenient(false);
            // Fourteen digits read as 4-2-2-2-2-2 come back with dashes between the first three
            // parts, a space, and colons between the last three.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(in.parse(raw));
        } catch (ParseException e) {
            // Input that does not parse is shown exactly as received.
            return raw;
        }
    }
}
