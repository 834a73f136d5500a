/*
 * Draws a bubble level: a fixed center circle, an outer ring and a filled bubble whose position
 * follows roll and pitch angles. initAttributes reads styled attributes and builds the paints
 * once. onMeasure recomputes the shared center point, and setAngles maps the angles to a bubble
 * position, pulls it back inside the ring when it strays past it, and invalidates so onDraw
 * repaints. When the bubble lies within one pixel of center, onDraw switches the ring and bubble
 * to the highlight color.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.zenreria.zdzq.R;

public class GradienterView extends View {

    //外圈半径
    private float outerRadius = 400.f;
    //气泡半径
    private float bubbleRadius = 50.f;

    //默认颜色 白色
    private int ringColor = Color.WHITE;
    //画笔宽度
    private float ringWidth = 15f;

    //默认颜色 白色
    private int centerColor = Color.WHITE;
    //画笔宽度
    private float centerStrokeWidth = 10f;
    private float centerRadius = 40f;

    //默认颜色 紫色
    private int highlightColor = Color.parseColor("#8862D9");

    //默认颜色 紫色
    private int fillColor = Color.parseColor("#8862D9");

    /**
     * Shared by every geometric helper; it stays at (0,0) until the first measure pass.
     */
    private final PointF center = new PointF();
    //水平仪泡泡的位置
    private PointF bubblePoint;
    private Paint ringPaint;
    private Paint fillPaint;
    private Paint centerPaint;

    /**
     * These start at -90 until setAngles is first called; bubblePoint stays null until then, so
     * onDraw skips the bubble.
     */
    private double pitchAngle = -90;
    private double rollAngle = -90;

    public GradienterView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public GradienterView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * 计算中心位置
     *
     * @param width
     * @param height
     */
    private void computeCenter(int width, int height) {
        int widthSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED);
        int heightSize = MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED);
        // The center sits at half the smaller side, truncated by integer division: a 601x800 view
        // gives (300,300), so in a tall view the figure is placed in the top square rather than
        // the middle.
        int size = Math.min(widthSize, heightSize);
        center.set(size / 2, size / 2);
    }

    /**
     * 根据倾角计算出泡泡中心点的坐标
     *
     * @param roll   横滚角
     * @param pitch  俯仰角
     * @param scroll 外圈半径
     * @return 泡泡中心点
     */
    private PointF computeBubblePoint(double roll, double pitch, double scroll) {
        float x;
        float y;
        // Maps 90 degrees expressed in radians (about 1.571) to scroll pixels, so the angles are
        // read as radians: roll 0.5 with scroll 400 gives a scale of about 254.6 and an x offset
        // of about 127 pixels right of center.
        double scale = scroll / Math.toRadians(90);
        //计算x坐标
        x = (float) (center.x + roll * scale);
        //计算y坐标
        y = (float) (center.y + pitch * scale);
        return new PointF(x, y);
    }

    /**
     * 画泡泡
     *
     * @param canvas
     */
    private void drawBubble(Canvas canvas) {
        if (bubblePoint != null) {
            canvas.drawCircle(bubblePoint.x, bubblePoint.y, bubbleRadius, fillPaint);
        }
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Any attribute absent from the XML keeps the field's initial value as its default; the
        // array is recycled before the paints are built from the values read.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GradienterView, defStyle, 0);

        centerColor = a.getColor(R.styleable.GradienterView_gv_center_color, centerColor);
        fillColor = a.getColor(R.styleable.GradienterView_gv_bubble_color, fillColor);
        ringColor = a.getColor(R.styleable.GradienterView_gv_ring_color, ringColor);
        highlightColor = a.getColor(R.styleable.GradienterView_gv_highlight_color, highlightColor);
        outerRadius = a.getDimension(R.styleable.GradienterView_gv_ring_radius, outerRadius);
        bubbleRadius = a.getDimension(R.styleable.GradienterView_gv_bubble_radius, bubbleRadius);
        ringWidth = a.getDimension(R.styleable.GradienterView_gv_ring_border_width, ringWidth);
        centerStrokeWidth = a.getDimension(R.styleable.GradienterView_gv_center_stroke_width,
                centerStrokeWidth);
        centerRadius = a.getDimension(R.styleable.GradienterView_gv_center_radius, centerRadius);
        a.recycle();

        // 气泡画笔
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        // 外圈画笔
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAntiAlias(true);
        // 中心圆画笔
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(centerStrokeWidth);
        centerPaint.setAntiAlias(true);
    }

    /**
     * 判断泡泡是否在中心位置
     *
     * @param bubblePoint 泡泡位置
     * @return 是/否
     */
    private boolean isCentered(PointF bubblePoint) {
        if (bubblePoint == null) return false;
        // Allows under one pixel on each axis; with the default radius of 400, only roll and pitch
        // below about 0.004 radians count as centered.
        return Math.abs(bubblePoint.x - center.x) < 1 && Math.abs(bubblePoint.y - center.y) < 1;
    }

    /**
     * 把气泡坐标限制在内圈上
     *
     * @param point
     * @param radius
     */
    private void clampToCircle(PointF point, double radius) {
        //获取点到圆心的弧度
        double angle = Math.atan2(point.y - this.center.y, point.x - this.center.x);
        if (angle < 0)
            angle += Math.PI * 2;
        point.set(
                (float) (this.center.x + Math.cos(angle) * radius),
                (float) (this.center.y + Math.sin(angle) * radius));
    }

    /**
     * 判断坐标点是否在圆形外部
     *
     * @param point
     * @param radius
     * @return
     */
    private boolean isOutside(PointF point, float radius) {
        float x = point.x;
        float y = point.y;
        // Compares squared distances to avoid a square root; a point exactly on the circle does
        // not count as outside.
        float dis = (x - center.x) * (x - center.x) + (y - center.y) * (y - center.y) - radius * radius;
        return dis > 0;
    }

    public void setAngles(double roll, double pitch) {
        pitchAngle = pitch;
        rollAngle = roll;
        // The bubble center is limited to outerRadius minus bubbleRadius, 400 - 50 = 350 by
        // default, so the bubble's edge stops at the ring's center line.
        float innerRadius = outerRadius - bubbleRadius;
        bubblePoint = computeBubblePoint(roll, pitch, outerRadius);
        boolean outside = isOutside(bubblePoint, innerRadius);
        if (outside) {
            clampToCircle(bubblePoint, innerRadius);
        }
        // invalidate schedules onDraw, so this method must be called on the UI thread.
        invalidate();
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean centered = isCentered(bubblePoint);
        int borderColor = centered ? highlightColor : ringColor;
        int bgColor = centered ? highlightColor : fillColor;
        // Colors are reset on the shared paints every frame, so the highlight goes away once the
        // bubble leaves the center.
        fillPaint.setColor(bgColor);
        ringPaint.setColor(borderColor);
        canvas.drawCircle(center.x, center.y, centerRadius, centerPaint);
        canvas.drawCircle(center.x, center.y, outerRadius, ringPaint);
        // The bubble is drawn last, on top of the center circle and the ring.
        drawBubble(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeCenter(widthMeasureSpec, heightMeasureSpec);
    }
}
