// Thin adapter over ZXing core: com.google.zxing.common.detector.MathUtils.
package z1;

import com.google.zxing.common.detector.MathUtils;

public final class a_2 {

  private a_2() {
  }

  /** MathUtils.round(d). */
  public static int c(float d) {
    return MathUtils.round(d);
  }
}
