/*
 * Gives typed access to the views of the voice chat activity layout, either by inflating
 * R.layout.activity_voice_chat or by wrapping a view already inflated from it. Every inflate and
 * bind overload ends in the ViewDataBinding library, which returns a concrete subclass whose
 * constructor fills the final fields. After that, callers reach the seat grid, the message list,
 * the bottom controls and the gift view through those fields, which never change once set.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.pridavel.video.ui.voicechat.widget.GiftPopView;

public abstract class ActivityVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChanger;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatButton btnNum;

  @NonNull
  public final AppCompatImageButton btnSpeaker;

  @NonNull
  public final AppCompatCheckBox cbMixing;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * GiftPopView is the only field whose type comes from the app itself rather than from Android or
   * AndroidX.
   */
  @NonNull
  public final GiftPopView gift;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final RecyclerView rvSeatGrid;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view is stored as passed. The arguments come in field-name order, not in layout slot
   * order, so a subclass must pick the right array slot for each position.
   */
  protected ActivityVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChanger, AppCompatImageButton btnExit, AppCompatImageButton btnMic,
      AppCompatButton btnNum, AppCompatImageButton btnSpeaker, AppCompatCheckBox cbMixing,
      ConstraintLayout container, AppCompatEditText etInput, GiftPopView gift,
      ConstraintLayout layoutBottom, RelativeLayout rlTitle, RecyclerView rvMessageList,
      RecyclerView rvSeatGrid, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChanger = btnChanger;
    this.btnExit = btnExit;
    this.btnMic = btnMic;
    this.btnNum = btnNum;
    this.btnSpeaker = btnSpeaker;
    this.cbMixing = cbMixing;
    this.container = container;
    this.etInput = etInput;
    this.gift = gift;
    this.layoutBottom = layoutBottom;
    this.rlTitle = rlTitle;
    this.rvMessageList = rvMessageList;
    this.rvSeatGrid = rvSeatGrid;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_voice_chat, for example by setContentView, instead
   * of inflating a new tree.
   */
  public static ActivityVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call uses the layout id to pick the binding, and the cast gives callers the
    // typed fields.
    return (ActivityVoiceChatBinding)bind(component, view, R.layout.activity_voice_chat);
  }
}
