/*
 * Inflates bodian_dialog_privacy and binds its root LinearLayout and three children, two Buttons
 * and a content TextView, into final public fields. Both inflate overloads end in bind, which
 * looks the children up in a fixed order and throws on the first one that is absent.
 */
package com.bellalix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellalix.template.R;

import unnamed.StringDecoder;

public final class BodianDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvContent;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private BodianDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodianDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodianDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply LayoutParams for the root,
    // yet the call still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.bodian_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodianDialogPrivacyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new BodianDialogPrivacyBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btn_agree is found but btn_disagree is not, id still holds R.id.btn_disagree here, so the
    // message ends with a name of the form package:id/btn_disagree.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
