/*
 * Base fragment that inflates its data-binding layout and gets its ViewModel in onCreateView, then
 * binds @OnClick methods and runs initView in onViewCreated. The ViewModel class comes from
 * BaseActivity.viewModelClass, so the same generic-argument rules apply. onDestroyView closes any
 * loading dialog.
 */
package com.callezo.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.callezo.framework.ioc.ViewInject;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

/**
 * Fragment base: binding from getLayoutRes(), ViewModel from the second generic parameter, then
 * ViewInject and initView once the view exists. ImmersionBar calls initImmersionBar when
 * immersionBarEnabled() is true.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends SimpleImmersionFragment {

    protected B binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // The fragment itself, not its view lifecycle, is the owner for LiveData bound in the
        // layout.
        binding.setLifecycleOwner(this);
        // Scoped to this fragment, so each fragment gets its own instance rather than sharing the
        // activity's.
        viewModel = new ViewModelProvider(this).get(BaseActivity.<VM>viewModelClass(getClass()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewInject searches getView(), which is set only after onCreateView returns, so clicks
        // are bound here.
        ViewInject.init(this);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    public void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // requireContext() throws if the fragment is not attached, and the dialog keeps that
            // context for later shows.
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
