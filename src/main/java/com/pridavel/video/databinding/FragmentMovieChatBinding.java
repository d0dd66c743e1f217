/*
 * Declares typed handles for the sixteen views of the fragment_movie_chat layout, with no binding
 * variables. The static inflate overloads build the tree from that layout resource, either
 * attached to a parent, given one only for layout parameters, or with none. The bind overloads
 * wrap an existing view. The overloads without a component argument forward DataBindingUtil's
 * default component. The constructor only stores references, so a subclass must supply each view
 * in parameter order.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

public abstract class FragmentMovieChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Typed as a TextView, unlike the other fields with the iv prefix, so only TextView calls apply
   * to it.
   */
  @NonNull
  public final TextView ivSend;

  @NonNull
  public final LinearLayout llayoutClose;

  @NonNull
  public final LinearLayout llayoutMic;

  @NonNull
  public final EditText messageEdittext;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RecyclerView recyclerViewMic;

  /**
   * Receives the layout's root view: the subclass passes it mapping slot 0.
   */
  @NonNull
  public final RelativeLayout rlMovieChatRoot;

  @NonNull
  public final LinearLayout rlSendClose;

  @NonNull
  public final RelativeLayout rlayoutMsgSend;

  @NonNull
  public final TextView selectionChatBtn;

  @NonNull
  public final ImageView selectionImgBtn;

  @NonNull
  public final ScrollView svMessageSend;

  /**
   * Parameter order must stay in step with the subclass call that passes mapped slots. Swapping
   * two parameters of the same type would silently attach the wrong views.
   */
  protected FragmentMovieChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImage, ImageView ivClose, ImageView ivMic, ImageView ivMsg, TextView ivSend,
      LinearLayout llayoutClose, LinearLayout llayoutMic, EditText messageEdittext,
      RecyclerView messageList, RecyclerView recyclerViewMic, RelativeLayout rlMovieChatRoot,
      LinearLayout rlSendClose, RelativeLayout rlayoutMsgSend, TextView selectionChatBtn,
      ImageView selectionImgBtn, ScrollView svMessageSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.ivClose = ivClose;
    this.ivMic = ivMic;
    this.ivMsg = ivMsg;
    this.ivSend = ivSend;
    this.llayoutClose = llayoutClose;
    this.llayoutMic = llayoutMic;
    this.messageEdittext = messageEdittext;
    this.messageList = messageList;
    this.recyclerViewMic = recyclerViewMic;
    this.rlMovieChatRoot = rlMovieChatRoot;
    this.rlSendClose = rlSendClose;
    this.rlayoutMsgSend = rlayoutMsgSend;
    this.selectionChatBtn = selectionChatBtn;
    this.selectionImgBtn = selectionImgBtn;
    this.svMessageSend = svMessageSend;
  }

  @NonNull
  public static FragmentMovieChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieChatBinding>inflateInternal(inflater, R.layout.fragment_movie_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieChatBinding>inflateInternal(inflater, R.layout.fragment_movie_chat, null, false, component);
  }

  /**
   * The view must come from fragment_movie_chat. The cast in the two-argument overload relies on
   * that.
   */
  public static FragmentMovieChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMovieChatBinding)bind(component, view, R.layout.fragment_movie_chat);
  }
}
