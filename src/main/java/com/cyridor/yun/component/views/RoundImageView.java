/*
 * Clips the drawn image to a rounded rectangle the size of the view. onSizeChanged rebuilds the
 * path for the new bounds, and onDraw clips to it only around the superclass's drawing.
 */
package com.cyridor.yun.component.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that clips its picture to rounded corners. */
public class RoundImageView extends AppCompatImageView {

  private final Path clipPath = new Path();
  /**
   * Pixels, not dp: 24 on every screen density.
   */
  private final float cornerRadius = 24;

  public RoundImageView(Context context) {
    super(context);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Without reset, the new rectangle would be added to the old one.
    clipPath.reset();
    clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int save = canvas.save();
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
    canvas.restoreToCount(save);
  }
}
