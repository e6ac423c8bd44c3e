/*
 * Builds the reminder from the dialog_notice layout and wires its two text buttons. Both close it,
 * and the view button first starts MineNoticeActivity from the hosting activity.
 */
package com.ralnonia.skb.mcms.widget;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.notice.MineNoticeActivity;

/**
 * Reminder shown on the home screen when unread notices exist. "View" opens the notice list,
 * "close" just closes the reminder.
 */
public class NoticeDialog extends DialogFragment {

    public NoticeDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog; the title feature has to
        // be requested before the dialog receives its content view.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_notice, container, false);
        // dismissAllowingStateLoss does not throw when the host has already saved its state.
        view.findViewById(R.id.tv_notice_dialog_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_notice_dialog_view).setOnClickListener(v -> {
            // getActivity is null once the fragment is detached, and the reminder is still
            // dismissed in that case.
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), MineNoticeActivity.class));
            }
            dismissAllowingStateLoss();
        });
        return view;
    }
}
