/*
 * Finds a 2D barcode whose two adjacent low-transition edges meet at one corner, then samples it
 * into a square or rectangular module grid. detect gets four corners from ZXing's
 * WhiteRectangleDetector and counts black/white transitions along the four edges with
 * countTransitions. It takes the two edges with the fewest transitions as sides sharing a corner.
 * The fourth corner is refined by findAlignment or findAlignmentWeighted, module counts come from
 * transitions toward it, and GridSampler maps the quadrilateral onto the grid.
 */
package dratatra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class QrDetector {

  private final BitMatrix image;
  private final WhiteRectangleDetector finder;

  public QrDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    finder = new WhiteRectangleDetector(image);
  }

  /**
   * Rounded to an int; the alignment helpers divide by these lengths.
   */
  private static int distance(ResultPoint a, ResultPoint b) {
    return MathUtils.round(ResultPoint.distance(a, b));
  }

  /**
   * Tallies how often a corner appears among the chosen edges; ResultPoint equality on coordinates
   * decides which points share a key.
   */
  private static void countPoint(Map<ResultPoint, Integer> pointCountTable, ResultPoint point) {
    Integer count = pointCountTable.get(point);
    if (count == null) {
      pointCountTable.put(point, 1);
    } else {
      pointCountTable.put(point, count + 1);
    }
  }

  /**
   * Proposes two spots for the fourth corner, one module beyond bottomRight along the direction of
   * the right edge and along the bottom edge; a module is edge length over multiple, e.g. 200 / 20
   * = 10 pixels. A candidate outside the image is dropped, giving null if both are. Otherwise the
   * candidate whose transition counts from topRight and from bottomLeft differ less wins, with
   * ties going to the first.
   */
  private ResultPoint findAlignment(ResultPoint topLeft, ResultPoint bottomLeft,
      ResultPoint topRight, ResultPoint bottomRight, int multiple) {
    float sq2 = distance(topLeft, bottomLeft) / (float)multiple;
    float sinTL = (bottomRight.getY() - topRight.getY()) / distance(topRight, bottomRight);
    ResultPoint alignCandidate1 = new ResultPoint(bottomRight.getX()
        + (bottomRight.getX() - topRight.getX()) / distance(topRight, bottomRight) * sq2,
        bottomRight.getY() + sq2 * sinTL);
    float sq1 = distance(topLeft, topRight) / (float)multiple;
    float sinTR = (bottomRight.getY() - bottomLeft.getY()) / distance(bottomLeft, bottomRight);
    ResultPoint alignCandidate2 = new ResultPoint(bottomRight.getX()
        + (bottomRight.getX() - bottomLeft.getX()) / distance(bottomLeft, bottomRight) * sq1,
        bottomRight.getY() + sq1 * sinTR);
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

  /**
   * Builds the same two candidates, but each edge uses its own module count: aTrans for the left
   * edge and bTrans for the top edge. The winner is the candidate whose transitions toward
   * topRight and bottomLeft are jointly closest to aTrans and bTrans, with ties going to the
   * first.
   */
  private ResultPoint findAlignmentWeighted(ResultPoint topLeft, ResultPoint bottomLeft,
      ResultPoint topRight, ResultPoint bottomRight, int aTrans, int bTrans) {
    float sq2 = (float)distance(topLeft, bottomLeft) / aTrans;
    float sinTL = (bottomRight.getY() - topRight.getY()) / distance(topRight, bottomRight);
    ResultPoint alignCandidate1 = new ResultPoint(bottomRight.getX()
        + (bottomRight.getX() - topRight.getX()) / distance(topRight, bottomRight) * sq2,
        bottomRight.getY() + sq2 * sinTL);
    float sq1 = (float)distance(topLeft, topRight) / bTrans;
    float sinTR = (bottomRight.getY() - bottomLeft.getY()) / distance(bottomLeft, bottomRight);

    ResultPoint alignCandidate2 = new ResultPoint(bottomRight.getX()
        + (bottomRight.getX() - bottomLeft.getX()) / distance(bottomLeft, bottomRight) * sq1,
        bottomRight.getY() + sq1 * sinTR);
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

  /**
   * x may be 0 but y must be above 0; the right and bottom bounds are exclusive.
   */
  private boolean isInImage(ResultPoint point) {
    return point.getX() >= 0 && point.getX() < image.getWidth()
        && point.getY() > 0 && point.getY() < image.getHeight();
  }

  private static BitMatrix sampleGrid(BitMatrix image,
      ResultPoint topLeft,
      ResultPoint topRight,
      ResultPoint bottomLeft,
      ResultPoint bottomRight,
      int dimensionX,
      int dimensionY) throws NotFoundException {
    // Grid cell centers (0.5,0.5), (dimX-0.5,0.5), (dimX-0.5,dimY-0.5) and (0.5,dimY-0.5) map to
    // the topLeft, bottomRight, bottomLeft and topRight arguments in that order. With detect's
    // call, this puts its topRight at the grid origin and pointA at the grid's top-right.
    GridSampler sampler = GridSampler.getInstance();
    return sampler.sampleGrid(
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
          topLeft.getX(),
          topLeft.getY(),
          bottomRight.getX(),
          bottomRight.getY(),
          bottomLeft.getX(),
          bottomLeft.getY(),
          topRight.getX(),
          topRight.getY());
  }

  // Walks the line between the two points and counts black/white transitions
  private Edge countTransitions(ResultPoint from, ResultPoint to) {
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = (int) to.getY();
    // Uses a Bresenham walk over truncated int coordinates; for lines steeper than 45 degrees the
    // axes are swapped so x is the major axis, and image.get swaps them back.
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
    // error starts at -dx/2 so that y steps once the minor offset passes half a pixel; with dx=4
    // and dy=2, error runs -2, 0, 2 (y steps, back to -2), 0, 2 (y steps), so y advances every
    // second x.
    int error = -dx >> 1;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // The start pixel sets the initial color, so only changes are counted; the end pixel is never
    // sampled because the loop stops at toX.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    for (int x = fromX, y = fromY; x != toX; x += xstep) {

      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }

      error += dy;
      if (error > 0) {
        // Ends the walk if the minor axis reaches its end before x does.
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    return new Edge(from, to, transitions);
  }

  public DetectorResult detect() throws NotFoundException {

    // A NotFoundException from the finder propagates; the four points are used without assuming
    // which corner each one is.
    ResultPoint[] patternPoints = finder.detect();
    ResultPoint pointA = patternPoints[0];
    ResultPoint pointB = patternPoints[1];
    ResultPoint pointC = patternPoints[2];
    ResultPoint pointD = patternPoints[3];

    List<Edge> transitions = new ArrayList<Edge>(4);
    transitions.add(countTransitions(pointA, pointB));
    transitions.add(countTransitions(pointA, pointC));
    transitions.add(countTransitions(pointB, pointD));
    transitions.add(countTransitions(pointC, pointD));
    // Sorts the edges by ascending transitions, so the first two are the edges crossing the fewest
    // color changes.
    Collections.sort(transitions, new EdgeComparator());

    Edge lSide = transitions.get(0);
    Edge bSide = transitions.get(1);

    // Two adjacent edges share one corner, which is counted twice and becomes intersection. If the
    // two edges are opposite sides, no point reaches 2, intersection stays null and detection
    // fails below.
    Map<ResultPoint, Integer> pointCount = new HashMap<ResultPoint, Integer>();
    countPoint(pointCount, lSide.getFirst());
    countPoint(pointCount, lSide.getSecond());
    countPoint(pointCount, bSide.getFirst());
    countPoint(pointCount, bSide.getSecond());

    ResultPoint oneEnd = null;
    ResultPoint otherEnd = null;
    ResultPoint intersection = null;
    for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
      ResultPoint item = entry.getKey();
      if (entry.getValue() == 2) {
        intersection = item;
      } else if (oneEnd == null) {
        oneEnd = item;
      } else {
        otherEnd = item;
      }
    }

    if (oneEnd == null || intersection == null || otherEnd == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint[] sides = new ResultPoint[] { oneEnd, intersection, otherEnd };
    // orderBestPatterns puts the point opposite the longest side in the middle and orders the
    // other two by the sign of a cross product.
    ResultPoint.orderBestPatterns(sides);
    ResultPoint bottomLeft = sides[0];
    ResultPoint topLeft = sides[1];
    ResultPoint topRight = sides[2];

    // Finds the corner that is on neither chosen edge and reuses pointA to hold it; if pointA is
    // not in the map, it is already that corner.
    if (pointCount.containsKey(pointA)) {
      if (!pointCount.containsKey(pointB)) {
        pointA = pointB;
      } else if (!pointCount.containsKey(pointC)) {
        pointA = pointC;
      } else {
        pointA = pointD;
      }
    }

    int dimension;
    // Estimates module counts as the transitions from each free end to the fourth corner, rounded
    // up to even plus 2; for example, 17 becomes 18 and then 20.
    int dimensionX = countTransitions(topRight, pointA).getTransitions();
    if ((dimensionX & 0x01) == 1) {
      dimensionX += 1;
    }
    dimensionX += 2;

    int dimensionY = countTransitions(bottomLeft, pointA).getTransitions();
    if ((dimensionY & 0x01) == 1) {
      dimensionY += 1;
    }
    dimensionY += 2;

    BitMatrix bits;
    ResultPoint correctedCorner;
    // The symbol is treated as square unless one count reaches 7/4 of the other: 20 and 34 pass
    // (80 < 238, 136 < 140), while 20 and 36 do not (144 >= 140).
    if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
      correctedCorner = findAlignment(topLeft, bottomLeft, topRight, pointA,
          Math.min(dimensionY, dimensionX));

      if (correctedCorner != null) {
        pointA = correctedCorner;
      }

      // After the corner is refined, the larger recount plus one, rounded up to even, sets both
      // sides: 21 gives 22, and 20 gives 21 and then 22.
      dimension = Math.max(countTransitions(topRight, pointA).getTransitions(),
          countTransitions(bottomLeft, pointA).getTransitions());
      dimension++;

      if ((dimension & 0x01) == 1) {
        dimension++;
      }

      bits = sampleGrid(image, topRight, topLeft, bottomLeft, pointA, dimension, dimension);
    } else {
      correctedCorner = findAlignmentWeighted(topLeft, bottomLeft, topRight, pointA,
              dimensionX, dimensionY);

      if (correctedCorner != null) {
        pointA = correctedCorner;
      }

      // The rectangular path recounts each axis separately and rounds up to even, without the +2
      // used in the first estimate.
      dimensionX = countTransitions(topRight, pointA).getTransitions();
      if ((dimensionX & 0x01) == 1) {
        dimensionX += 1;
      }
      dimensionY = countTransitions(bottomLeft, pointA).getTransitions();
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
    // The corners are returned in the order they were passed to sampleGrid.
    return new DetectorResult(bits, new ResultPoint[] {topRight, topLeft, bottomLeft, pointA});
  }

  private static final class EdgeComparator implements Comparator<Edge>, Serializable {
    @Override
    public int compare(Edge a, Edge b) {
      // Both counts are non-negative ints, so the subtraction cannot overflow.
      return a.getTransitions() - b.getTransitions();
    }
  }

  /**
   * Records a walked line: its two endpoints, as given, and the number of color changes counted
   * between them.
   */
  private static final class Edge {
    private final ResultPoint first;
    private final ResultPoint second;
    private final int transitions;

    private Edge(ResultPoint first, ResultPoint second, int transitions) {
      this.first = first;
      this.second = second;
      this.transitions = transitions;
    }

    ResultPoint getFirst() {
      return first;
    }

    ResultPoint getSecond() {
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
