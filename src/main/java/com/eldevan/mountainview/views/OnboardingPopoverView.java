/*
 * Dims the whole view with a grey layer, except a cut-out rectangle given by rectX, rectY, width
 * and height, and places a text popup just above that cut-out. The rectangle and the dimming alpha
 * from alphaSubject are both read on every draw. The first touch that reaches onTouchEvent starts
 * FadeOutOnboardingPopoverAction on this view.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.internal.zza;
import com.eldevan.mountainview.play.R;
import com.dranebex.core.utils.log.FadeOutOnboardingPopoverAction;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class OnboardingPopoverView extends RelativeLayout {
    public int rectX = 0;
    public int rectY = 0;
    public int width = 0;
    public int height = 0;
    /**
     * Starting at 0 leaves the grey layer fully transparent until a value is pushed.
     */
    public final BehaviorSubject<Integer> alphaSubject = BehaviorSubject.create(0);
    public final PublishSubject<Void> onTouchObservable = PublishSubject.create();

    public OnboardingPopoverView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_onboarding_popover, this, true);

        DownwardTrianglePopupView text = (DownwardTrianglePopupView) findViewById(R.id.triangle_text);

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, com.eldevan.mountainview.R.styleable.OnboardingPopoverView, 0, 0);

        // Index 0 holds the popup text and is applied only when present; a TypedArray must be
        // recycled afterwards.
        if (styledAttributes.hasValue(0)) {
            text.setText(zza.getStringFromTypedArray(styledAttributes, 0));
        }

        styledAttributes.recycle();

        // first() lets only the earliest touch reach the fade-out action.
        onTouchObservable.first().subscribe(new FadeOutOnboardingPopoverAction(this));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        // The offscreen bitmap lets the cut-out clear only the grey layer, not what is already on
        // canvas.
        final Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas layerCanvas = new Canvas(output);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.semi_transparent_grey));
        paint.setAlpha(alphaSubject.getValue());

        final RectF rectF = new RectF(0, 0, getWidth(), getHeight());

        layerCanvas.drawRect(rectF, paint);
        paint.reset();
        paint.setColor(ContextCompat.getColor(getContext(), com.eldevan.ground.api.R.color.transparent));
        // SRC_OUT scales the paint colour by one minus the layer's alpha, so a fully transparent
        // colour empties the rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        layerCanvas.drawRect(new RectF(rectX, rectY, rectX + width, rectY + height), paint);

        canvas.drawBitmap(output, 0, 0, null);
        // The bottom padding makes the text end at the hole's top: height 1000 and rectY 700 give
        // 300.
        findViewById(R.id.triangle_text).setPadding(0, 0, 0, getHeight() - rectY);

        super.dispatchDraw(canvas);
    }

    /**
     * Fades the popup text in.
     */
    public void fadeInTextField() {
        View text = findViewById(R.id.triangle_text);
        text.setAlpha(0f);
        text.setVisibility(View.VISIBLE);
        text.animate().alpha(1f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        onTouchObservable.onNext(null);
        // Inside the cut-out, RelativeLayout's default handling decides; outside it, the touch is
        // consumed.
        boolean out = new RectF(rectX, rectY, rectX + width, rectY + height).contains(event.getX(), event.getY());
        return !out || super.onTouchEvent(event);
    }
}
