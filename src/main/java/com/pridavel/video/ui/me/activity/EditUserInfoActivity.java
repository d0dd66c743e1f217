/*
 * Shows the signed-in user's profile and lets each field be edited: nickname, brief, gender, area,
 * birthday, head image and background image. On start it registers on RxBus, fetches the profile
 * through the view model and observes two LiveData streams. Each profile result refreshes the
 * binding, AccountHelper and the me fragment. Each edit result fetches the profile again, so every
 * editinfo call ends in a full reload that shows the server's state. Area names come from a
 * province.json asset and feed the custom area view. Images go through a dialog, a permission
 * check, a picker and an OSS upload before their remote path is saved with editinfo.
 */
package com.pridavel.video.ui.me.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.wight.EaseImageView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.util.XTPermissionHelper;
import com.pridavel.video.R;
import com.pridavel.video.bean.EditInfoBean;
import com.pridavel.video.bean.JsonBean;
import com.pridavel.video.bean.ProvinceBean;
import com.pridavel.video.bean.ProvinceCityDistrictBean;
import com.pridavel.video.databinding.ActivityEditUserInfoBinding;
import com.pridavel.video.dialog.PhotoSelectDialog;
import com.pridavel.video.dialog.SexSelectDialog;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.account.bean.PersonalInfoBean;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.pridavel.video.ui.dynamic.adapter.DynamicPicSelectAdapter;
import com.pridavel.video.ui.dynamic.conf.OSSConfig;
import com.pridavel.video.utils.DateTimeUtil;
import com.pridavel.video.utils.FileCacheUtils;
import com.pridavel.video.utils.GetJsonDataUtil;
import com.pridavel.video.utils.GlideEngine;
import com.pridavel.video.utils.JsonFileReader;
import com.pridavel.video.utils.MySPUtil;
import com.pridavel.video.utils.OssService;
import com.pridavel.video.view.CustomAreaView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * BaseActivity supplies mBinding (the generated binding for getLayoutRes) and mViewModel
 * (AccountViewModel); every edit below goes through mViewModel.editinfo with seven arguments,
 * where only the slot being changed is set.
 */
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding, AccountViewModel> {

    private EaseImageView ivHead;
    public static final int PERMISSION_CAMERA = 9001;
    /**
     * Passed to OSSClient in getOSS. It is static and not final, so a new value reaches only
     * clients built after the change, because mOSS is cached once created.
     */
    public static String endpoint = "https://media-bucket.example";
    public static final int FUNC_BOTH = 101;
    private int fun_type = FUNC_BOTH;
    private List<LocalMedia> imglist;
    private OSS mOSS;
    /**
     * Set to 1 by the head layout and 2 by the background button. The value is also saved with
     * MySPUtil, and onActivityResult reads the saved copy, which survives the trip through the
     * picker screens.
     */
    private static int selectedType;
    private static final int REQUEST_CAMERA_IMAGE = 200001;
    private DynamicPicSelectAdapter dynamicPicAdapter;

    private TimePickerView pvCustomLunar;

    /**
     * The lists below are filled by parseJson in step, so index i in each refers to the same
     * province. cities, districts and district are scratch references that are pointed at fresh
     * lists on every loop turn. The lists already added stay reachable through cityList and
     * districtList. The pvOptions field is hidden by a local of the same name in showPickerView.
     */
    OptionsPickerView pvOptions;
    //省
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    //市
    ArrayList<String> cities = null;
    //市
    ArrayList<List<String>> cityList = new ArrayList<>();
    //区
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
    //区
    ArrayList<List<String>> districts = null;
    ArrayList<String> district;

    /**
     * Created at most once, by the handler's MSG_LOAD_DATA case, to run initJsonData off the main
     * thread.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Static, so once MSG_LOAD_SUCCESS sets it, it stays true for later instances in the same
     * process.
     */
    private static boolean isLoaded = false;

    /**
     * Filled by initJsonData and read by showPickerView. options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds the client lazily on first call and caches it in mOSS, so the context and config
     * matter only once. Timeouts are 15 s (15 * 1000 ms), with at most 5 concurrent requests and 2
     * retries per failed request.
     */
    private OSS getOSS(Context context) {
        if (mOSS == null) {
            OSSCredentialProvider credentialProvider = OSSConfig.newCustomSignerCredentialProvider();
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
        }
        return mOSS;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration makes the @Subscribe methods below receive tagged posts. onDestroy's
        // unregister is the matching step that stops delivery to a finished activity.
        RxBus.get().register(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The bar style is Transparency, so content starts under the status bar. Padding the top
        // bar by the status bar height keeps its controls below it.
        mBinding.topBarLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // A tap on the area view outside its own controls closes it without changing anything.
        mBinding.customAreaView.setOnClickListener(v -> {
            mBinding.customAreaView.setVisibility(View.GONE);
        });
        mBinding.customAreaView.setMyOnClickListener(new CustomAreaView.MyOnClickListener() {
            @Override
            public void onCancel() {
                mBinding.customAreaView.setVisibility(View.GONE);
            }

            @Override
            public void onSure(String province, String city, String district) {
                mBinding.customAreaView.setVisibility(View.GONE);
                // The label is set at once, then the same "province-city-district" string is sent;
                // for example "A", "B", "C" becomes "A-B-C". The reload that follows overwrites
                // the screen with whatever the server stored.
                updateArea(province,city,district);
                mViewModel.editinfo(null, "", null, null, province+"-"+city+"-"+district, null, null);
            }
        });

        mViewModel.personalInfoBeanMutableLiveData.observe(this, new Observer<PersonalInfoBean>() {
            @Override
            public void onChanged(PersonalInfoBean personalInfoBean) {
                // Reached both after the first fetch and after every reload that follows an edit,
                // so this one call ends the loading state for both.
                dismissLoading();
                if (null == personalInfoBean) {
                    toast("数据为空");
                    return;
                }
                // Caches the fetched fields in AccountHelper so other screens can read them.
                // Gender is stored as text, so 2 becomes "2".
                AccountHelper.setNickname(personalInfoBean.getUsername());
                AccountHelper.setAvatar(personalInfoBean.getAvatar());
                AccountHelper.setGender(""+personalInfoBean.getGender());
                AccountHelper.setBrief(personalInfoBean.getAutograph());

                // Tells subscribers of the "update_me_fragment" tag that profile data changed, so
                // they can refresh.
                MessageEvent messageEvent = new MessageEvent("update_me_fragment_nickname", "0");
                RxBus.get().post("update_me_fragment", messageEvent);

                mBinding.setPersonalInfo(personalInfoBean);
                showGender(personalInfoBean);

                Glide.with(mBinding.ivHead.getContext())
                        .load(personalInfoBean.getAvatar())
                        .into(mBinding.ivHead);
                Glide.with(mBinding.ivBg.getContext())
                        .load(personalInfoBean.getCover_image())
                        .into(mBinding.ivBg);

                // A birthday of 0 is treated as unset and shown as empty text rather than
                // formatted.
                if (personalInfoBean.getBirthday() == 0) {
                    mBinding.tvBirthday.setText("");
                } else {
                    mBinding.tvBirthday.setText(DateTimeUtil.long2YMD(personalInfoBean.getBirthday()));
                }
            }
        });
        // The first fetch; every later fetch comes from the edit observer below.
        mViewModel.personalInfoAll(AccountHelper.getToken());

        mViewModel.editInfoBeanMutableLiveData.observe(this, new Observer<EditInfoBean>() {
            @Override
            public void onChanged(EditInfoBean editInfoBean) {
                dismissLoading();
                // Every edit result, whatever it contains, triggers a fresh fetch, which ends in
                // the profile observer above.
                mViewModel.personalInfoAll(AccountHelper.getToken());
            }
        });

        // Parses synchronously on the calling thread, so the lists are complete when setData
        // receives them.
        parseJson(JsonFileReader.getJson(this, "province.json"));
        mBinding.customAreaView.setData(provinceBeanList, cityList, districtList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(
            tags = {@Tag("update_nickname")},
            thread = EventThread.MAIN_THREAD
    )
    public void updateNickname(String nickname) {
        mBinding.tvNickname.setText(nickname);
        mViewModel.editinfo(null, nickname, null, null, null, null, null);
    }

    @Subscribe(
            tags = {@Tag("update_brief")},
            thread = EventThread.MAIN_THREAD
    )
    public void updateBrief(String brief) {
        mBinding.tvBrief.setText(brief);
        mViewModel.editinfo(null, null, brief, null, null, null, null);
    }

    /**
     * Maps the gender code to a label: 2 gives "女", 1 gives "男", and any other value, including 0,
     * clears the text. A null bean leaves the text as it was.
     */
    private void showGender(PersonalInfoBean personalInfoBean) {
        if (null == personalInfoBean) {
            return;
        }
        if (personalInfoBean.getGender() == 2) {
            mBinding.tvSex.setText("女");
        } else if (personalInfoBean.getGender() == 1) {
            mBinding.tvSex.setText("男");
        } else {
            mBinding.tvSex.setText("");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    @Override
    protected BarStyle getTransparencyBarStyle() {
        return BarStyle.Transparency;
    }

    /**
     * Built with no Looper argument, so it runs on the thread that creates the activity, the main
     * thread. That lets the worker thread in initJsonData post results that show toasts safely.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check means repeated MSG_LOAD_DATA messages start at most one
                    // parsing thread per activity.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        Toast.makeText(EditUserInfoActivity.this, "Begin Parse Data", Toast.LENGTH_SHORT).show();
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Toast.makeText(EditUserInfoActivity.this, "Parse Succeed", Toast.LENGTH_SHORT).show();
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(EditUserInfoActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @MultiClick
    @OnClick({R.id.iv_back, R.id.changeNickLayout, R.id.changeHeadLayout, R.id.tv_edit_bg, R.id.llayout_area, R.id.sexLayout, R.id.llayout_brief, R.id.llayout_birthday})
    public void onClick(View view) {
        // One handler for all listed ids; the branch is chosen by the id of the tapped view.
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.changeHeadLayout == view.getId()) {
            // Saved before the dialog opens, because the upload after the picker returns reads the
            // saved type to pick the field to update.
            selectedType = 1;
            MySPUtil.saveSelectType(selectedType);
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog();
            photoSelectDialog.show(getSupportFragmentManager(), PhotoSelectDialog.class.getName());
            photoSelectDialog.setMyOnClickListener(new PhotoSelectDialog.MyOnClickListener() {
                @Override
                public void onClick(int position) {
                    photoSelectDialog.dismiss();

                    // Position 0 leads to the camera (code 909) and position 1 to the gallery
                    // (code 188). Both ask for the same three permissions.
                    if (position == 0) {
                        requestPermission(909, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    } else if (position == 1) {
                        requestPermission(188, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    }
                }
            });
        } else if (R.id.tv_edit_bg == view.getId()) {
            selectedType = 2;
            MySPUtil.saveSelectType(selectedType);
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog();
            photoSelectDialog.show(getSupportFragmentManager(), PhotoSelectDialog.class.getName());
            photoSelectDialog.setMyOnClickListener(new PhotoSelectDialog.MyOnClickListener() {
                @Override
                public void onClick(int position) {
                    photoSelectDialog.dismiss();

                    if (position == 0) {
                        requestPermission(909, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    } else if (position == 1) {
                        requestPermission(188, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    }
                }
            });
        } else if (R.id.changeNickLayout == view.getId()) {
            Intent intent = new Intent(this, EditNickNameActivity.class);
            startActivity(intent);
        } else if (R.id.sexLayout == view.getId()) {
            SexSelectDialog sexSelectDialog = new SexSelectDialog();
            sexSelectDialog.show(getSupportFragmentManager(), SexSelectDialog.class.getName());
            sexSelectDialog.setMyOnClickListener(new SexSelectDialog.MyOnClickListener() {
                @Override
                public void onClick(int position) {
                    if (position == 0) {
                        mBinding.tvSex.setText("男");
                    } else {
                        mBinding.tvSex.setText("女");
                    }
                    // Turns the dialog position into the gender code that showGender reads:
                    // position 0 sends "1" ("男"), and position 1 sends "2" ("女").
                    mViewModel.editinfo(position+1+"", "", null, null, null, null, null);
                }
            });
        } else if (R.id.llayout_brief == view.getId()) {
            Intent intent = new Intent(this, BriefInfoActivity.class);
            startActivity(intent);
        } else if (R.id.llayout_area == view.getId()) {
            // Only shows the view; its data was already set in initView.
            mBinding.customAreaView.setVisibility(View.VISIBLE);
        } else if (R.id.llayout_birthday == view.getId()) {
            // Builds a fresh picker on every tap.
            initLunarPicker();
        }
    }

    /**
     * Walks root, then province[i], then city[j], then district[k]. For province i,
     * cityList.get(i).get(j) is city j and districtList.get(i).get(j).get(k) is district k of that
     * city. Any exception, such as malformed JSON or a missing list, is caught and printed, and
     * the walk stops there.
     */
    public void parseJson(String jsonData) {
        try {
            ProvinceCityDistrictBean ProvinceCityDistrictBeans = ProvinceCityDistrictBean.fromJsonString(jsonData);
            ProvinceCityDistrictBean.Root root = ProvinceCityDistrictBeans.getRoot();
            List<ProvinceCityDistrictBean.Province> provinces = root.getProvince();

            for (int i = 0; i < provinces.size(); i++) {//遍历省份
                //根据索引获取对应的省份
                String province = provinces.get(i).getName();
                provinceBeanList.add(new ProvinceBean(province));
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                List<ProvinceCityDistrictBean.City> citiess = provinces.get(i).getCity();

                for (int j = 0; j < citiess.size(); j++) {//遍历该省份的所有城市
                    String city = citiess.get(j).getName();
                    cities.add(city);
                    district = new ArrayList<>();
                    List<ProvinceCityDistrictBean.District> districtss = citiess.get(j).getDistrict();
                    for (int k = 0; k < districtss.size(); k++) {//遍历该城市的所有区县
                        String diatrict = districtss.get(k).getName();
                        district.add(diatrict);
                    }
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPickerView() {// 弹出选择器

        // The builder's listener gets the three selected wheel indexes and concatenates the names
        // with no separator. For example, (0, 1, 2) gives province 0 + city 1 + area 2. Each level
        // adds "" when its list is empty. The result is only shown as a toast.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditUserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";


                tx += (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2) : "";

                tx += (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) ?
                        options3Items.get(options1).get(options2).get(options3) : "";


                Toast.makeText(EditUserInfoActivity.this, tx, Toast.LENGTH_SHORT).show();
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Runs on the worker thread started by the handler. Its local cityList hides the field of the
     * same name.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // If parsing fails, parseData has already posted MSG_LOAD_FAILED and returns only the
        // beans read before the failure. The loop then covers just those, and MSG_LOAD_SUCCESS is
        // still posted at the end.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For each city, the city name goes into the second level and a copy of its area list
            // into the third, which keeps c aligned across both.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Expects a top-level JSON array. Each element is turned back into a string and mapped by Gson
     * to a JsonBean. A non-object element makes optJSONObject return null, and the resulting
     * exception is caught like a parse error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reports the failure to the main-thread handler. The caller still gets the beans
            // added before the failure.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * The wheels open on today and are limited to 1 January 1900 through the current moment; month
     * 0 is January in Calendar.set. setType turns on only year, month and day, and every label is
     * empty.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The screen shows the getYMD format, while the server gets the getYMDLine format
                // of the same date.
                updateBirthday(date);
                mViewModel.editinfo(null, null, null, DateTimeUtil.getYMDLine(date), null, null, null);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.date_birth_selected))
                .setTextColorOut(getResources().getColor(R.color.date_birth_unselected))
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to onTimeSelect above.
                                // The custom layout replaces the default buttons, so confirm and
                                // cancel are wired here.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's own lunar state rather than reading
                                // isChecked. Then it resizes columns: checked gives weight 0.8 to
                                // the first column and 1 to the rest, and unchecked gives 1 to the
                                // first and 1.1 to the rest.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, !isChecked ? 1.1f : 1f);

                            }
                        });
                    }

                    // Gives the first child of the timepicker container weight a and every later
                    // child weight b. Each child must use LinearLayout params for the cast to
                    // hold.
                    private void setTimePickerChildWeight(View v, float a, float b) {
                        ViewGroup wv_option = (ViewGroup) v.findViewById(R.id.timepicker);
                        View view = wv_option.getChildAt(0);
                        LinearLayout.LayoutParams textviewParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        textviewParams.weight = a;
                        view.setLayoutParams(textviewParams);

                        for (int i = 1; i < wv_option.getChildCount(); i++) {
                            view = wv_option.getChildAt(i);
                            textviewParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                            textviewParams.weight = b;
                            view.setLayoutParams(textviewParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.FFEEEEF1))
                .setLineSpacingMultiplier(2F)
                .setLabel("", "", "", "", "", "")
                .build();


        pvCustomLunar.show();
    }

    private void updateBirthday(Date date) {
        mBinding.tvBirthday.setText(DateTimeUtil.getYMD(date));
    }

    /**
     * Uses the same "province-city-district" joining as the string sent to the server.
     */
    private void updateArea(String province, String city, String district) {
        mBinding.tvArea.setText(province+"-"+city+"-"+district);
    }

    /**
     * 执行一组操作需要的权限
     */
    private void requestPermission(int id, String... permissions) {
        // Needs at least three names and checks only the first three; with fewer it returns
        // without doing anything. If all three are granted, it runs the action at once. If not, it
        // asks only for the missing ones, using id as the request code so
        // onRequestPermissionsResult can resume the same action.
        if (permissions.length < 3) return;
        if (XTPermissionHelper.isAllowPermission(this, permissions[0])
                && XTPermissionHelper.isAllowPermission(this, permissions[1])
                && XTPermissionHelper.isAllowPermission(this, permissions[2])) {
            switch (id) {
                case 909:
                    gotoCamera();
                    break;

                case 188:
                    choosePicGallery();
                    break;
            }
        } else {
            XTPermissionHelper.requestPermissons(this, XTPermissionHelper.getNeedRequestPermissionNameList(this, permissions), id);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied permission ends the flow with no message. An empty results array passes this
        // loop.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // The codes are the ids passed to requestPermission, so the camera or gallery action that
        // was waiting runs once permission is granted.
        switch (requestCode) {
            case 909:
                gotoCamera();
                break;

            case 188:
                choosePicGallery();
                break;
        }
    }

    /**
     * Opens the camera for one image, with a fixed 1:1 crop. The result comes back to
     * onActivityResult under 909.
     */
    private void gotoCamera() {
        PictureSelector
                .create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_select_white_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enableCrop(true)
                .isCamera(false)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .hideBottomControls(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .forResult(909);
    }

    /**
     * Opens the gallery for one image, loaded with the Glide engine and cropped at 1:1, with the
     * result returned under 188.
     */
    private void choosePicGallery() {
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .synOrAsy(false)
                .circleDimmedLayer(false)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .freeStyleCropEnabled(false)
                .isDragFrame(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .hideBottomControls(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled or failed picker leaves the screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200002:
                    // Code 200002 carries the new brief in the "content" extra.
                    String content = data.getStringExtra("content");
                    mBinding.tvBrief.setText(content);
                    break;
                // 结果回调
                case 909: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != selectList && selectList.size() > 0) { // 有图片
                        // Only the first item is used, which matches the single-selection mode.
                        // The type comes from MySPUtil, so the head or background choice made
                        // before the picker opened still applies.
                        LocalMedia liveBeanLocalMedia = selectList.get(0);
                        BitmapFactory.decodeFile(liveBeanLocalMedia.getCutPath());

                        int selectType = MySPUtil.getSelectType();
                        showLoading();
                        uploadImage(selectType, liveBeanLocalMedia, true);
                    }
                    break;
                }

                case 188: {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (null != list && list.size() > 0) { // 有图片
                        LocalMedia liveBeanLocalMedia = list.get(0);
                        BitmapFactory.decodeFile(liveBeanLocalMedia.getCutPath());
                        // The gallery path passes isCompress as false, so uploadImage falls back
                        // to the file name and the Android Q path when there is no cropped file.
                        uploadImage(MySPUtil.getSelectType(), liveBeanLocalMedia, false);
                        showLoading();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Uses a new OssService for each upload. On success, type 1 sends picPath in the seventh
     * editinfo slot and any other type sends it in the sixth; the edit result then triggers a
     * profile reload. Loading ends on success and on failure.
     */
    private void uploadImage(int type, LocalMedia liveBeanLocalMedia, boolean isCompress) {
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        // Camera results (isCompress true) upload the cropped file under a name taken from its
        // path. Gallery results do the same when cropped, else upload the file name with the
        // Android Q path.
        if (isCompress || liveBeanLocalMedia.getCutPath() != null) {
            ossService.beginuploadImage(this, FileCacheUtils.getPicNameFromPath(liveBeanLocalMedia.getCutPath()), liveBeanLocalMedia.getCutPath());
        } else {
            ossService.beginuploadImage(this, liveBeanLocalMedia.getFileName(), liveBeanLocalMedia.getAndroidQToPath());
        }
        ossService.setPicResultCallback(new OssService.PicResultCallback() {
            @Override
            public void getPicData(String picPath) {
                if (type == 1) {
                    mViewModel.editinfo(null, null, null, null, null, null, picPath);
                } else {
                    mViewModel.editinfo(null, null, null, null, null, picPath, null);
                }
                dismissLoading();
            }

            @Override
            public void getPicFail() {
                dismissLoading();
                toast("上传图片失败");
            }
        });
    }

}
