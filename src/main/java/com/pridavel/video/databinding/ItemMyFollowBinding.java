/*
 * Declares typed handles for the item_my_follow layout: an avatar CircleImageView, a gender image,
 * a LinearLayout container named lyItemFoLlow and a nickname text. inflate builds a new tree from
 * R.layout.item_my_follow and bind wraps one that exists. The overloads without a component pass
 * DataBindingUtil's default component, and the library creates the concrete subclass that supplies
 * the cast views.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.utils.CircleImageView;

public abstract class ItemMyFollowBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout lyItemFoLlow;
    @NonNull
    public final TextView tvNickname;

    /**
     * Stores the views in the order given; _localFieldCount goes to ViewDataBinding as the number
     * of observable fields to watch.
     */
    protected ItemMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, ImageView ivGender, LinearLayout lyItemFoLlow, TextView tvNickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.lyItemFoLlow = lyItemFoLlow;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library return the binding class made for item_my_follow.
        return ViewDataBinding.<ItemMyFollowBinding>inflateInternal(inflater, R.layout.item_my_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<ItemMyFollowBinding>inflateInternal(inflater, R.layout.item_my_follow, null, false, component);
    }

    public static ItemMyFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_my_follow.
        return (ItemMyFollowBinding)bind(component, view, R.layout.item_my_follow);
    }
}
