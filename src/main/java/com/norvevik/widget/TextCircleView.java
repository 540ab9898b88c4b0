package com.norvevik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.norvevik.R;

/**
 * TextView that strokes a circle outline over its text.
 */
public class TextCircleView extends AppCompatTextView {
    private Paint mPaint;

    public TextCircleView(Context context) {
        super(context);
        init(context, null);
    }
    public TextCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    public TextCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }
    public void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.circle);
        // black_545 is used when circle_color is not set.
        int color = ta.getInteger(R.styleable.circle_circle_color, getResources().getColor(R.color.black_545));
        mPaint.setColor(color);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectf = new RectF();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        // The smaller side is used for both width and height, so the circle stays round and inside
        // the view. For example, 200x120 with no padding gives a 120x120 oval.
        int size = getMeasuredWidth() < getMeasuredHeight() ? getMeasuredWidth() : getMeasuredHeight();
        rectf.set(getPaddingLeft(),getPaddingTop(),size - getPaddingRight(),size - getPaddingBottom());
        // A 0–360 sweep with useCenter false and STROKE style draws a full ring, not a filled
        // wedge.
        canvas.drawArc(rectf,0,360,false,mPaint);
    }


}
