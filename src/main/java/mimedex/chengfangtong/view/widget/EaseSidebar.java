/*
 * Draws 27 labels, A to Z and then #, in equal rows down its height and maps touches to those
 * rows. A touch down or move picks the letter under the finger. selectLetter then looks in the
 * list adapter's SectionIndexer for a section equal to that letter, unwrapping a
 * HeaderViewListAdapter first, and selects that section's first row. Touches move nothing until
 * setListView has been called.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A–Z index bar beside a list: touching a letter moves the list to the first row of that letter's
 * section, taken from the list adapter's SectionIndexer.
 */
public class EaseSidebar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal band, with its baseline placed as if a box the height of the
        // text size were centred in the band; for example, 540px over 27 letters gives 20px per
        // row.
        float height = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 1) - (height - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The Y position as a fraction of the height, times 27, gives the row, clamped so
                // that a finger above or below the bar still gives A or #. For example, y 100 of
                // 540 gives 5, which is F.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                selectLetter(LETTERS[index]);
                return true;
            case MotionEvent.ACTION_UP:
                // A release is reported as a click.
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectLetter(String letter) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        for (int i = 0; i < sections.length; i++) {
            // Sections are matched with equals against the letter string; when nothing matches,
            // the list stays where it is.
            if (letter.equals(sections[i])) {
                // getPositionForSection counts adapter rows, so the header view count is added to
                // get the list position.
                listView.setSelection(listView.getHeaderViewsCount() + indexer.getPositionForSection(i));
                return;
            }
        }
    }
}
