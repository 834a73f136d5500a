// Thin adapter over ZXing core: com.google.zxing.common.GridSampler.
package y1;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;

import t1.l_2;

public final class i_2 {
  private final GridSampler sampler;

  private i_2(GridSampler sampler) {
    this.sampler = sampler;
  }

  /** GridSampler.getInstance(). */
  public static i_2 b() {
    return new i_2(GridSampler.getInstance());
  }

  /** sampleGrid(image, dimensionX, dimensionY, p1ToX, p1ToY, ..., p4FromX, p4FromY). */
  public b_2 c(b_2 image, int dimensionX, int dimensionY,
      float p1ToX, float p1ToY, float p2ToX, float p2ToY,
      float p3ToX, float p3ToY, float p4ToX, float p4ToY,
      float p1FromX, float p1FromY, float p2FromX, float p2FromY,
      float p3FromX, float p3FromY, float p4FromX, float p4FromY) throws l_2 {
    try {
      return new b_2(sampler.sampleGrid(image.a(), dimensionX, dimensionY,
          p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
          p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY));
    } catch (NotFoundException e) {
      throw l_2.a();
    }
  }
}
