/*
 * Gives access to activity_movie_room_message, whose only exposed view is its root FrameLayout,
 * through static factories that inflate the layout or bind an existing view. Each factory reaches
 * the concrete binding through a ViewDataBinding helper; that binding supplies the root as the
 * constructor's single view argument.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_movie_room_message: its root is the container of the conversation
 * list.
 */
public abstract class ActivityMovieRoomMessageBinding extends ViewDataBinding {
  /**
   * This field is the layout's root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout flConversationList;

  /**
   * The implementation passes 0 observed fields and the view from slot 0.
   */
  protected ActivityMovieRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flConversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flConversationList = flConversationList;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityMovieRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is what the layout's binding adapters receive.
   */
  @NonNull
  @Deprecated
  public static ActivityMovieRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieRoomMessageBinding>inflateInternal(inflater, R.layout.activity_movie_room_message, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, which the caller must attach.
   */
  @NonNull
  public static ActivityMovieRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieRoomMessageBinding>inflateInternal(inflater, R.layout.activity_movie_room_message, null, false, component);
  }

  /**
   * The view must be the root of an activity_movie_room_message layout; a binding already stored
   * on it is reused.
   */
  public static ActivityMovieRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieRoomMessageBinding)bind(component, view, R.layout.activity_movie_room_message);
  }
}
