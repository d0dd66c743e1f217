/*
 * Declares typed handles for the item_other_user_dynamic layout: a head image of type
 * EaseImageView, a more button, comment and like containers, a nested RecyclerView, and content,
 * time and user-name texts. inflate creates a new tree from R.layout.item_other_user_dynamic and
 * bind wraps one that exists. The short overloads supply DataBindingUtil's default component to
 * the deprecated overloads, and the data-binding library creates the concrete subclass, which
 * passes the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ItemOtherUserDynamicBinding extends ViewDataBinding {
    @NonNull
    public final EaseImageView ivHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;

    /**
     * The eight views arrive already cast and are stored as given. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass watches.
     */
    protected ItemOtherUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EaseImageView ivHead, ImageView ivMore, LinearLayout llComment, LinearLayout llLike,
        RecyclerView recyclerView, TextView tvContent, TextView tvTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.llComment = llComment;
        this.llLike = llLike;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root. With false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to create, so the generic call can
        // return ItemOtherUserDynamicBinding.
        return ViewDataBinding.<ItemOtherUserDynamicBinding>inflateInternal(inflater, R.layout.item_other_user_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the returned root has no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemOtherUserDynamicBinding>inflateInternal(inflater, R.layout.item_other_user_dynamic, null, false, component);
    }

    public static ItemOtherUserDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherUserDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_other_user_dynamic.
        return (ItemOtherUserDynamicBinding)bind(component, view, R.layout.item_other_user_dynamic);
    }
}
