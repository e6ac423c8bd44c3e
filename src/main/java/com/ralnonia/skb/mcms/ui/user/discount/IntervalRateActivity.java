/*
 * Lists a merchant's credit or debit rate rules in a single recycler view, taking its data from
 * the starting intent. initData applies a translucent status bar and then builds the screen in
 * initView. initView reads the serialized map under "save_data" and the "type" string, copies the
 * matching rule list into mMerList, sets the title and attaches an IntervalRateAdapter over that
 * list. No presenter is created.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.discount.adapter.IntervalRateAdapter;
import com.ralnonia.skb.mcms.utils.SerializableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 贷记/借记扣率详情
 */

public class IntervalRateActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private IntervalRateAdapter adapter;
    /**
     * Filled before the adapter is created and then handed to it as its rows.
     */
    private List<Map> mMerList = new ArrayList<>();

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interval_rate;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void initView() {
        SerializableMap map = (SerializableMap) getIntent().getSerializableExtra("save_data");
        String type = getIntent().getStringExtra("type");//type:credit贷。debit借
        String title = "";
        // The "type" extra must be present in the intent. A value other than credit or debit
        // leaves both the title and the list empty, and a missing save_data still sets the title
        // but shows no rows.
        if (type.equals("credit")) {
            title = "贷记扣率详情";
            if (map != null) {
                // Entries of the list under this key in the saved map are appended straight into
                // mMerList, so the map is expected to hold a list here.
                List<Map> list_creditCode = MapUtil.get(map.getMapNo(), "creditRule", null);
                mMerList.addAll(list_creditCode);
            }
        } else if (type.equals("debit")) {
            title = "借记扣率详情";
            if (map != null) {
                List<Map> list_debitRule = MapUtil.get(map.getMapNo(), "debitRule", null);
                mMerList.addAll(list_debitRule);
            }
        }
        setTitleName(title);
        // The layout manager is set up before the adapter is attached so the rows can be laid out.
        RecyclerViewHelper.init().setRVLinearLayout(this, recyclerview);
        adapter = new IntervalRateAdapter(mMerList, this, R.layout.interval_rate_list_item);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
