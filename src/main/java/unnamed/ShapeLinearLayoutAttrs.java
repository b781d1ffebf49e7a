/*
 * Declares forty int getters. Thirty-eight name shape attributes, with stroke, solid, gradient,
 * shadow, corner radius and size among them, and two give defaults.
 */
package unnamed;

/** The ShapeLinearLayout styleable: an index getter for each attribute, and the defaults of unset ones. */
public interface ShapeLinearLayoutAttrs {

  int getStrokeFocusedColor();
  int getStrokeWidth();
  int getStrokePressedColor();
  int getStrokeDisabledColor();
  int getShadowOffsetY();
  int getSolidSelectedColor();
  int getCenterX();
  int getInnerRadiusRatio();
  int getInnerRadius();
  int getGradientType();
  int getHeight();
  int getBottomRightRadius();
  int getTopRightRadius();
  int getSolidPressedColor();
  int getRadius();
  int getShadowColor();
  int getSolidColor();
  int getDashGap();
  int getThicknessRatio();
  int getStrokeSelectedColor();
  int getCenterY();
  int getStartColor();
  int getBottomLeftRadius();
  int getCenterColor();
  int getShadowSize();
  int getShape();
  int getSolidFocusedColor();
  int getWidth();
  int getTopLeftRadius();
  int getEndColor();
  int getAngle();
  int getSolidDisabledColor();
  int getDashWidth();
  int getStrokeColor();
  int getShadowOffsetX();
  int getGradientRadius();
  int getThickness();
  int getUseLevel();
  /**
   * ShapeAttrHelper has static methods of these two names that take an instance of this interface
   * and return Color.TRANSPARENT and 0 without reading it.
   */
  int getDefaultValueU();
  int getDefaultValueG();
}
