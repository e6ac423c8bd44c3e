/*
 * onCreateView adds the two tabs in a fixed order whose positions match TAB_TRADE and TAB_BILL.
 * onViewCreated then picks the starting tab, either from the arguments or, after a re-creation,
 * from the list the child fragment manager kept. It selects that tab before attaching the
 * listener, so the selection does not itself trigger a load. From then on each tab selection calls
 * showList, which swaps a new list fragment into the container.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.work.record.bill.WorkBillRecordFragment;
import com.ralnonia.skb.mcms.ui.work.record.trade.WorkTradeRecordFragment;

/**
 * 交易查询 tabs: trade records (WorkTradeRecordFragment) and settlement records
 * (WorkBillRecordFragment). The string argument "tag" is the index of the tab shown first ("0"
 * trades, "1" settlements; anything else means trades). The selected tab's list replaces the
 * previous one, so it loads afresh on every switch.
 */
public class WorkRecordTabFragment extends Fragment {
    /**
     * Tab positions must follow the order of the addTab calls in onCreateView, because getTabAt
     * and getPosition compare against them.
     */
    private static final int TAB_TRADE = 0;
    private static final int TAB_BILL = 1;

    private TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_record_tab, container, false);
        tabLayout = view.findViewById(R.id.tab_work_record);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.work_record_tab_trade));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.work_record_tab_bill));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int first = firstTab();
        if (savedInstanceState != null) {
            Fragment shown = getChildFragmentManager().findFragmentById(R.id.fl_work_record_container);
            if (shown != null) {
                // A restored bill list means the settlement tab and any other restored fragment
                // means trades, so the selected tab matches the list already shown.
                first = shown instanceof WorkBillRecordFragment ? TAB_BILL : TAB_TRADE;
            }
        }
        TabLayout.Tab tab = tabLayout.getTabAt(first);
        if (tab != null) {
            tab.select();
        }
        // Added only after the first select, so that select does not run showList; reselecting the
        // current tab does nothing, so the list is not reloaded.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a re-creation the child fragment manager restores the shown list itself.
        if (savedInstanceState == null) {
            showList(first);
        }
    }

    private int firstTab() {
        Bundle args = getArguments();
        String tag = args == null ? null : args.getString("tag");
        // For example, tag "1" gives TAB_BILL, while null arguments, a missing tag or "2" give
        // TAB_TRADE.
        return String.valueOf(TAB_BILL).equals(tag) ? TAB_BILL : TAB_TRADE;
    }

    private void showList(int position) {
        // Any position other than TAB_BILL shows trades, and replace drops whichever list fragment
        // was in the container.
        Fragment fragment = position == TAB_BILL ? new WorkBillRecordFragment() : new WorkTradeRecordFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_work_record_container, fragment)
                .commit();
    }
}
