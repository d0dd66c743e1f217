/*
 * Search screen for picking films for the room named by the room_id extra. initView hides the top
 * bar and pads the search row below the status bar on API 22 and below. It hosts
 * CreateMovieClassifyWithTabFragment, passing on the room_id and isChangeRoom extras. The keyboard
 * search action posts the typed text on RxBus under create_room_add_video_search, the same tag
 * SearchVideoActivity posts to, for subscribers of that tag to act on.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivitySearchVideoForAddBinding;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.fragment.CreateMovieClassifyWithTabFragment;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;

public class SearchVideoForAddActivity extends BaseActivity<ActivitySearchVideoForAddBinding, RoomViewModel> {
    private boolean isChangeRoom = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_video_for_add;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        this.topBar.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT <= 22) {
            ((ActivitySearchVideoForAddBinding) this.mBinding).llSearch.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        setListener();
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // fragment as it is.
        String roomId = intent.getStringExtra("room_id");

        // Without the extra the flag keeps its false default.
        if (intent.hasExtra("isChangeRoom")) {
            isChangeRoom = intent.getBooleanExtra("isChangeRoom", false);
        }

        // Both values travel in the fragment's arguments under the same keys the intent used.
        Bundle bundle1 = new Bundle();
        CreateMovieClassifyWithTabFragment fragment = new CreateMovieClassifyWithTabFragment();
        bundle1.putString("room_id", roomId);
        bundle1.putBoolean("isChangeRoom", isChangeRoom);
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        initActionEdit();
    }

    @MultiClick
    @OnClick(2131297631)
    public void onClick(View view) {
        // Only the cancel view closes the screen; any other view routed here does nothing.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * The clear icon only empties the search box; searching happens through the keyboard action
     * set in initActionEdit.
     */
    private void setListener() {
        ((ActivitySearchVideoForAddBinding) this.mBinding).ivClear.setOnClickListener(view -> ((ActivitySearchVideoForAddBinding) this.mBinding).etSearch.setText(""));

        ((ActivitySearchVideoForAddBinding) this.mBinding).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initActionEdit() {
        ((ActivitySearchVideoForAddBinding) this.mBinding).etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 4 is handled. Returning false for other actions lets the
                // default handling run, and returning true after posting consumes the action.
                if (i != 4) {
                    return false;
                }
                String obj = ((ActivitySearchVideoForAddBinding) SearchVideoForAddActivity.this.mBinding).etSearch.getText().toString();
                if (TextUtils.isEmpty(obj)) {
                    toast("请输入内容");
                }
                // The event carries an empty first value and the query text as its second, the
                // same shape SearchVideoActivity posts.
                MessageEvent messageEvent = new MessageEvent("", obj);
                RxBus.get().post("create_room_add_video_search", messageEvent);

                return true;
            }
        });
    }
}
