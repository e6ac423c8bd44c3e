/*
 * Stand-in for CityPicker of CityPicker (com.desmond.citypicker), not served by any registry here.
 * open() shows a framework dialog with a search field over a list of cities; tapping one reports
 * it to the callback and closes the dialog. The real library reads its cities (and the ids that
 * setHotCitiesId names) from a database it ships; this stand-in carries a short list of major
 * cities by name and pinyin instead, so the hot-city ids are kept but match none of them.
 */
package com.desmond.citypicker.bin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.desmond.citypicker.bean.BaseCity;
import com.desmond.citypicker.callback.IOnCityPickerCheckedCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CityPicker {

    /** name, pinyin; sorted by pinyin when shown. */
    private static final String[][] CITIES = {
            {"北京市", "beijing"}, {"上海市", "shanghai"}, {"天津市", "tianjin"}, {"重庆市", "chongqing"},
            {"石家庄市", "shijiazhuang"}, {"太原市", "taiyuan"}, {"呼和浩特市", "huhehaote"}, {"沈阳市", "shenyang"},
            {"大连市", "dalian"}, {"长春市", "changchun"}, {"哈尔滨市", "haerbin"}, {"南京市", "nanjing"},
            {"苏州市", "suzhou"}, {"杭州市", "hangzhou"}, {"宁波市", "ningbo"}, {"合肥市", "hefei"},
            {"福州市", "fuzhou"}, {"厦门市", "xiamen"}, {"南昌市", "nanchang"}, {"济南市", "jinan"},
            {"青岛市", "qingdao"}, {"郑州市", "zhengzhou"}, {"武汉市", "wuhan"}, {"长沙市", "changsha"},
            {"广州市", "guangzhou"}, {"深圳市", "shenzhen"}, {"东莞市", "dongguan"}, {"佛山市", "foshan"},
            {"南宁市", "nanning"}, {"海口市", "haikou"}, {"成都市", "chengdu"}, {"贵阳市", "guiyang"},
            {"昆明市", "kunming"}, {"拉萨市", "lasa"}, {"西安市", "xian"}, {"兰州市", "lanzhou"},
            {"西宁市", "xining"}, {"银川市", "yinchuan"}, {"乌鲁木齐市", "wulumuqi"}};

    private final Activity activity;
    private List<String> hotCitiesId = new ArrayList<>();
    private IOnCityPickerCheckedCallBack callBack;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker with(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setHotCitiesId(String... ids) {
        hotCitiesId = new ArrayList<>(Arrays.asList(ids));
        return this;
    }

    public CityPicker setOnCityPickerCallBack(IOnCityPickerCheckedCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** May be called from any thread (the project calls it from a JavaScript bridge). */
    public void open() {
        new Handler(Looper.getMainLooper()).post(this::show);
    }

    private void show() {
        if (activity.isFinishing()) {
            return;
        }
        final List<BaseCity> all = new ArrayList<>();
        for (String[] c : CITIES) {
            all.add(new BaseCity(null, c[0], c[1]));
        }
        Collections.sort(all, (a, b) -> a.getCityPinYin().compareTo(b.getCityPinYin()));
        final List<BaseCity> shown = new ArrayList<>(all);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(names(shown)));

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint("输入城市名或拼音");
        content.addView(search, new LinearLayout.LayoutParams(-1, -2));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(-1, -2));

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim().toLowerCase();
                shown.clear();
                for (BaseCity city : all) {
                    if (key.isEmpty() || city.getCityName().contains(key) || city.getCityPinYin().startsWith(key)) {
                        shown.add(city);
                    }
                }
                adapter.clear();
                adapter.addAll(names(shown));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.onCityPickerChecked(shown.get(position));
            }
        });
        dialog.show();
    }

    private static List<String> names(List<BaseCity> cities) {
        List<String> names = new ArrayList<>();
        for (BaseCity city : cities) {
            names.add(city.getCityName());
        }
        return names;
    }
}
