/*
 * Stand-in for PageNavigationView of pager-bottom-tab-strip (me.majiajie), not served by any
 * registry here. A bottom bar of equal-width tabs, each an icon over a text; material() collects
 * the tabs and build() lays them out and returns their NavigationController.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    private static final int UNSELECTED_TEXT = Color.parseColor("#8a000000");

    private final List<Tab> tabs = new ArrayList<>();
    private NavigationController controller;

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    int getTabCount() {
        return tabs.size();
    }

    void showSelected(int index) {
        int selectedColor = primaryColor();
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean on = i == index;
            tab.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), on ? tab.selectedDrawable : tab.drawable));
            tab.text.setTextColor(on ? selectedColor : UNSELECTED_TEXT);
            tab.item.setSelected(on);
        }
    }

    private int primaryColor() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorPrimary});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        return color;
    }

    private static class Tab {
        int drawable;
        int selectedDrawable;
        LinearLayout item;
        ImageView icon;
        TextView text;
    }

    /** Collects tabs in order: icon, selected icon and text. */
    public class MaterialBuilder {
        private final List<Object[]> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, int selectedDrawable, String title) {
            items.add(new Object[]{drawable, selectedDrawable, title});
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            tabs.clear();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < items.size(); i++) {
                Object[] it = items.get(i);
                Tab tab = new Tab();
                tab.drawable = (Integer) it[0];
                tab.selectedDrawable = (Integer) it[1];
                tab.item = new LinearLayout(getContext());
                tab.item.setOrientation(VERTICAL);
                tab.item.setGravity(Gravity.CENTER);
                int pad = (int) (4 * density);
                tab.item.setPadding(0, pad, 0, pad);
                tab.icon = new ImageView(getContext());
                int size = (int) (24 * density);
                tab.item.addView(tab.icon, new LayoutParams(size, size));
                tab.text = new TextView(getContext());
                tab.text.setText((String) it[2]);
                tab.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tab.text.setGravity(Gravity.CENTER);
                tab.item.addView(tab.text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                // Each tab takes an equal share of the width and only swaps its icon and text
                // colour when selected, with none of the library's material selection animation.
                addView(tab.item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                tabs.add(tab);
                final int index = i;
                tab.item.setOnClickListener(v -> controller.select(index));
            }
            controller = new NavigationController(PageNavigationView.this);
            return controller;
        }
    }
}
