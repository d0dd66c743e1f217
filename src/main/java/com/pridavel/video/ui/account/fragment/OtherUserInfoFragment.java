/*
 * Shows another user's public profile. It reads the "user_id" argument and subscribes to the view
 * model's user-info live data, then asks the view model to fetch that user. The result either
 * fills the signature, ID and address labels or, when null, hides the whole info block.
 */
package com.pridavel.video.ui.account.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.pridavel.video.R;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.databinding.FragmentOtherUserInfoBinding;
import com.pridavel.video.ui.account.viewmodel.OtherUserInfoModel;

public class OtherUserInfoFragment extends BaseFragment<FragmentOtherUserInfoBinding, OtherUserInfoModel> {

    /**
     * Target user's id, taken from the fragment arguments in initView; 0 if the key was never set.
     */
    private int user_id;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Needs a non-null arguments bundle, or this line throws.
        user_id = getArguments().getInt("user_id");
        getUserData();
    }

    private void getUserData(){
        // The observer is attached before the request is sent, so the result posted for this fetch
        // reaches it.
        viewModel.getUserInfoBeanMutableLiveData.observe(this,new Observer<GetUserInfoBean>() {

            @Override
            public void onChanged(GetUserInfoBean bean) {
                // The loading indicator is dismissed on both the null and non-null branches.
                dismissLoading();
                if (bean == null){
                    binding.lyUserInfo.setVisibility(View.GONE);
                }else {
                    binding.tvAutograph.setText(bean.getAutograph());
                    binding.tvUserId.setText("ID：" + bean.getUser_id());
                    // Missing parts become "" so the label never shows "null": province "浙江", city
                    // null, district "西湖区" gives "地址：浙江西湖区".
                    String province = bean.getProvince() == null ? "":bean.getProvince();
                    String city = bean.getCity() == null ? "":bean.getCity();
                    String district = bean.getDistrict() == null ? "":bean.getDistrict();
                    binding.tvAddress.setText("地址："+ province + city + district);
                }
            }

        });
        // The int id is sent as a string, e.g. 42 becomes "42".
        viewModel.getUserInfo(user_id+"");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_other_user_info;
    }
}
