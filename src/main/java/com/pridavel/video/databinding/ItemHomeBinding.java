/*
 * Declares typed handles for the views of the item_home layout and the static ways to obtain them.
 * inflate builds a new tree from R.layout.item_home and bind wraps a tree that already exists.
 * Each overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one. The data-binding library then creates the concrete subclass, which runs
 * the protected constructor with views that are already cast.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBg;
    @NonNull
    public final RelativeLayout llBackground;
    @NonNull
    public final ImageView tvHotClose;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRoomType;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserCount;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields this
     * binding watches. The view arguments are stored as given, so callers must pass them resolved
     * and in this parameter order.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBg, RelativeLayout llBackground, ImageView tvHotClose, TextView tvName,
        TextView tvRoomType, TextView tvTitle, TextView tvUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBg = cvBg;
        this.llBackground = llBackground;
        this.tvHotClose = tvHotClose;
        this.tvName = tvName;
        this.tvRoomType = tvRoomType;
        this.tvTitle = tvTitle;
        this.tvUserCount = tvUserCount;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view with no layout
        // parameters from a parent.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
    }

    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for item_home on this view; the cast assumes the view
        // was inflated from that layout.
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
