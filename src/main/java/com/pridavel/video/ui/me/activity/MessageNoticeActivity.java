/*
 * Shows five notification switches, each set at start from a flag stored through AccountHelper,
 * where "1" means on and any other value means off. A click sends a request through the view model
 * with a category code from "0" to "4" and a status of "1" for on or "2" for off. Each click then
 * waits, through observeNoticeStatus, for the next new value of the view model's shared reply
 * LiveData. initView sets every switch from its stored flag before any click listener is attached.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityMessageNoticeBinding;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.pridavel.video.view.SwitchImageView;

/**
 * The binding type gives the switch views used below, and AccountViewModel supplies both
 * setNoticeStatus and the reply LiveData that every switch shares.
 */
public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding, AccountViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.message_notice_title));

        // init runs before onClick, so each switch already shows its stored state when its
        // listener is attached.
        init();
        onClick();
    }

    private void onClick() {
        mBinding.msgView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean open) {
                // The reply already held by the LiveData is captured before the request is sent,
                // so the wrapper can skip it when LiveData hands that last value to the newly
                // added observer.
                final ResponseBean stale = mViewModel.setNoticeStatusMutableLiveData.getValue();
                // The flag is read at click time, and the reply handler flips this value rather
                // than using open. For example, a stored "1" becomes "2" on success, and any other
                // value becomes "1".
                final String isOpenLocal = AccountHelper.getPrivate();
                // The loading dialog opens before the request and is closed only by the reply
                // handler, so it stays open until a new reply arrives.
                showLoading();
                // Category "0" belongs to this switch. A switch turned on sends status "1", and a
                // switch turned off sends "2".
                if (open) {
                    mViewModel.setNoticeStatus("0", "1");
                } else {
                    mViewModel.setNoticeStatus("0", "2");
                }
                // The wrapper is registered after the request is issued, and it relies on the
                // captured stale value rather than on timing to tell the old reply from the new
                // one.
                observeNoticeStatus(stale, new Observer<ResponseBean>() {
                    @Override
                    public void onChanged(ResponseBean responseBean) {
                        // The stored flag changes only when the reply message is exactly
                        // "success". The loading dialog closes either way. Each handler flips
                        // its own switch's flag as read at that switch's click.
                        if (responseBean.getMessage().equals("success")) {
                            if (isOpenLocal.equals("1")) {
                                AccountHelper.setPrivate("2");
                            } else {
                                AccountHelper.setPrivate("1");
                            }
                        }
                        dismissLoading();
                    }
                });
            }
        });
        // Same flow as the first switch, using category "1" and the comment flag in AccountHelper.
        mBinding.commentView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean open) {
                final ResponseBean stale = mViewModel.setNoticeStatusMutableLiveData.getValue();
                final String isOpenLocal = AccountHelper.getComment();
                showLoading();
                if (open) {
                    mViewModel.setNoticeStatus("1", "1");
                } else {
                    mViewModel.setNoticeStatus("1", "2");
                }
                observeNoticeStatus(stale, new Observer<ResponseBean>() {
                    @Override
                    public void onChanged(ResponseBean responseBean) {
                        if (responseBean.getMessage().equals("success")) {
                            if (isOpenLocal.equals("1")) {
                                AccountHelper.setComment("2");
                            } else {
                                AccountHelper.setComment("1");
                            }
                        }
                        dismissLoading();
                    }
                });
            }
        });
        // Same flow, using category "2" and the click flag.
        mBinding.likeView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean open) {
                final ResponseBean stale = mViewModel.setNoticeStatusMutableLiveData.getValue();
                final String isOpenLocal = AccountHelper.getClick();
                showLoading();
                if (open) {
                    mViewModel.setNoticeStatus("2", "1");
                } else {
                    mViewModel.setNoticeStatus("2", "2");
                }
                observeNoticeStatus(stale, new Observer<ResponseBean>() {
                    @Override
                    public void onChanged(ResponseBean responseBean) {

                        if (responseBean.getMessage().equals("success")) {
                            if (isOpenLocal.equals("1")) {
                                AccountHelper.setClick("2");
                            } else {
                                AccountHelper.setClick("1");
                            }
                        }
                        dismissLoading();
                    }
                });
            }
        });
        // Same flow, using category "3" and the voice flag.
        mBinding.voiceView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean open) {
                final ResponseBean stale = mViewModel.setNoticeStatusMutableLiveData.getValue();
                final String isOpenLocal = AccountHelper.getVoice();
                showLoading();
                if (open) {
                    mViewModel.setNoticeStatus("3", "1");
                } else {
                    mViewModel.setNoticeStatus("3", "2");
                }
                observeNoticeStatus(stale, new Observer<ResponseBean>() {
                    @Override
                    public void onChanged(ResponseBean responseBean) {
                        if (responseBean.getMessage().equals("success")) {
                            if (isOpenLocal.equals("1")) {
                                AccountHelper.setVoice("2");
                            } else {
                                AccountHelper.setVoice("1");
                            }
                        }
                        dismissLoading();
                    }
                });
            }
        });
        // Same flow, using category "4" and the shock flag.
        mBinding.shockView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean open) {
                final ResponseBean stale = mViewModel.setNoticeStatusMutableLiveData.getValue();
                final String isOpenLocal = AccountHelper.getShock();
                showLoading();
                if (open) {
                    mViewModel.setNoticeStatus("4", "1");
                } else {
                    mViewModel.setNoticeStatus("4", "2");
                }
                observeNoticeStatus(stale, new Observer<ResponseBean>() {
                    @Override
                    public void onChanged(ResponseBean responseBean) {
                        if (responseBean.getMessage().equals("success")) {
                            if (isOpenLocal.equals("1")) {
                                AccountHelper.setShock("2");
                            } else {
                                AccountHelper.setShock("1");
                            }
                        }
                        dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * Adds a one-shot observer tied to this activity's lifecycle. It ignores the value captured at
     * click time, then hands the first different value to handler exactly once.
     */
    private void observeNoticeStatus(final ResponseBean stale, final Observer<ResponseBean> handler) {
        mViewModel.setNoticeStatusMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // The check uses reference identity, so only the very object captured at click is
                // skipped. A new reply object with identical content still passes.
                if (responseBean == stale) {
                    return;
                }
                // The observer removes itself, the wrapper and not the handler, before delegating,
                // so later replies from other clicks never reach this handler. If two clicks are
                // pending at once, each wrapper receives the next new value and removes itself.
                mViewModel.setNoticeStatusMutableLiveData.removeObserver(this);
                handler.onChanged(responseBean);
            }
        });
    }

    /**
     * Maps each stored flag to its switch: exactly "1" turns the switch on, and every other value,
     * including "2", turns it off.
     */
    private void init() {
        if (AccountHelper.getPrivate().equals("1")) {
            mBinding.msgView.setOpenCloseState(true);
        } else {
            mBinding.msgView.setOpenCloseState(false);
        }
//        评论
        if (AccountHelper.getComment().equals("1")) {
            mBinding.commentView.setOpenCloseState(true);
        } else {
            mBinding.commentView.setOpenCloseState(false);
        }
//        赞
        if (AccountHelper.getClick().equals("1")) {
            mBinding.likeView.setOpenCloseState(true);
        } else {
            mBinding.likeView.setOpenCloseState(false);
        }
//        声音
        if (AccountHelper.getVoice().equals("1")) {
            mBinding.voiceView.setOpenCloseState(true);
        } else {
            mBinding.voiceView.setOpenCloseState(false);
        }
//        震动
        if (AccountHelper.getShock().equals("1")) {
            mBinding.shockView.setOpenCloseState(true);
        } else {
            mBinding.shockView.setOpenCloseState(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_notice;
    }
}
