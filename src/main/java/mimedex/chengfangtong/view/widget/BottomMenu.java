/*
 * Builds a vertical LinearLayout of full-width, 50dp text buttons on a grey background, one button
 * per text. Each click reports its array index through OnItemClick.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the stacked buttons of a bottom menu; the last one (cancel) sits apart from the others.
 */
final class BottomMenu {
    interface OnItemClick {
        void onItemClick(int index);
    }

    private BottomMenu() {
    }

    static LinearLayout build(Context context, String[] texts, final OnItemClick click) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEEEEEE);
        for (int i = 0; i < texts.length; i++) {
            // Copied into a final local so that each listener reports its own position.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(texts[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFF333333);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
            // The first item gets a margin of 0, the last 8dp and the others 1dp, so the grey
            // shows as thin dividers and a wider gap. With three items at density 2 the margins
            // are 0, 2 and 16 pixels. A single item gets 0, because i == 0 is checked first.
            params.topMargin = i == 0 ? 0 : (int) (i == texts.length - 1 ? 8 * density : density);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onItemClick(index);
                }
            });
            root.addView(item, params);
        }
        return root;
    }
}
