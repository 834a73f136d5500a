// Thin adapter over ZXing core: com.google.zxing.common.detector.WhiteRectangleDetector.
package z1;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import t1.l_2;
import t1.r_2;

public final class b_2 {
  private final WhiteRectangleDetector detector;

  public b_2(y1.b_2 image) throws l_2 {
    try {
      detector = new WhiteRectangleDetector(image.a());
    } catch (NotFoundException e) {
      throw l_2.a();
    }
  }

  /** detect(): the four corners in ZXing's order (top, left, right, bottom), as r_2 points. */
  public r_2[] c() throws l_2 {
    try {
      ResultPoint[] points = detector.detect();
      r_2[] result = new r_2[points.length];
      for (int i = 0; i < points.length; i++) {
        result[i] = new r_2(points[i].getX(), points[i].getY());
      }
      return result;
    } catch (NotFoundException e) {
      throw l_2.a();
    }
  }
}
