/*
 * Binds the item_zhuanji layout, a RelativeLayout row with a picture, a collect icon, title,
 * author and description text views, and a LinearLayout found as ll1. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. bind
 * looks the six ids up one at a time and stops at the first null to report its resource name in a
 * NullPointerException. Only after all six are found does it construct the binding, whose fields
 * are final.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;

import unnamed.StringDecoder;

public final class ItemZhuanjiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * A plain LinearLayout here, while the ll1 view in the item_record bindings is a
   * ShapeLinearLayout, so the declared class must match this layout's XML.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private ItemZhuanjiBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull LinearLayout contentLayout, @NonNull ImageView collectIcon,
      @NonNull TextView itemDesc, @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.contentLayout = contentLayout;
    this.collectIcon = collectIcon;
    this.itemDesc = itemDesc;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanjiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    // Lookups follow item_desc, item_iv_collect, item_tv_author, item_tv_title, iv_pic, ll1; a
    // layout missing both author and picture fails naming item_tv_author.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_iv_collect;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The constructor's argument order differs from the lookup order, so each local must be
      // passed by position exactly as declared.
      return new ItemZhuanjiBinding((RelativeLayout) rootView, author, contentLayout, collectIcon,
          itemDesc, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
