package dratatra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t1.l_2;
import t1.r_2;

import y1.g_2;
import y1.i_2;

/**
 * Takes four points from finder and estimates grid size from black/white transition counts along
 * lines between them. It then samples the image into a grid of bits.
 */
public final class QrDetector {

  private final y1.b_2 image;
  private final z1.b_2 finder;

  public QrDetector(y1.b_2 image) throws l_2 {
    this.image = image;
    finder = new z1.b_2(image);
  }

  private static int distance(r_2 a, r_2 b) {
    return z1.a_2.c(r_2.b(a, b));
  }

  /**
   * A point used by both chosen edges reaches a count of 2; every other point stays at 1.
   */
  private static void countPoint(Map<r_2, Integer> pointCountTable, r_2 point) {
    Integer count = pointCountTable.get(point);
    if (count == null) {
      pointCountTable.put(point, 1);
    } else {
      pointCountTable.put(point, count + 1);
    }
  }

  private r_2 findAlignment(r_2 topLeft, r_2 bottomLeft, r_2 topRight,
      r_2 bottomRight, int multiple) {
    // Candidate 1 steps past bottomRight along the topRight-to-bottomRight direction by
    // |topLeft-bottomLeft| / multiple, e.g. 100 / 20 = 5 px. Candidate 2 steps along
    // bottomLeft-to-bottomRight by |topLeft-topRight| / multiple.
    float sq2 = distance(topLeft, bottomLeft) / (float)multiple;
    float sinTL = (bottomRight.d() - topRight.d()) /
        (float) distance(topRight, bottomRight);
    r_2 alignCandidate1 = new r_2(bottomRight.c()
        + (bottomRight.c() - topRight.c()) / (float)
        distance(topRight, bottomRight) * sq2, bottomRight.d() + sq2 * sinTL);
    float sq1 = distance(topLeft, topRight) / (float)multiple;
    float sinTR = (bottomRight.d() - bottomLeft.d())
        / (float) distance(bottomLeft, bottomRight);
    r_2 alignCandidate2 = new r_2(bottomRight.c()
        + (bottomRight.c() - bottomLeft.c()) / (float)
        distance(bottomLeft, bottomRight) * sq1, bottomRight.d() + sq1 * sinTR);
    // If only one candidate lies in the image it wins, and if neither does the result is null.
    // Otherwise the candidate with more balanced counts to topRight and bottomLeft wins, and ties
    // go to candidate 1.
    if (!isInImage(alignCandidate1)) {
      if (isInImage(alignCandidate2)) {
        return alignCandidate2;
      }
      return null;
    } else if (!isInImage(alignCandidate2)) {
      return alignCandidate1;
    }
    return Math.abs(countTransitions(topRight, alignCandidate1).getTransitions()
        - countTransitions(bottomLeft, alignCandidate1).getTransitions()) >
        Math.abs(countTransitions(topRight, alignCandidate2).getTransitions()
            - countTransitions(bottomLeft, alignCandidate2).getTransitions()) ?
                alignCandidate2 : alignCandidate1;
  }

  private r_2 findAlignmentWeighted(r_2 topLeft, r_2 bottomLeft, r_2 topRight,
      r_2 bottomRight, int aTrans, int bTrans) {
    // Same construction as findAlignment, but with a separate divisor per side. The winner is the
    // candidate whose counts come closest in total to aTrans and bTrans, and ties go to candidate
    // 1.
    float sq2 = (float)distance(topLeft, bottomLeft) / aTrans;
    float sinTL = (bottomRight.d() - topRight.d()) /
        (float) distance(topRight, bottomRight);
    r_2 alignCandidate1 = new r_2(bottomRight.c()
        + (bottomRight.c() - topRight.c()) / (float)
        distance(topRight, bottomRight) * sq2, bottomRight.d() + sq2 * sinTL);
    float sq1 = (float)distance(topLeft, topRight) / bTrans;
    float sinTR = (bottomRight.d() - bottomLeft.d())
        / (float) distance(bottomLeft, bottomRight);

    r_2 alignCandidate2 = new r_2(bottomRight.c()
        + (bottomRight.c() - bottomLeft.c()) / (float)
        distance(bottomLeft, bottomRight) * sq1, bottomRight.d() + sq1 * sinTR);
    if (!isInImage(alignCandidate1)) {
      if (isInImage(alignCandidate2)) {
        return alignCandidate2;
      }
      return null;
    } else if (!isInImage(alignCandidate2)) {
      return alignCandidate1;
    }
    return Math.abs(aTrans - countTransitions(topRight, alignCandidate1).getTransitions()) +
        Math.abs(bTrans - countTransitions(bottomLeft, alignCandidate1).getTransitions()) <=
        Math.abs(aTrans - countTransitions(topRight, alignCandidate2).getTransitions()) +
        Math.abs(bTrans - countTransitions(bottomLeft, alignCandidate2).getTransitions()) ?
                alignCandidate1 : alignCandidate2;
  }

