/*
 * Wraps the activity_notify_transplant layout and keeps only its root. With no child views to
 * find, bind can fail only when the root is not a FrameLayout, and then it throws a
 * ClassCastException.
 */
package com.bellalix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellalix.template.R;

public final class ActivityNotifyTransplantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityNotifyTransplantBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyTransplantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. The root is then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notify_transplant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyTransplantBinding bind(@NonNull View rootView) {
    return new ActivityNotifyTransplantBinding((FrameLayout) rootView);
  }
}
