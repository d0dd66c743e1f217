/*
 * Builds a bottom sheet for creating a room with a name, size, privacy and a share toggle. The
 * size and privacy selectors update isDouble and isPrivate. isShare always follows the selected
 * state of ivMovieSelect. The create button sends the name and the three flags to
 * MyOnClickListener and leaves the dialog open.
 */
package com.pridavel.video.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogMovieRoomSettingLayoutBinding;
import com.pridavel.video.view.CreateRoomSelectView;

public class MovieRoomSettingDialog extends BottomDialog<DialogMovieRoomSettingLayoutBinding> {


    private MyOnClickListener myOnClickListener;
    /**
     * Kept in sync with ivMovieSelect by chooseMomentsBtn: 1 when selected, 0 otherwise.
     */
    private int isShare;
    private int isPrivate = 0;//0表示公开 1表示私密
    /**
     * Starts at 1 (two-person), while the selector's own initial position is left to
     * CreateRoomSelectView.
     */
    private int isDouble = 1;

    @Override
    protected void initView() {
        ViewInject.init(this);
        mBinding.createRoomSelectView.setContent("两人房", "多人房");
        mBinding.createRoomSelectView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                // Position 0 is two-person (isDouble 1) and position 1 is multi-person (isDouble
                // 0).
                if (position == 1) {
                    isDouble = 0;
                } else {
                    isDouble = 1;
                }
            }
        });
        mBinding.createRoomTypeView.setContent("公开", "私密");
        mBinding.createRoomTypeView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                choosePublicOrPersonal(position);
            }
        });
        // Runs with the default 0 (public), which selects the share icon, so isShare starts at 1.
        choosePublicOrPersonal(isPrivate);
    }

    //选择是公开还是私密
    private void choosePublicOrPersonal(int isPrivate) {
        this.isPrivate = isPrivate;
        // Choosing public turns sharing on and choosing private turns it off. The user can still
        // toggle the icon afterwards.
        if (this.isPrivate == 0) {
            mBinding.ivMovieSelect.setSelected(true);
        } else {
            mBinding.ivMovieSelect.setSelected(false);
        }
        chooseMomentsBtn();
    }

    @MultiClick
    @OnClick({R.id.iv_back, R.id.iv_movie_select, R.id.tv_create_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_movie_select:
                mBinding.ivMovieSelect.setSelected(!mBinding.ivMovieSelect.isSelected());
                chooseMomentsBtn();
                break;
            case R.id.tv_create_room:
                // The name is not trimmed, so only a truly empty field is rejected. A name of only
                // spaces passes.
                if (TextUtils.isEmpty(mBinding.etRoomName.getText().toString())) {
                    Toast.makeText(getContext(), "请输入房间名称", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (myOnClickListener != null) {
                    //创建房间
                    myOnClickListener.onClickCreateRoom(
                            mBinding.etRoomName.getText().toString(), isPrivate, isDouble, isShare);
                }

                // Unlike the back button, a successful create does not dismiss the dialog.
                break;
        }
    }


    private void chooseMomentsBtn() {
        if (mBinding.ivMovieSelect.isSelected()) {
            this.isShare = 1;
        } else {
            this.isShare = 0;
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_movie_room_setting_layout;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void onClickCreateRoom(String room_name, int is_private, int is_double, int share);
    }
}
