/*
 * Supplies, for each ShapeLinearLayoutAttrs getter, the index of the matching attribute within the
 * R.styleable.ShapeLinearLayout array from com.hjq.shape. The class has no fields, so its answers
 * never change and one instance can serve any number of callers. The two default-value getters are
 * the exception: they return no styleable index and instead pass this instance to ShapeAttrHelper.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * The returned values are positions within the styleable array, not resource ids, so they only
 * make sense when reading a TypedArray obtained for the ShapeLinearLayout styleable.
 */
public final class ShapeLinearLayoutAttrIds implements ShapeLinearLayoutAttrs {

  /**
   * Stroke colors have per-state variants (focused, pressed, disabled, selected) next to the plain
   * getStrokeColor index, and each variant maps to its own attribute.
   */
  @Override
  public int getStrokeFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
  }

  @Override
  public int getStrokeWidth() {
    return R.styleable.ShapeLinearLayout_shape_strokeWidth;
  }

  @Override
  public int getStrokePressedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
  }

  @Override
  public int getStrokeDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
  }

  /**
   * Shadow offset X, offset Y, color and size are separate attributes, so each offset can be set
   * on its own.
   */
  @Override
  public int getShadowOffsetY() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
  }

  @Override
  public int getSolidSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
  }

  /**
   * Gradient center X and Y have separate indexes, as do the start, center and end gradient
   * colors.
   */
  @Override
  public int getCenterX() {
    return R.styleable.ShapeLinearLayout_shape_centerX;
  }

  @Override
  public int getInnerRadiusRatio() {
    return R.styleable.ShapeLinearLayout_shape_innerRadiusRatio;
  }

  @Override
  public int getInnerRadius() {
    return R.styleable.ShapeLinearLayout_shape_innerRadius;
  }

  @Override
  public int getGradientType() {
    return R.styleable.ShapeLinearLayout_shape_gradientType;
  }

  @Override
  public int getHeight() {
    return R.styleable.ShapeLinearLayout_shape_height;
  }

  /**
   * Each corner radius has its own index besides the uniform getRadius index, so a layout can set
   * the corners separately.
   */
  @Override
  public int getBottomRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_bottomRightRadius;
  }

  @Override
  public int getTopRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_topRightRadius;
  }

  @Override
  public int getSolidPressedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
  }

  @Override
  public int getRadius() {
    return R.styleable.ShapeLinearLayout_shape_radius;
  }

  @Override
  public int getShadowColor() {
    return R.styleable.ShapeLinearLayout_shape_shadowColor;
  }

  @Override
  public int getSolidColor() {
    return R.styleable.ShapeLinearLayout_shape_solidColor;
  }

  @Override
  public int getDashGap() {
    return R.styleable.ShapeLinearLayout_shape_dashGap;
  }

  @Override
  public int getThicknessRatio() {
    return R.styleable.ShapeLinearLayout_shape_thicknessRatio;
  }

  @Override
  public int getStrokeSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
  }

  @Override
  public int getCenterY() {
    return R.styleable.ShapeLinearLayout_shape_centerY;
  }

  @Override
  public int getStartColor() {
    return R.styleable.ShapeLinearLayout_shape_startColor;
  }

  @Override
  public int getBottomLeftRadius() {
    return R.styleable.ShapeLinearLayout_shape_bottomLeftRadius;
  }

  @Override
  public int getCenterColor() {
    return R.styleable.ShapeLinearLayout_shape_centerColor;
  }

  @Override
  public int getShadowSize() {
    return R.styleable.ShapeLinearLayout_shape_shadowSize;
  }

  /**
   * Unlike the other getters, this maps to the attribute named plain shape, with no shape_ prefix
   * after the styleable name.
   */
  @Override
  public int getShape() {
    return R.styleable.ShapeLinearLayout_shape;
  }

  @Override
  public int getSolidFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
  }

  @Override
  public int getWidth() {
    return R.styleable.ShapeLinearLayout_shape_width;
  }

  @Override
  public int getTopLeftRadius() {
    return R.styleable.ShapeLinearLayout_shape_topLeftRadius;
  }

  @Override
  public int getEndColor() {
    return R.styleable.ShapeLinearLayout_shape_endColor;
  }

  @Override
  public int getAngle() {
    return R.styleable.ShapeLinearLayout_shape_angle;
  }

  @Override
  public int getSolidDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
  }

  @Override
  public int getDashWidth() {
    return R.styleable.ShapeLinearLayout_shape_dashWidth;
  }

  @Override
  public int getStrokeColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeColor;
  }

  @Override
  public int getShadowOffsetX() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
  }

  @Override
  public int getGradientRadius() {
    return R.styleable.ShapeLinearLayout_shape_gradientRadius;
  }

  @Override
  public int getThickness() {
    return R.styleable.ShapeLinearLayout_shape_thickness;
  }

  @Override
  public int getUseLevel() {
    return R.styleable.ShapeLinearLayout_shape_useLevel;
  }

  /**
   * Delegates to ShapeAttrHelper with this instance instead of returning a styleable index.
   */
  @Override
  public int getDefaultValueU() {
    return ShapeAttrHelper.getDefaultValueU(this);
  }

  /**
   * Uses the same delegation as getDefaultValueU, through ShapeAttrHelper's G variant.
   */
  @Override
  public int getDefaultValueG() {
    return ShapeAttrHelper.getDefaultValueG(this);
  }
}
