/*
 * Wraps the views of the fragment_zhuanji layout so callers reach its list and two text views as
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind. bind looks
 * each id up under the root and throws a NullPointerException naming the first id it can't find;
 * otherwise it builds the binding. The root must be a RelativeLayout, since bind casts it.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;

import unnamed.StringDecoder;

public final class FragmentZhuanjiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  private FragmentZhuanjiBinding(@NonNull RelativeLayout root, @NonNull RecyclerView rvList,
      @NonNull TextView tvChange, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvList = rvList;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentZhuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the root get LayoutParams from it,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_zhuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuanjiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    // Lookups run in the order rv_list, tv_change, tv_title, so if tv_change and tv_title are both
    // absent only tv_change is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentZhuanjiBinding((RelativeLayout) rootView, rvList, tvChange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
