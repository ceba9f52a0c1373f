// Stand-in for lljjcoder's citypickerview (CityPicker, the province/city/district wheel picker).
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A bottom dialog with a title bar (cancel, title, confirm) over two or three wheels: province,
 * city and, unless onlyShowProvinceAndCity, district. Confirm passes the chosen names and the
 * code of the last chosen level to the listener. The region table is read from the app's
 * assets/cityAll.txt (a JSON array of {cityCode, cityName, parentNum[, childList]}, provinces
 * under parentNum "000000"); the library itself ships its own table.
 */
public class CityPicker {

    private static final String DATA_FILE = "cityAll.txt";
    private static final String ROOT_CODE = "000000";

    private final Builder config;
    private final Map<String, List<String[]>> children = new LinkedHashMap<>();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    /**
     * The library draws its wheels with its own wheel widget, which honours visibleItemsCount;
     * this stub uses platform NumberPicker wheels inside a Dialog.
     */
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    private CityPicker(Builder config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null)
            dialog = createDialog();
        dialog.show();
    }

    private Dialog createDialog() {
        Context context = config.context;
        loadRegions(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = barText(context, "取消", config.cancelTextColor);
        TextView title = barText(context, config.title, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", config.confirTextColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        provincePicker = wheel(context, wheels);
        cityPicker = wheel(context, wheels);
        if (!config.onlyShowProvinceAndCity)
            districtPicker = wheel(context, wheels);
        root.addView(wheels);

        fill(provincePicker, ROOT_CODE, config.province, config.provinceCyclic);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        fillCities();
        if (districtPicker != null)
            cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillDistricts();
                }
            });

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String[] province = selected(provincePicker, ROOT_CODE);
                String[] city = selected(cityPicker, province[0]);
                String[] district = districtPicker == null ? new String[]{"", ""} : selected(districtPicker, city[0]);
                String code = districtPicker == null ? city[0] : district[0];
                if (listener != null)
                    listener.onSelected(province[1], city[1], district[1], code);
            }
        });
        return dialog;
    }

    private void fillCities() {
        fill(cityPicker, selected(provincePicker, ROOT_CODE)[0], config.city, config.cityCyclic);
        if (districtPicker != null)
            fillDistricts();
    }

    private void fillDistricts() {
        String cityCode = selected(cityPicker, selected(provincePicker, ROOT_CODE)[0])[0];
        fill(districtPicker, cityCode, config.district, config.districtCyclic);
    }

    /** Shows the regions under parentCode, starting at the one named preset if it is there. */
    private void fill(NumberPicker picker, String parentCode, String preset, boolean cyclic) {
        List<String[]> regions = regionsUnder(parentCode);
        String[] names = new String[Math.max(1, regions.size())];
        names[0] = "";
        int start = 0;
        for (int i = 0; i < regions.size(); i++) {
            names[i] = regions.get(i)[1];
            if (names[i].equals(preset))
                start = i;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(start);
        picker.setWrapSelectorWheel(cyclic);
    }

    /** {code, name} of the picker's current region, or two empty strings if it has none. */
    private String[] selected(NumberPicker picker, String parentCode) {
        List<String[]> regions = regionsUnder(parentCode);
        return picker.getValue() < regions.size() ? regions.get(picker.getValue()) : new String[]{"", ""};
    }

    private List<String[]> regionsUnder(String parentCode) {
        List<String[]> regions = children.get(parentCode);
        return regions == null ? new ArrayList<String[]>() : regions;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker only has setTextColor and setTextSize from API 29, so on older devices the
        // wheels ignore textColor and textSize, unlike the library's wheels, which use them on
        // every version. Only the title bar text gets textSize there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(config.textColor);
            picker.setTextSize(config.textSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        int padding = (int) (config.itemPadding * context.getResources().getDisplayMetrics().density);
        picker.setPadding(padding, 0, padding, 0);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView barText(Context context, String text, String color) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(config.textSize);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    private void loadRegions(Context context) {
        try {
            InputStream in = context.getAssets().open(DATA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            in.close();
            addRegions(new JSONArray(out.toString("UTF-8")), ROOT_CODE);
        } catch (Exception e) {
            children.clear();
        }
    }

    private void addRegions(JSONArray array, String parentCode) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            JSONObject region = array.getJSONObject(i);
            String code = region.optString("cityCode");
            String parent = region.optString("parentNum", parentCode);
            List<String[]> list = children.get(parent);
            if (list == null)
                children.put(parent, list = new ArrayList<>());
            list.add(new String[]{code, region.optString("cityName")});
            JSONArray childList = region.optJSONArray("childList");
            if (childList != null)
                addRegions(childList, code);
        }
    }

    public interface OnCityItemClickListener {

        /** citySelected: province, city, district ("" when not shown) and the chosen code. */
        void onSelected(String... citySelected);
    }

    public static class Builder {

        private final Context context;
        private int textSize = 18;
        private int textColor = 0xFF585858;
        private String title = "选择地区";
        private String titleTextColor = "#000000";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private String district = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** NumberPicker always shows three rows, so this is kept but has no effect. */
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean flag) {
            this.onlyShowProvinceAndCity = flag;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
