// Thin adapter over ZXing core: com.google.zxing.common.DetectorResult.
package y1;

import com.google.zxing.common.DetectorResult;

import t1.r_2;

public class g_2 extends DetectorResult {

  public g_2(b_2 bits, r_2[] points) {
    super(bits.a(), points);
  }
}
