// Thin adapter over ZXing core: com.google.zxing.ResultPoint (equals/hashCode inherited).
package t1;

import com.google.zxing.ResultPoint;

public class r_2 extends ResultPoint {

  public r_2(float x, float y) {
    super(x, y);
  }

  /** getX(). */
  public final float c() {
    return getX();
  }

  /** getY(). */
  public final float d() {
    return getY();
  }

  /** ResultPoint.distance(a, b). */
  public static float b(r_2 a, r_2 b) {
    return ResultPoint.distance(a, b);
  }

  /** ResultPoint.orderBestPatterns(patterns), reordering the array in place. */
  public static void e(r_2[] patterns) {
    ResultPoint.orderBestPatterns(patterns);
  }
}
