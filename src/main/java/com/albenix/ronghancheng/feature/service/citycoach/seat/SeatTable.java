/*
 * Draws a coach seat map as a grid of square cells sized from the view width, and toggles seat
 * selection on taps. setData fixes the row and column counts and empties the selection; onMeasure
 * then derives the height from the width so every cell is square. onDraw and onTouchEvent both ask
 * the optional SeatChecker which cells exist and which are sold. The touch path reports each
 * toggle back through checked or unCheck before it redraws. The selection lives only in
 * selectedSeats, which getSelectedSeat copies for callers.
 */
package com.albenix.ronghancheng.feature.service.citycoach.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Seat map of a coach: a grid of rows and columns drawn after setData. Cells that the checker
 * calls invalid (the aisle) stay empty, sold seats are grey, and tapping a free seat selects or
 * deselects it.
 */
public class SeatTable extends View {

    private static final int COLOR_FREE = Color.WHITE;
    private static final int COLOR_SOLD = Color.LTGRAY;
    private static final int COLOR_SELECTED = Color.rgb(0x2e, 0x9b, 0xf0);

    /**
     * The paint and rect objects are reused for every cell on every draw, so onDraw allocates
     * nothing per cell.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int row;
    private int column;
    private SeatChecker seatChecker;
    /**
     * Holds the selected seats in tap order; a seat appears at most once because onTouchEvent
     * removes an existing entry instead of adding a second one.
     */
    private final List<SelectedSeat> selectedSeats = new ArrayList<>();

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        // Redraws at once, since validity, sold state and seat text all come from the checker.
        invalidate();
    }

    /**
     * Sets the size of the grid and clears the selection.
     */
    public void setData(int row, int column) {
        this.row = row;
        this.column = column;
        selectedSeats.clear();
        requestLayout();
        invalidate();
    }

    public List<SelectedSeat> getSelectedSeat() {
        // Returns a new list, so callers cannot add or remove entries here; the SelectedSeat
        // objects themselves are shared and their public fields can still be changed.
        return new ArrayList<>(selectedSeats);
    }

    private float cellSize() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Gives 0 before the first layout (width 0) or when column is 0, and both onDraw and
        // onTouchEvent stop on that value.
        return column > 0 ? (float) width / column : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Makes each cell square: content width divided by column, times row. For example, width
        // 400, no padding, 8 columns and 10 rows gives cells of 50 and a height of 500. With no
        // columns it falls back to the minimum height; resolveSize still lets an exact or at-most
        // parent spec win.
        int height = column > 0
                ? (int) ((float) (width - getPaddingLeft() - getPaddingRight()) / column * row) + getPaddingTop() + getPaddingBottom()
                : getSuggestedMinimumHeight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        if (size <= 0) {
            return;
        }
        // The gap is 10% of a cell on each side, so the drawn square is 80% of the cell. For a
        // size of 50 the gap is 5, the square is 40 wide and the corner radius is 5.
        float gap = size * 0.1f;
        textPaint.setTextSize(size * 0.3f);
        for (int r = 0; r < row; r++) {
            for (int c = 0; c < column; c++) {
                // With no checker, every cell counts as a seat and none counts as sold.
                if (seatChecker != null && !seatChecker.isValidSeat(r, c)) {
                    continue;
                }
                float left = getPaddingLeft() + c * size + gap;
                float top = getPaddingTop() + r * size + gap;
                rect.set(left, top, left + size - 2 * gap, top + size - 2 * gap);
                boolean selected = indexOf(r, c) >= 0;
                boolean sold = seatChecker != null && seatChecker.isSold(r, c);
                // Selection wins over sold, then free, for the fill colour; the grey outline is
                // drawn over each fill.
                fillPaint.setColor(selected ? COLOR_SELECTED : sold ? COLOR_SOLD : COLOR_FREE);
                canvas.drawRoundRect(rect, gap, gap, fillPaint);
                canvas.drawRoundRect(rect, gap, gap, strokePaint);
                if (selected && seatChecker != null) {
                    String[] texts = seatChecker.checkedSeatTxt(r, c);
                    if (texts != null) {
                        // Centres the block of lines vertically: the first line starts half the
                        // extra height above the centre, and each baseline sits a third of the
                        // text size below its line centre. For 2 lines, text size 15 and centre
                        // 25, y starts at 17.5 and the baselines fall at 22.5 and 37.5.
                        float y = rect.centerY() - (texts.length - 1) * textPaint.getTextSize() / 2;
                        for (String text : texts) {
                            canvas.drawText(text, rect.centerX(), y + textPaint.getTextSize() / 3, textPaint);
                            y += textPaint.getTextSize();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP; a
            // toggle happens only on release.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float size = cellSize();
        if (size <= 0) {
            return true;
        }
        // Maps the release point to a cell by truncation, so a tap in a seat's gap still hits that
        // seat.
        int c = (int) ((event.getX() - getPaddingLeft()) / size);
        int r = (int) ((event.getY() - getPaddingTop()) / size);
        if (r < 0 || r >= row || c < 0 || c >= column) {
            return true;
        }
        // Aisle cells and sold seats ignore taps, so they can never enter selectedSeats.
        if (seatChecker != null && (!seatChecker.isValidSeat(r, c) || seatChecker.isSold(r, c))) {
            return true;
        }
        // The list is updated before the checker is told, so checkedSeatTxt already sees the new
        // selection on the redraw that follows.
        int index = indexOf(r, c);
        if (index >= 0) {
            selectedSeats.remove(index);
            if (seatChecker != null) {
                seatChecker.unCheck(r, c);
            }
        } else {
            SelectedSeat seat = new SelectedSeat();
            seat.row = r;
            seat.column = c;
            selectedSeats.add(seat);
            if (seatChecker != null) {
                seatChecker.checked(r, c);
            }
        }
        invalidate();
        // Runs any OnClickListener after each toggle, once the selection has changed.
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Linear search over the selection; returns -1 when the seat is not selected.
     */
    private int indexOf(int r, int c) {
        for (int i = 0; i < selectedSeats.size(); i++) {
            if (selectedSeats.get(i).row == r && selectedSeats.get(i).column == c) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A seat given by its row and column, both from 0.
     */
    public static class SelectedSeat {
        public int row;
        public int column;
    }

    public interface SeatChecker {
        boolean isValidSeat(int row, int column);

        boolean isSold(int row, int column);

        void checked(int row, int column);

        void unCheck(int row, int column);

        /**
         * Text lines drawn on a selected seat, or null for none.
         */
        String[] checkedSeatTxt(int row, int column);
    }
}
