/*
 * Declares typed handles for the item_my_fans layout: an avatar CircleImageView, follow and gender
 * images, a LinearLayout container and a nickname text. The static inflate methods create a new
 * tree from R.layout.item_my_fans, and bind wraps a tree that already exists. The short overloads
 * fill in DataBindingUtil's default component, and the data-binding library creates the subclass
 * that supplies the views.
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

public abstract class ItemMyFansBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout lyItemFans;
    @NonNull
    public final TextView tvNickname;

    /**
     * Views arrive already cast and are stored as given. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, ImageView ivFollow, ImageView ivGender, LinearLayout lyItemFans,
        TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivFollow = ivFollow;
        this.ivGender = ivGender;
        this.lyItemFans = lyItemFans;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. false uses root only for layout parameters,
        // and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the binding class the library creates, so the result can be typed
        // as ItemMyFansBinding.
        return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the returned root is detached.
        return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, null, false, component);
    }

    public static ItemMyFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_my_fans.
        return (ItemMyFansBinding)bind(component, view, R.layout.item_my_fans);
    }
}
