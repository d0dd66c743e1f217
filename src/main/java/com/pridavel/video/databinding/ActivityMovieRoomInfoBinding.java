/*
 * Exposes the room screen's included player-and-room layout as a nested
 * AlivcPlayerLayoutSkin2Binding, plus static factories that inflate or bind
 * activity_movie_room_info. The constructor links that nested binding to this one as a contained
 * child, so the child's rebind requests are passed up to this binding. The implementation also
 * forwards invalidation, pending-binding checks and the lifecycle owner to the child.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_movie_room_info: the room screen, which includes the player and room
 * layout alivc_player_layout_skin2 as roomLayout.
 */
public abstract class ActivityMovieRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final AlivcPlayerLayoutSkin2Binding roomLayout;

  /**
   * The implementation passes 1 as the field count, which reserves local field 0 for roomLayout.
   */
  protected ActivityMovieRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlivcPlayerLayoutSkin2Binding roomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomLayout = roomLayout;
    // Linking makes the child's rebind requests go through this binding, so both update in this
    // binding's pass.
    setContainedBinding(this.roomLayout);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityMovieRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches both this layout's binding adapters and those of the included one, and
   * it may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityMovieRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieRoomInfoBinding>inflateInternal(inflater, R.layout.activity_movie_room_info, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, which the caller must attach.
   */
  @NonNull
  public static ActivityMovieRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieRoomInfoBinding>inflateInternal(inflater, R.layout.activity_movie_room_info, null, false, component);
  }

  /**
   * The view must be the root of an activity_movie_room_info layout; a binding already stored on
   * it is reused.
   */
  public static ActivityMovieRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieRoomInfoBinding)bind(component, view, R.layout.activity_movie_room_info);
  }
}
