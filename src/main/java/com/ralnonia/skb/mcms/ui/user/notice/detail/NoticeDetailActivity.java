/*
 * Shows one notice's title, date and content from the extras it was started with, then asks the
 * presenter to mark that notice as read for the stored login name. The text is set before the
 * request goes out, so the screen never waits on it.
 */
package com.ralnonia.skb.mcms.ui.user.notice.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;

import java.util.HashMap;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> {


    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this,true);
        setTitleName("公告详情");
        // The list fragments' click handlers put these extras under the same keys; an extra that
        // is absent comes back null.
        Intent intent = getIntent();
        String notice_id = intent.getStringExtra("notice_id");
        String notice_date = intent.getStringExtra("notice_date");
        String notice_title = intent.getStringExtra("notice_title");
        String notice_content = intent.getStringExtra("notice_content");
        tvNoticeTitle.setText(notice_title);
        tvNoticeDate.setText(notice_date);
        tvContent.setText(notice_content);
        // The read-mark request pairs the login name stored under "loginname" with the notice id
        // taken from the extras.
        HashMap<String, String> map = new HashMap<>();
        String loginName = PreferenceUtil.getInstance(this).getString("loginname", "");
        map.put("loginName", loginName);
        map.put("noticeId", notice_id);
        getP().updateIsReadNotice(map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public NoticeDetailPresenter newP() {
        return new NoticeDetailPresenter();
    }

    public void success(Object bean) {

    }
}
