/*
 * Hosts a StyledPlayerView with rounded corners by wrapping it in a FrameLayout that draws the
 * player itself. initView creates the player as the only child and sets up a CLEAR-mode paint and
 * an empty path. onSizeChanged rebuilds that path as a rounded rectangle matching the view's
 * current size. On each frame, dispatchDraw draws the player into an offscreen layer and then
 * erases everything outside the path, so the four corners become transparent. drawChild clips a
 * child to the same path, so the path must stay in normal fill mode outside dispatchDraw.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import unnamed.StringDecoder;

// 自定义 FrameLayout 用于包裹 StyledPlayerView
public class RoundedStyledPlayerView extends FrameLayout {

    /**
     * The one child, created in initView and never replaced, so getPlayerView always returns this
     * same instance.
     */
    private StyledPlayerView playerView;
    /**
     * Anti-aliased CLEAR paint: its colour is ignored and whatever it covers becomes fully
     * transparent.
     */
    private Paint paint;
    /**
     * Empty until onSizeChanged fills it with the rounded rectangle, and kept in normal fill mode
     * between frames.
     */
    private Path clipPath;
    /**
     * Fixed at 50 px for both the x and y radius; it is not scaled by density, so on a 2x screen
     * it is 25dp.
     */
    private float cornerRadius; // 圆角半径

    /**
     * Each constructor runs the superclass setup first and then initView, so every instance gets
     * the player and drawing state whatever way it is inflated.
     */
    public RoundedStyledPlayerView(Context context) {
        super(context);
        initView();
    }

    public RoundedStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundedStyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // 关键1：让 ViewGroup 执行自身绘制
        setWillNotDraw(false);
        // 关键2：使用硬件图层
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The player is built from this view's context, so layout attributes passed to this view
        // do not reach it.
        playerView = new StyledPlayerView(getContext());
        playerView.setUseController(false); // 关闭默认的播放控制栏

        // 将 StyledPlayerView 作为子视图添加
        addView(playerView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        // --- 初始化圆角相关的 Paint 和 Path ---
        cornerRadius = 50; // 1. 定义圆角半径 (单位：像素 px)

        // 2. Paint 用于使用 CLEAR 模式擦除区域
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 3. Path 用于定义圆角矩形的裁剪区域
        clipPath = new Path();
    }

    /**
     * The offscreen layer is what lets CLEAR erase only this view's own pixels; without it the
     * corners would be cleared in the window's shared buffer and show as holes instead of the
     * content behind.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // 4. 在绘制全部内容之前，保存图层状态
        //    确保 CLEAR 模式只作用在当前视图的图层上
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 5. 绘制 playerView
        playerView.draw(canvas);

        // 6. 用 CLEAR 模式绘制裁剪路径的反向区域，擦除圆角矩形之外的四个角
        paint.setColor(Color.BLACK); // 颜色任意，因为是 CLEAR 模式
        // Inverse fill makes the path cover everything outside the rounded rectangle; for a
        // 400x300 view that is the four corner areas outside arcs of radius 50.
        clipPath.toggleInverseFillType();
        canvas.drawPath(clipPath, paint);
        // Toggling back is required because drawChild clips with the same path and needs the
        // inside, not the outside.
        clipPath.toggleInverseFillType();

        // 7. 恢复之前保存的图层状态
        canvas.restoreToCount(save);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // 8. 在绘制子视图之前，先使用 clipPath 对画布进行裁剪
        //    这样子视图就不会画到裁剪路径之外
        int save = canvas.save();
        canvas.clipPath(clipPath);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return more;
    }

    /**
     * Returns the internal player so callers can configure it directly; this wrapper holds no
     * player settings of its own.
     */
    public StyledPlayerView getPlayerView() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return playerView;
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 当视图尺寸变化时，重新定义裁剪路径
        clipPath.reset();
        clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
