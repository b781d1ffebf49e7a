// Stand-in for the ShapeView library's ShapeLinearLayout (com.hjq.shape), which no registry here
// serves: a LinearLayout whose background is a GradientDrawable of its solid colour and corner radius.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.R;

import unnamed.ShapeLinearLayoutAttrIds;
import unnamed.ShapeLinearLayoutAttrs;

public class ShapeLinearLayout extends LinearLayout {

  public ShapeLinearLayout(Context context) {
    this(context, null);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ShapeLinearLayoutAttrs ids = new ShapeLinearLayoutAttrIds();
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
    GradientDrawable background = new GradientDrawable();
    background.setColor(array.getColor(ids.getSolidColor(), ids.getDefaultValueU()));
    background.setCornerRadius(array.getDimension(ids.getRadius(), ids.getDefaultValueG()));
    array.recycle();
    setBackground(background);
  }
}
