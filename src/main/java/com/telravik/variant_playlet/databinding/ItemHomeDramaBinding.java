/*
 * Binds the item_home_drama layout, whose LinearLayout root holds a RoundImageView cover and a
 * title text view. inflate produces the root view and hands it to bind, which resolves
 * iv_drama_cover, then tv_drama_title. The first one not found stops the lookups and its resource
 * name goes into a NullPointerException; otherwise both views are stored in final fields.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;
import com.cyridor.yun.component.views.RoundImageView;

import unnamed.StringDecoder;

public final class ItemHomeDramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RoundImageView, so a view with this id of another class fails the
   * assignment from findViewById with a ClassCastException.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView title;

  private ItemHomeDramaBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_drama, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is then used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDramaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_drama_cover;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_drama_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeDramaBinding((LinearLayout) rootView, coverImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
