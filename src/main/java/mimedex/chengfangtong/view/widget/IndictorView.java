/*
 * Draws indicatorsSize dots, each 6dp across with 8dp gaps, centred both ways; the dot at
 * selectIndex is white and the rest are half-transparent white. setIndicatorsSize resets the
 * selection to 0 and asks for a new layout, while setSelectIndex only redraws.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots for a banner, the dot of the selected page drawn opaque.
 */
public class IndictorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorsSize;
    private int selectIndex;

    public IndictorView(Context context) {
        this(context, null);
    }

    public IndictorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setIndicatorsSize(int size) {
        indicatorsSize = size;
        selectIndex = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for n dots and n-1 gaps plus padding; for example, 4 dots at density 2
        // need 4×12 + 3×16 = 96px. resolveSize keeps within the parent's limit.
        int width = (int) (indicatorsSize * 2 * radius + Math.max(0, indicatorsSize - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = indicatorsSize * 2 * radius + Math.max(0, indicatorsSize - 1) * spacing;
        // Starts from the centre of the first dot so that the row is centred in whatever width was
        // given.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < indicatorsSize; i++) {
            // An index outside 0 to n-1 leaves every dot dim.
            paint.setColor(i == selectIndex ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
