/*
 * Banner pages built from the BannerBean items in mDatas, the list held by the BaseBanner base
 * class. onCreateItemView makes a centre-cropped page that Glide fills from the bean's image URL,
 * onTitleSelect puts the bean's title into the bar, and the click handler registered in the
 * constructor turns a page tap into a BannerDetailAct start carrying the title and url extras.
 */
package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.ui.home.banner.BannerDetailAct;

/**
 * Home banner of pictures loaded from the network. Each page shows the banner's image; the bar
 * under it shows its title. Tapping a page opens the banner's page in BannerDetailAct, unless the
 * screen sets its own click listener.
 */
public class SimpleHttpImgBanner extends BaseBanner<BannerBean, SimpleHttpImgBanner> {

    public SimpleHttpImgBanner(Context context, AttributeSet attrs) {
        // Delegates so that both constructors register the detail click.
        this(context, attrs, 0);
    }

    public SimpleHttpImgBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemClickL(this::openDetail);
    }

    /**
     * Banners without a page URL are not clickable through.
     */
    private void openDetail(int position) {
        // An out-of-range position, such as 3 when mDatas holds three items, ends the call instead
        // of throwing.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        BannerBean bean = mDatas.get(position);
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        Intent intent = new Intent(mContext, BannerDetailAct.class);
        // The extras are keyed "title" and "url"; the receiving screen has to read the same keys.
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("url", bean.getUrl());
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null bean or an empty image URL leaves the page as a blank ImageView instead of
        // failing.
        BannerBean bean = mDatas.get(position);
        if (bean != null && !TextUtils.isEmpty(bean.getImgUrl())) {
            Glide.with(mContext)
                    .load(bean.getImgUrl())
                    .centerCrop()
                    .into(imageView);
        }
        return imageView;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        BannerBean bean = mDatas.get(position);
        // A null bean clears the bar; a bean with a null title passes that null straight to
        // setText.
        tv.setText(bean == null ? "" : bean.getTitle());
    }
}
