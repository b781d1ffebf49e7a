package unnamed;

import android.graphics.Color;

/** The values that a shape layout takes for the attributes that its layout leaves out. */
public final class ShapeAttrHelper {

  private ShapeAttrHelper() {}

  /** An unset colour: transparent. */
  public static int getDefaultValueU(ShapeLinearLayoutAttrs attrs) {
    return Color.TRANSPARENT;
  }

  /** An unset size or radius: none. */
  public static int getDefaultValueG(ShapeLinearLayoutAttrs attrs) {
    return 0;
  }
}
