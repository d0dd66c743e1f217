/*
 * Search screen for choosing films while creating or changing a movie room. initView hides the top
 * bar and pads the search row below the status bar on API 22 and below. It reads isChangeRoom from
 * the intent and hosts CreateMovieClassifyFragment with that flag. The keyboard search action
 * posts the typed text on RxBus under create_room_add_video_search for subscribers of that tag.
 * initLoad and initExpandListView form a second path: films load through RoomViewModel into an
 * expandable list, and picking a film either returns its id as the result or opens a room-settings
 * dialog.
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
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.R;
import com.pridavel.video.adapter.SearchVideoExpandListView;
import com.pridavel.video.adapter.VideoClassifyExpandListViewAdapter;
import com.pridavel.video.bean.CheckListViewBean;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.databinding.ActivitySearchVideoBinding;
import com.pridavel.video.dialog.MovieRoomSettingDialog;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.bean.FilmListBean;
import com.pridavel.video.ui.room.fragment.CreateMovieClassifyFragment;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;
import com.pridavel.video.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoActivity extends BaseActivity<ActivitySearchVideoBinding, RoomViewModel> {
    private boolean choose = true;
    private List<List<SubListByPidBean.Info>> child;
    private List<String> group;
    private SearchVideoExpandListView billsExpandListView;
    private List<CheckListViewBean> beans;
    private List<String> test = new ArrayList<>();
    /**
     * Read once in initView. When true, a film tap in the expandable list sets the film id as the
     * result instead of opening MovieRoomSettingDialog. The flag is also forwarded to the hosted
     * fragment.
     */
    private boolean isChangeRoom = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        this.topBar.setVisibility(View.GONE);
        // On API level 22 and below, top padding equal to the status bar height keeps the search
        // row below the bar.
        if (Build.VERSION.SDK_INT <= 22) {
            ((ActivitySearchVideoBinding) this.mBinding).llSearch.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        setListener();
        Intent intent = getIntent();
        // Without the extra the field keeps its false default.
        if (intent.hasExtra("isChangeRoom")) {
            isChangeRoom = intent.getBooleanExtra("isChangeRoom", false);
        }

        this.group = new ArrayList<>();
        this.beans = new ArrayList<>();
        test.add("100");
        test.add("200");

        initActionEdit();
        // The fragment reads the same flag from its arguments under the same isChangeRoom key.
        Bundle bundle1 = new Bundle();
        CreateMovieClassifyFragment fragment = new CreateMovieClassifyFragment();
        bundle1.putBoolean("isChangeRoom", isChangeRoom);
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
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
     * The clear icon only empties the search box; a search is started from the keyboard action set
     * in initActionEdit.
     */
    private void setListener() {
        ((ActivitySearchVideoBinding) this.mBinding).ivClear.setOnClickListener(view -> ((ActivitySearchVideoBinding) this.mBinding).etSearch.setText(""));

        ((ActivitySearchVideoBinding) this.mBinding).etSearch.addTextChangedListener(new TextWatcher() {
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
        ((ActivitySearchVideoBinding) this.mBinding).etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 4 is handled. Returning false for other actions lets the
                // editor's default handling run, and returning true after posting consumes the
                // action.
                if (i != 4) {
                    return false;
                }
                String obj = ((ActivitySearchVideoBinding) SearchVideoActivity.this.mBinding).etSearch.getText().toString();
                if (TextUtils.isEmpty(obj)) {
                    toast("请输入内容");
                }
                // The event carries an empty first value and the query text as its second.
                MessageEvent messageEvent = new MessageEvent("", obj);
                RxBus.get().post("create_room_add_video_search", messageEvent);

                return true;
            }
        });
    }

    /**
     * The observer is registered before getFilmList is called. On every result it hides the
     * loading indicator, and for a non-null result it toasts the total and rebuilds the list. The
     * query is the search box text, and the other filters are empty or null.
     */
    private void initLoad() {
        ((RoomViewModel) this.mViewModel).filmListBeanMutableLiveData.observe(this, new Observer<FilmListBean>() {
            @Override
            public void onChanged(FilmListBean filmListBean) {
                dismissLoading();
                if (filmListBean == null) {
                    return;
                }
                toast("搜索结果" + filmListBean.getTotal());
                initExpandListView(filmListBean.getData());
            }
        });
        ((RoomViewModel) this.mViewModel).getFilmList("", null, null, ((ActivitySearchVideoBinding) this.mBinding).etSearch.getText().toString(), null);
    }

    public void addInfo(String str, String[] strArr, boolean z) {
    }

    private void initExpandListView(List<FilmListBean.DataBean> list) {
        // Each new adapter receives a new beans list; child is passed as it stands.
        this.beans = new ArrayList<>();
        VideoClassifyExpandListViewAdapter videoClassifyExpandListViewAdapter = new VideoClassifyExpandListViewAdapter(this, list, this.child, this.beans);
        ((ActivitySearchVideoBinding) this.mBinding).expanfListView.setAdapter(videoClassifyExpandListViewAdapter);
        ((ActivitySearchVideoBinding) this.mBinding).expanfListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                Logger.d("", "groupPosition=" + i);
            }
        });
        ((ActivitySearchVideoBinding) this.mBinding).expanfListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                Logger.d("", "2groupPosition=" + i);
            }
        });
        ((ActivitySearchVideoBinding) this.mBinding).expanfListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                // Returning false leaves expanding and collapsing the group to the list's default
                // handling; these three listeners only log the group position.
                Logger.d("", "1 groupPosition=" + i);
                return false;
            }
        });
        videoClassifyExpandListViewAdapter.setMyOnClickListener(new VideoClassifyExpandListViewAdapter.MyOnClickListener() {
            @Override
            public void onChildAddAllClickListener(String str) {
            }

            @Override
            public void onMovieItemClickListener(final FilmListBean.DataBean dataBean, int i) {
                // When changing a room, the film id is set as an OK result under filmId. Otherwise
                // a MovieRoomSettingDialog is shown, and its create callback parses the film id
                // with Integer.parseInt, which throws NumberFormatException for a non-numeric id.
                if (isChangeRoom) {
                    Intent intent = new Intent();
                    intent.putExtra("filmId", dataBean.getFilm_id());
                    setResult(RESULT_OK, intent);
                } else {
                    final MovieRoomSettingDialog movieRoomSettingDialog = new MovieRoomSettingDialog();
                    movieRoomSettingDialog.show(getSupportFragmentManager(), MovieRoomSettingDialog.class.getName());
                    movieRoomSettingDialog.setMyOnClickListener(new MovieRoomSettingDialog.MyOnClickListener() {
                        @Override
                        public void onClickCreateRoom(String str, int i, int i2, int i3) {
                            if (dataBean != null) {
                                Integer.parseInt(dataBean.getFilm_id());
                            }
                        }
                    });
                }
            }
        });
    }
}
