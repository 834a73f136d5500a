// Thin adapter over ZXing core: com.google.zxing.common.BitMatrix (final there, so wrapped).
package y1;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
  private final BitMatrix matrix;

  public b_2(BitMatrix matrix) {
    this.matrix = matrix;
  }

  /** The wrapped BitMatrix. */
  public BitMatrix a() {
    return matrix;
  }

  /** get(x, y). */
  public boolean d(int x, int y) {
    return matrix.get(x, y);
  }

  /** getWidth(). */
  public int j() {
    return matrix.getWidth();
  }

  /** getHeight(). */
  public int g() {
    return matrix.getHeight();
  }
}