  private boolean isInImage(r_2 point) {
    return point.c() >= 0 && point.c() < image.j() && point.d() > 0 && point.d() < image.g();
  }

  private static y1.b_2 sampleGrid(y1.b_2 image,
      r_2 topLeft,
      r_2 topRight,
      r_2 bottomLeft,
      r_2 bottomRight,
      int dimensionX,
      int dimensionY) throws l_2 {
    i_2 sampler = i_2.b();
    // Grid corners are given at module centers, 0.5 in from each edge. Changing this point order,
    // or the order callers pass corners, changes which detected point lands on which grid corner.
    return sampler.c(
          image,
          dimensionX,
          dimensionY,
          0.5f,
          0.5f,
          dimensionX - 0.5f,
          0.5f,
          dimensionX - 0.5f,
          dimensionY - 0.5f,
          0.5f,
          dimensionY - 0.5f,
          topLeft.c(),
          topLeft.d(),
          bottomRight.c(),
          bottomRight.d(),
          bottomLeft.c(),
          bottomLeft.d(),
          topRight.c(),
          topRight.d());
  }

  // Walks the line between the two points and counts black/white transitions
  private Edge countTransitions(r_2 from, r_2 to) {
    // Bresenham walk over truncated pixel coordinates. Steep lines swap axes so x advances one
    // pixel per step. The end pixel is never read, and the result counts color changes, not
    // modules.
    int fromX = (int) from.c();
    int fromY = (int) from.d();
    int toX = (int) to.c();
    int toY = (int) to.d();
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    // Starting the error at -dx/2 makes y step at half-pixel crossings, which rounds the line to
    // the nearest pixels.
    int error = -dx >> 1;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // The first pixel sets the starting color, so it is not itself counted as a change.
    boolean inBlack = image.d(steep ? fromY : fromX, steep ? fromX : fromY);
    for (int x = fromX, y = fromY; x != toX; x += xstep) {

      boolean isBlack = image.d(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }

      error += dy;
      if (error > 0) {
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    return new Edge(from, to, transitions);
  }

  public g_2 detect() throws l_2 {

    // Requires at least four points from finder.
    r_2[] patternPoints = finder.c();
    r_2 pointA = patternPoints[0];
    r_2 pointB = patternPoints[1];
    r_2 pointC = patternPoints[2];
    r_2 pointD = patternPoints[3];

    List<Edge> transitions = new ArrayList<Edge>(4);
    transitions.add(countTransitions(pointA, pointB));
    transitions.add(countTransitions(pointA, pointC));
    transitions.add(countTransitions(pointB, pointD));
    transitions.add(countTransitions(pointC, pointD));
    // Sorted ascending by transition count, and the two lowest edges are expected to share one
    // corner. The sort is stable, so ties keep the order added above.
    Collections.sort(transitions, new EdgeComparator());

    Edge lSide = transitions.get(0);
    Edge bSide = transitions.get(1);

    Map<r_2, Integer> pointCount = new HashMap<r_2, Integer>();
    countPoint(pointCount, lSide.getFirst());
    countPoint(pointCount, lSide.getSecond());
    countPoint(pointCount, bSide.getFirst());
    countPoint(pointCount, bSide.getSecond());

    r_2 bSideTwoPoint = null;
    r_2 bSideFirstPoint = null;
    r_2 intersection = null;
    for (Map.Entry<r_2, Integer> entry : pointCount.entrySet()) {
      r_2 item = entry.getKey();
      if (entry.getValue() == 2) {
        intersection = item;
      } else if (bSideTwoPoint == null) {
        bSideTwoPoint = item;
      } else {
        bSideFirstPoint = item;
      }
    }

    // If the two edges share no point, intersection stays null and detection fails here.
    if (bSideTwoPoint == null || intersection == null || bSideFirstPoint == null) {
      throw l_2.a();
    }

    r_2[] sides = new r_2[] { bSideTwoPoint, intersection, bSideFirstPoint };
    r_2.e(sides);
    r_2 bottomLeft = sides[0];
    r_2 topLeft = sides[1];
    r_2 topRight = sides[2];

    // Moves pointA to the one point on neither chosen edge, which is the fourth corner.
    if (pointCount.containsKey(pointA)) {
      if (!pointCount.containsKey(pointB)) {
        pointA = pointB;
      } else if (!pointCount.containsKey(pointC)) {
        pointA = pointC;
      } else {
        pointA = pointD;
      }
    }

    int moduleSize;
    int tltrCornerTrans = countTransitions(topRight, pointA).getTransitions();
    int tlblCornerTrans = countTransitions(bottomLeft, pointA).getTransitions();
    // Rounded up to even, then plus 2. Example: 13 transitions gives 14, then 16.
    int dimensionX = tltrCornerTrans;
    if ((dimensionX & 0x01) == 1) {
      dimensionX += 1;
    }
    dimensionX += 2;

    int dimensionY = tlblCornerTrans;
    if ((dimensionY & 0x01) == 1) {
      dimensionY += 1;
    }
    dimensionY += 2;

    y1.b_2 bits;
    r_2 correctionToTopLeft;
    // Square path unless one side reaches 7/4 of the other. Example: 16 and 26 stay square (104 <
    // 112), but 16 and 28 do not (112 is not less than 112).
    if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
      int correctionToTopLeftX = Math.min(dimensionY, dimensionX);
      correctionToTopLeft = findAlignment(topLeft, bottomLeft, topRight, pointA,
          correctionToTopLeftX);

      if (correctionToTopLeft != null) {
        pointA = correctionToTopLeft;
      }

      // The larger count plus 1, rounded up to even, is used for both axes. Example: 17 becomes 18
      // and stays 18, while 18 becomes 19, then 20.
      moduleSize = Math.max(countTransitions(topRight, pointA).getTransitions(),
          countTransitions(bottomLeft, pointA).getTransitions());
      moduleSize++;

      if ((moduleSize & 0x01) == 1) {
        moduleSize++;
      }

      bits = sampleGrid(image, topRight, topLeft, bottomLeft, pointA, moduleSize, moduleSize);
    } else {
      correctionToTopLeft = findAlignmentWeighted(topLeft, bottomLeft, topRight, pointA,
              dimensionX, dimensionY);

      if (correctionToTopLeft != null) {
        pointA = correctionToTopLeft;
      }

      // Recounted after pointA may have moved. Unlike the first estimate, no 2 is added here.
      tltrCornerTrans = countTransitions(topRight, pointA).getTransitions();
      tlblCornerTrans = countTransitions(bottomLeft, pointA).getTransitions();
      dimensionX = tltrCornerTrans;
      if ((dimensionX & 0x01) == 1) {
        dimensionX += 1;
      }
      dimensionY = tlblCornerTrans;
      if ((dimensionY & 0x01) == 1) {
        dimensionY += 1;
      }

      bits = sampleGrid(image,
              topRight,
              topLeft,
              bottomLeft,
              pointA,
              dimensionX,
              dimensionY);
    }
    // Corners are returned in the same order they were passed to sampleGrid.
    r_2[] correctTopleft =  new r_2[] {topRight,topLeft,bottomLeft,pointA};
    return new g_2(bits,correctTopleft);
  }

  private static final class EdgeComparator implements Comparator<Edge>, Serializable {
    @Override
    public int compare(Edge a, Edge b) {
      // Counts are never negative, so this difference cannot overflow.
      return a.getTransitions() - b.getTransitions();
    }
  }

  /**
   * Two points and the transition count between them, with endpoints in the order given to
   * countTransitions.
   */
  private static final class Edge {
    private final r_2 first;
    private final r_2 second;
    private final int transitions;

    private Edge(r_2 first, r_2 second, int transitions) {
      this.first = first;
      this.second = second;
      this.transitions = transitions;
    }

    r_2 getFirst() {
      return first;
    }

    r_2 getSecond() {
      return second;
    }

    public int getTransitions() {
      return transitions;
    }

    @Override
    public String toString() {
      return first + "/" + second + '/' + transitions;
    }
  }

}
