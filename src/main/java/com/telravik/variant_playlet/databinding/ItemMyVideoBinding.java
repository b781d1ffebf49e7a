/*
 * Binds the item_my_video layout, a ConstraintLayout row with a check icon, a cover image and a
 * title. bind checks iv_check, iv_video_cover and tv_video_title in that order against the root
 * and raises a NullPointerException naming the first absent id. It exposes the root twice, as
 * getRoot and as itemView. Both inflate overloads inflate without attaching and then defer to
 * bind.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;

import unnamed.StringDecoder;

public final class ItemMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Same object as the private root; assigned from a cast of rootView rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoTitle;

  private ItemMyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ConstraintLayout itemView, @NonNull ImageView videoCover,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.itemView = itemView;
    this.videoCover = videoCover;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      // With a layout lacking both iv_check and tv_video_title, the exception names iv_check
      // because it is checked first.
      id = R.id.iv_check;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is any
      // other type, even after all three lookups have succeeded.
      return new ItemMyVideoBinding((ConstraintLayout) rootView, checkIcon, itemView, videoCover,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
