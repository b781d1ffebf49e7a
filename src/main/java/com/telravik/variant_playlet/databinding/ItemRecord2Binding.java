/*
 * Binds the item_record2 layout, whose RelativeLayout root contains a picture and a
 * ShapeLinearLayout. bind finds iv_pic and then ll1 under the given root. It throws a
 * NullPointerException with the resource name of whichever is missing first, and otherwise wraps
 * the root and both views. inflate only produces that root for bind.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import unnamed.StringDecoder;

public final class ItemRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id ll1, the same id item_record1 and item_zhuanji use, each resolved within its
   * own inflated tree.
   */
  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ImageView picture;

  private ItemRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout contentLayout, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record2, parent, false);
    // The root is added to parent only after inflation finishes, so bind runs on a view that is
    // already attached when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecord2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ItemRecord2Binding((RelativeLayout) rootView, contentLayout, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
