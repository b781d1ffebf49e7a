/*
 * Binds the fragment_record layout: a root LinearLayout holding two Buttons and a RecyclerView,
 * found by id in bind and stored in final public fields. bind walks collect_entry,
 * collect_entry_second and recycler_view in that order and throws a NullPointerException naming
 * the first one the layout lacks. A root other than a LinearLayout throws ClassCastException
 * instead.
 */
package com.telravik.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telravik.variant_playlet.R;

import unnamed.StringDecoder;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collectEntry;

  @NonNull
  public final Button collectEntrySecond;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull Button collectEntry,
      @NonNull Button collectEntrySecond, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collectEntry = collectEntry;
    this.collectEntrySecond = collectEntrySecond;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false lets the root take LayoutParams from parent's
    // type, while inflate still returns the root itself; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      id = R.id.collect_entry;
      Button collectEntry = rootView.findViewById(id);
      if (collectEntry == null) {
        break missingId;
      }

      id = R.id.collect_entry_second;
      Button collectEntrySecond = rootView.findViewById(id);
      if (collectEntrySecond == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRecordBinding((LinearLayout) rootView, collectEntry, collectEntrySecond,
          recyclerView);
    }
    // With collect_entry found and collect_entry_second missing, id is R.id.collect_entry_second
    // at the break, and its name, package:id/collect_entry_second, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
