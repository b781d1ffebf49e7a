/*
 * Binds the item_record1 layout: a RelativeLayout root holding a ShapeLinearLayout, description
 * and time text views, and a trash icon. Views are resolved in bind, which both inflate overloads
 * reach after inflating without attaching. Each lookup searches the tree under the root. The first
 * miss stops the chain and reports that id through a NullPointerException; only when all four
 * views are found is the binding built.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import unnamed.StringDecoder;

public final class ItemRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id ll1, which is looked up last although the constructor takes it first.
   */
  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView trashIcon;

  private ItemRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout contentLayout, @NonNull TextView itemDesc,
      @NonNull TextView itemTime, @NonNull ImageView trashIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemDesc = itemDesc;
    this.itemTime = itemTime;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecord1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      // Order is item_desc, item_tv_time, iv_trash, ll1; with several ids missing, the earliest in
      // this order is the one named.
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView trashIcon = rootView.findViewById(id);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ItemRecord1Binding((RelativeLayout) rootView, contentLayout, itemDesc, itemTime,
          trashIcon);
    }
    // The name read here is the id left in id at the break, that is, the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
