/*
 * A three-column province/city/district picker built from three NumberPickerViews, with Cancel and
 * Sure buttons that report through MyOnClickListener. setData has to come first: it stores the
 * nested city and district lists, indexed by province and then city, and fills all three columns
 * starting at province 0 and city 0. Changing the province reloads the city column from cityList
 * and the district column for that province's first city. Changing the city reloads districts
 * using the province index kept in provinceNewVal. On Sure, the listener receives the three
 * currently shown labels, with an empty string for any column that cannot be read.
 */
package com.pridavel.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.pridavel.video.R;
import com.pridavel.video.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CustomAreaView
 */
public class CustomAreaView extends LinearLayout implements View.OnClickListener
        , NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberPickerView.OnValueChangeListenerInScrolling {

    private String[][] cityArray;

    private NumberPickerView provinceView;
    private NumberPickerView cityView;
    private NumberPickerView districtView;

    /**
     * The outer index is the province position; each entry holds that province's city names in
     * picker order.
     */
    private ArrayList<List<String>> cityList;
    /**
     * Indexed by province and then city; the innermost list holds the district names for one city.
     */
    private ArrayList<List<List<String>>> districtList;


    //选择province后，新value
    private int provinceNewVal;
    //选择city后，新的value
    private int cityNewVal;

    private MyOnClickListener myOnClickListener;

    private Context mContext;

    public CustomAreaView(Context context) {
        super(context);
        init(context);
    }

    public CustomAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomAreaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_area_view, this);
        provinceView = (NumberPickerView) findViewById(R.id.province_view);
        provinceView.setOnScrollListener(this);
        provinceView.setOnValueChangedListener(this);
        provinceView.setOnValueChangeListenerInScrolling(this);
        provinceView.setValue(0);
        cityView = (NumberPickerView) findViewById(R.id.city_view);
        cityView.setOnScrollListener(this);
        cityView.setOnValueChangedListener(this);
        cityView.setOnValueChangeListenerInScrolling(this);
        cityView.setValue(0);
        districtView = (NumberPickerView) findViewById(R.id.district_view);
        districtView.setOnScrollListener(this);
        districtView.setOnValueChangedListener(this);
        districtView.setOnValueChangeListenerInScrolling(this);
        districtView.setValue(0);

        findViewById(R.id.id_tv_cancel).setOnClickListener(this);
        findViewById(R.id.id_tv_sure).setOnClickListener(this);

        provinceView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener(){

            /**
             * Called upon a change of the current value.
             *
             * @param picker The NumberPickerView associated with this listener.
             * @param oldVal The previous value.
             * @param newVal The new value.
             */
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Stored so that updateDistrict, which the city listener also calls, can index
                // districtList by the current province.
                provinceNewVal = newVal;

                String[] displayedValues = provinceView.getDisplayedValues();
                // getDisplayedValues is null only before labels have been set, as before setData;
                // in that case the city column keeps its old entries.
                if (displayedValues != null) { //正在显示启用的字符串数组
                    String selectedText = displayedValues[newVal - provinceView.getMinValue()];
                    // newVal is used directly as the cityList index, which assumes the province
                    // picker's minimum is 0 so that picker positions line up with list positions.
                    String[] array = new String[cityList.get(newVal).size()];
                    for (int i = 0; i < cityList.get(newVal).size(); i++) {
                        array[i] = cityList.get(newVal).get(i);
                    }
                    setCityData(array);
                }

                //reset cityNewVal
                cityNewVal = 0;

                // The reloaded city column is taken to start at its first city, so districts load
                // for city 0 of the new province; for example, moving to province 2 shows
                // districtList[2][0].
                updateDistrict(cityNewVal);
            }
        });

        cityView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener(){
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

                // Kept as the current city index; the province handler resets it to 0 whenever it
                // reloads the cities.
                cityNewVal = newVal;

                updateDistrict(newVal);
            }
        });
    }

    /**
     * Copies districtList[provinceNewVal][cityNewVal] into an array and shows it in the district
     * column; the parameter shadows the field of the same name. Nothing happens while the city
     * column has no labels, and both indexes must fall within the nested lists.
     */
    private void updateDistrict(int cityNewVal) {

        String[] cityDisplayedValues = cityView.getDisplayedValues();
        if (cityDisplayedValues != null) {
            String[] array = new String[districtList.get(provinceNewVal).get(cityNewVal).size()];
            for (int i = 0; i < districtList.get(provinceNewVal).get(cityNewVal).size(); i++) {
                array[i] = districtList.get(provinceNewVal).get(cityNewVal).get(i);
            }
            setDistrictData(array);
        }
    }

    /**
     * 设置默认的初始值
     *
     * @param provinceList
     * @param cityList
     * @param districtList
     */
    public void setData(ArrayList<ProvinceBean> provinceList
            , ArrayList<List<String>> cityList, ArrayList<List<List<String>>> districtList) {

        this.cityArray = cityArray;
        // The lists are stored by reference rather than copied, so the province and city handlers
        // later read whatever the caller's lists contain at that time.
        this.cityList = cityList;
        this.districtList = districtList;

        // Labels come from each bean's getName in list order, so picker position i matches
        // cityList.get(i) and districtList.get(i).
        String[] provinces = new String[provinceList.size()];
        for (int i = 0; i < provinceList.size(); i++) {
            provinces[i] = provinceList.get(i).getName();
        }

        // The initial columns show province 0's cities and the districts of its first city, so
        // cityList needs an entry 0 and districtList needs an entry [0][0].
        String[] cities = new String[cityList.get(0).size()];
        for (int i = 0; i < cityList.get(0).size(); i++) {
            cities[i] = cityList.get(0).get(i);
        }

        String[] districtes = new String[districtList.get(0).get(0).size()];
        for (int i = 0; i < districtList.get(0).get(0).size(); i++) {
            districtes[i] = districtList.get(0).get(0).get(i);
        }
        provinceView.refreshByNewDisplayedValues(provinces);
        cityView.refreshByNewDisplayedValues(cities);
        districtView.refreshByNewDisplayedValues(districtes);
    }



    /**
     * 设置城市data
     * @param data
     */
    private void setCityData(String[] data) {
        if (data == null) {
            cityView.refreshByNewDisplayedValues(new String[]{});
        }
        cityView.refreshByNewDisplayedValues(data);
    }

    private void setDistrictData(String[] data) {
        if (data == null) {
            districtView.refreshByNewDisplayedValues(new String[]{});
        }
        districtView.refreshByNewDisplayedValues(data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_cancel: {
                if (myOnClickListener != null) {
                    myOnClickListener.onCancel();
                }
                break;
            }
            case R.id.id_tv_sure: {
                // The three labels are read from each column's current value at click time, not
                // from provinceNewVal or cityNewVal.
                if (myOnClickListener != null) {
                    //参数:省份，城市，区
                    myOnClickListener.onSure(getCurrentProvince(), getCurrentCity(), getCurrentDistrict());
                }
                break;
            }
        }
    }


    /**
     * Turns the picker value into an array index by subtracting the minimum; for example, minimum
     * 0 and value 4 gives the fifth label. Returns an empty string when no labels are set or the
     * lookup throws, for instance on an out-of-range index.
     */
    private String getCurrentProvince() {
        try {
            String[] displayedValues = provinceView.getDisplayedValues();
            if (displayedValues != null) {
                return displayedValues[provinceView.getValue() - provinceView.getMinValue()];
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Uses the same value-minus-minimum lookup and empty-string fallback as getCurrentProvince,
     * applied to the city column.
     */
    private String getCurrentCity() {
        try {
            String[] displayedValues = cityView.getDisplayedValues();
            if (displayedValues != null) {
                return displayedValues[cityView.getValue() - cityView.getMinValue()];
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Uses the same lookup and empty-string fallback, applied to the district column.
     */
    private String getCurrentDistrict() {
        try {
            String[] displayedValues = districtView.getDisplayedValues();
            if (displayedValues != null) {
                return displayedValues[districtView.getValue() - districtView.getMinValue()];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Called by the NumberPickerView to report a Scroll State Change.
     *
     * @param view        The view associated with this listener.
     * @param scrollState The new scroll state.
     */
    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
    }

    /**
     * Called upon a change of the current value.
     *
     * @param picker The NumberPickerView associated with this listener.
     * @param oldVal The previous value.
     * @param newVal The new value.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
    }

    /**
     * Only logs the old and new values while a column scrolls; the cascading column updates happen
     * in the value-change listeners set up in init.
     */
    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
        Log.d("areaview", "onValueChangeInScrolling oldVal : " + oldVal + " newVal : " + newVal);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * onSure receives the province, city and district in that order, and any of them may be an
     * empty string.
     */
    public interface MyOnClickListener {

        void onCancel();

        void onSure(String province, String city, String district);
    }
}
