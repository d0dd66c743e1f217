/*
 * Base screen that builds a vertical layout with a TitleBar on top and the subclass's data-binding
 * layout below it, then creates the ViewModel named by the subclass's second generic argument.
 * onCreate runs its steps in a fixed order: join ActivityManager, apply the optional transparent
 * status bar, build and set the content, attach the lifecycle, create the ViewModel, bind @OnClick
 * methods, and only then call initView. Because of that order, mBinding, mViewModel and click
 * bindings are all ready inside initView. onDestroy closes the loading dialog and leaves
 * ActivityManager, and BaseFragment reuses viewModelClass for its own ViewModel.
 */
package com.callezo.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.ioc.ViewInject;
import com.callezo.framework.wight.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen base: the binding B comes from getLayoutRes(), the ViewModel VM from the class's second
 * generic parameter, both before initView; @OnClick methods are bound through ViewInject.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public enum BarStyle {
        Transparency, not
    }

    protected B mBinding;
    public VM mViewModel;
    protected TitleBar topBar;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Transparency lets the content run under a transparent status bar; null or not leaves it.
     */
    protected BarStyle getTransparencyBarStyle() {
        return null;
    }

    /**
     * Returning false sets the bar to GONE, so it takes no space, but it is still created and
     * topBar is never null.
     */
    protected boolean initDefaultTopBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().add(this);
        if (getTransparencyBarStyle() == BarStyle.Transparency) {
            BarUtils.transparentStatusBar(this);
        }
        // The root holds the bar and the screen's layout; the layout is added with height 0 and
        // weight 1, so it fills whatever height the bar leaves.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        topBar = new TitleBar(this);
        topBar.setVisibility(initDefaultTopBar() ? View.VISIBLE : View.GONE);
        content.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated against content so the layout root's params resolve, but not attached; the next
        // line adds it with its own params.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutRes(), content, false);
        content.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        // With a lifecycle owner, LiveData bound in the layout updates only while this activity is
        // active.
        mBinding.setLifecycleOwner(this);
        // The provider is scoped to this activity, so the same instance comes back after a
        // configuration change; MainActivity gets a plain BaseViewModel this way.
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        // Must come after setContentView, because ViewInject searches the decor view; ids that are
        // not found are skipped.
        ViewInject.init(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Closes a showing dialog before the activity's window goes away.
        dismissLoading();
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Created lazily and then reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goActivityAnim(Class<?> cls) {
        goActivity(cls);
        // Called right after startActivity, so the transition applies to that start.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * The ViewModel class named by the nearest generic superclass of cls (BaseViewModel if none).
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> Class<T> viewModelClass(Class<?> cls) {
        // Walks up from the concrete class. Example: class A extends BaseActivity<X, Y> and class
        // B extends A; for B the level with superclass A is not parameterized, and the next level,
        // with superclass BaseActivity<X, Y>, gives Y.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // A level with fewer than two arguments, or with a type variable in second place,
                // is skipped because that argument is not a Class.
                if (args.length > 1 && args[1] instanceof Class) {
                    return (Class<T>) args[1];
                }
            }
        }
        // This fallback is used when no level up the chain names a concrete second argument; a
        // plain BaseViewModel is then created.
        return (Class<T>) BaseViewModel.class;
    }
}
