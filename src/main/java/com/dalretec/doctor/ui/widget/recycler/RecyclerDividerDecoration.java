/*
 * Draws divider drawables between RecyclerView items and reserves room for them, for linear, grid
 * and staggered-grid layouts in either orientation, with optional header and footer rows from
 * DRHeaderAndFooterRecyclerView. The constructor reads span count and orientation from the layout
 * manager once and derives spanFraction, which setGridItemOffsets uses to share the divider size
 * across columns that do not divide it evenly. getItemOffsets reserves each divider strip on an
 * item's leading side, plus optional cross-axis spacing, and onDraw paints dividers into the gaps
 * those insets open. Both callbacks filter positions through shouldSkipItem and classify them with
 * the same row and column helpers, so a change to one must be matched in the other.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 分割线
 *
 * 需要横向分割线的话， 设置columnDivider的高
 * 需要纵向分割线的话， 设置rowDivider的宽
 * 需要区分首尾， 设置 drawHeader 和 drawFooter 属性
 * 瀑布流需要调用{@link #setIgnoreLastSpan(boolean)}
 * 如果分割线时图片，调用setDividerWidth和setDividerHeight分别设置图片的宽和高
 *
 */

public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable columnDivider;
    private Drawable rowDivider;
    private int dividerWidth;
    private int dividerHeight;
    /**
     * Read once in readLayoutManager; stays 0 for plain linear layouts, which computeSpanFraction
     * treats as evenly divisible.
     */
    private int spanCount = 0;//网格列数
    private int orientation = OrientationHelper.VERTICAL;
    /**
     * Fractional part of each column's share of the divider size; evenSpan is true when that share
     * is whole. Both are recomputed whenever a divider size changes.
     */
    private float spanFraction = 0f;
    private boolean evenSpan = true;

    /**
     * When set, isFirstRow reports false for every item, so the first row also gets a leading
     * divider inset and a divider.
     */
    private boolean ignoreLastSpan;
    /**
     * The helpers query the layout manager through this field, while the draw and offset callbacks
     * take header, footer and item counts from their parent argument.
     */
    private DRRecyclerView recyclerView;
    private boolean drawHeader;
    private boolean drawFooter;
    /**
     * Cross-axis gap: applied on both sides of linear items and on the outer edges of grid cells,
     * and used to inset linear and last-row dividers.
     */
    private int spacing;//间隔

    /**
     * @param recyclerView
     * @param columnDivider  每行末尾的分割线
     * @param rowDivider  每列底部的分割线
     * @param dividerWidth   每行分割线宽度
     * @param dividerHeight  每列分割线高度
     */
    public RecyclerDividerDecoration(DRRecyclerView recyclerView,
                                     Drawable columnDivider, Drawable rowDivider, int dividerWidth, int dividerHeight) {
        this.recyclerView = recyclerView;
        this.columnDivider = columnDivider;
        this.rowDivider = rowDivider;
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        // The layout manager must already be set on recyclerView. Otherwise no branch matches,
        // spanCount stays 0 and orientation stays vertical. A layout manager set later is not read
        // again.
        readLayoutManager();
    }

    private void readLayoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //默认是垂直的
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanCount = gridLayoutManager.getSpanCount();
            if (gridLayoutManager.getOrientation() == OrientationHelper.HORIZONTAL)//水平
                orientation = OrientationHelper.HORIZONTAL;
            else
                orientation = OrientationHelper.VERTICAL;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == OrientationHelper.HORIZONTAL) //水平
                orientation = OrientationHelper.HORIZONTAL;
            else
                orientation = OrientationHelper.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = staggeredGridLayoutManager.getSpanCount();
            if (staggeredGridLayoutManager.getOrientation() == OrientationHelper.HORIZONTAL)
                orientation = OrientationHelper.HORIZONTAL;
            else
                orientation = OrientationHelper.VERTICAL;
        }
        computeSpanFraction();
    }

    /**
     * 计算每个Item的偏移量
     * 当SpanCount(每行个数),把各项分割线等拆分分配到每个Item头尾，
     * 某些情况如果出现分割线不能被差分的情况，就需要计算每个Item的偏移后的差值，来消除出现的间隔不一致的问题
     * <p/>
     * 情况1: spanCount = 1，是可以除尽的
     * 情况2: spanCount > 1 , orientation = VERTICAL, spacing,divide = 0
     * 情况3: spanCount > 1 , orientation = VERTICAL, spacing,divide = dividerWidth
     * 情况4: spanCount > 1 , orientation = HORIZONTAL, spacing,divide = 0
     * 情况5: spanCount > 1 , orientation = HORIZONTAL, spacing,divide = dividerHeight
     */
    private void computeSpanFraction() {
        // Example: dividerWidth 10 in a vertical grid with spanCount 3 gives 10 / 3 = 3.333, so spanFraction is
        // 0.333 and evenSpan is false. With spanCount 2, 10 % 2 == 0 and spanFraction is 0.
        int space = orientation == OrientationHelper.VERTICAL
                ? dividerWidth
                : dividerHeight;

        // A spanCount of 0 (plain linear) counts as divisible, which also keeps the modulo from
        // dividing by zero.
        if (spanCount <= 0 || space % spanCount == 0) {
            spanFraction = 0;//可除尽了，则没有余数参与
            evenSpan = true; //可以除尽了
        } else {
            float totalDivider = (float) space;
            spanFraction = totalDivider / spanCount - (int) (totalDivider / spanCount);
            evenSpan = false;
        }
    }

    /**
     * @param columnDivider 每行末尾的分割线
     */
    public void setColumnDivider(Drawable columnDivider) {
        this.columnDivider = columnDivider;
    }

    /**
     * @param rowDivider 每列底部的分割线
     */
    public void setRowDivider(Drawable rowDivider) {
        this.rowDivider = rowDivider;
    }

    /**
     * @param dividerWidth 宽度（竖向）
     */
    public void setDividerWidth(int dividerWidth) {
        // Recomputed because spanFraction depends on the divider size along the span axis.
        this.dividerWidth = dividerWidth;
        computeSpanFraction();
    }

    /**
     * @param dividerHeight 高度(横向)
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        computeSpanFraction();
    }

    /**
     * item之间的间隔
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 设置是否绘制header的分割线
     */
    public void setDrawHeader(boolean drawHeader) {
        this.drawHeader = drawHeader;
    }

    /**
     * 设置是否绘制footer的分割线
     */
    public void setDrawFooter(boolean drawFooter) {
        this.drawFooter = drawFooter;
    }


    public void setIgnoreLastSpan(boolean ignoreLastSpan) {
        this.ignoreLastSpan = ignoreLastSpan;
        computeSpanFraction();
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn when both drawables are null, but the insets from getItemOffsets still
        // apply.
        if (columnDivider == null && rowDivider == null) {
            return;
        }
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        int footersCount = 0;
        int headersCount = 0;
        int dataCount;
        // Header and footer counts exist only on DRHeaderAndFooterRecyclerView; for any other
        // parent every adapter item counts as data.
        if (parent instanceof DRHeaderAndFooterRecyclerView) {
            DRHeaderAndFooterRecyclerView dRHeaderAndFooterRecyclerView = (DRHeaderAndFooterRecyclerView) parent;
            headersCount = dRHeaderAndFooterRecyclerView.getHeadersCount();
            footersCount = dRHeaderAndFooterRecyclerView.getFootersCount();
            dataCount = dRHeaderAndFooterRecyclerView.getAdapter().getItemCount() - headersCount - footersCount;
        } else {
            dataCount = parent.getAdapter().getItemCount();
        }

        int parentLeft = parent.getPaddingLeft();
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int parentTop = parent.getPaddingTop();
        int parentBottom = parent.getHeight() - parent.getPaddingBottom();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean lastRow;
        boolean firstRaw;
        boolean isLastSpan = false;
        // Only attached children are visited, so dividers are drawn only for items currently laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewAdapterPosition();
            if (shouldSkipItem(position, headersCount, footersCount, dataCount)) continue;

            // skip headerView when linearLayoutManager
            if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                if ((drawHeader && headersCount != 0) || (position - headersCount != 0)) {
                } else {
                    continue;
                }
            }

            // Translation is added to every bound so dividers move with their items during item
            // animations.
            float translationX = ViewCompat.getTranslationX(child);
            float translationY = ViewCompat.getTranslationY(child);
            int tX = (int) translationX;
            int tY = (int) translationY;

            int left;
            int right;
            int top;
            int bottom;
            // A header or footer draws one divider on its leading side, into the inset reserved by
            // getItemOffsets. For headers this happens only when drawHeader is set and headers exist.
            if (isHeaderPosition(headersCount, position) || isFooterPosition(headersCount, footersCount, dataCount, position)) {
                if ((drawHeader && headersCount != 0) || isFooterPosition(headersCount, footersCount, dataCount, position)) {
                    if (orientation == OrientationHelper.HORIZONTAL) {
                        left = child.getLeft() - params.leftMargin - dividerWidth;
                        right = left + dividerWidth;
                        columnDivider.setBounds(left + tX, parentTop + tY, right + tX, parentBottom + tY);
                        columnDivider.draw(c);
                    } else {
                        top = child.getTop() - params.topMargin - dividerHeight;
                        bottom = top + dividerHeight;
                        rowDivider.setBounds(parentLeft + tX, top + tY, parentRight + tX, bottom + tY);
                        rowDivider.draw(c);
                    }
                }
            } else if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                // 0	水平   1	垂直
                if (orientation == OrientationHelper.VERTICAL) {
                    // Data items after the first are inset by spacing on both ends, matching the
                    // left and right spacing that getItemOffsets gives each vertical linear item.
                    int startX = parentLeft;
                    int endX = parentRight;
                    if (spacing > 0 && position - headersCount > 0) { // 下间隔
                        startX += spacing;//左
                        endX -= spacing; //右
                    }
                    // The divider fills the strip just above the child's top margin, which is the
                    // dividerHeight top inset reserved in getItemOffsets.
                    top = child.getTop() - params.topMargin - dividerHeight;
                    bottom = top + dividerHeight;
                    rowDivider.setBounds(startX + tX, top + tY, endX + tX, bottom + tY);
                    rowDivider.draw(c);
                } else {
                    int startY = parentTop;
                    int endY = parentBottom;
                    if (spacing > 0 && position - headersCount > 0) { // 间隔
                        startY += spacing;//上
                        endY -= spacing; //下
                    }
                    left = child.getLeft() - params.leftMargin - dividerWidth;
                    right = left + dividerWidth;
                    columnDivider.setBounds(left + tX, startY + tY, right + tX, endY + tY);
                    columnDivider.draw(c);
                }
            } else if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {

                //如果是最后一行，则不需要绘制底部
                lastRow = isInLastRow(position, dataCount, headersCount);
                // In a horizontal grid spans run top to bottom, so the last column here is the
                // bottom cell of each line of items.
                boolean lastColumn = isLastColumn(position, headersCount, child);
                //如果是第一行，则不需要绘制顶部
                firstRaw = isFirstRow(position, headersCount, child);
                // once the last item has been met, it stays marked for the remaining children
                if (layoutManager instanceof GridLayoutManager && position == (dataCount + headersCount) - 1)
                    isLastSpan = true;

                // The rowDivider goes below every cell except the bottom one, and stops once the
                // last data item has been drawn.
                if (orientation == OrientationHelper.HORIZONTAL) {//水平
                    if (!(isLastSpan || lastColumn)) {
                        left = child.getLeft() - params.leftMargin;
                        top = child.getBottom() + params.bottomMargin;
                        right = child.getRight() + params.rightMargin;
                        bottom = top + dividerHeight;
                        // Extending by dividerWidth covers the corner where this divider meets the
                        // column divider of the next line.
                        if (layoutManager instanceof GridLayoutManager && !lastRow)
                            right += dividerWidth;
                        rowDivider.setBounds(left + tX, top + tY, right + tX, bottom + tY);
                        rowDivider.draw(c);
                    }

                    // The columnDivider sits in the dividerWidth left inset of each item; the
                    // first line of items is skipped unless drawHeader is set and headers exist.
                    if (columnDivider != null && ((this.drawHeader && headersCount != 0) || (!firstRaw))) { // first row place to left,top
                        // With a header, only the first data item draws, as one divider spanning
                        // the parent's full height; the other first-line items skip to the next
                        // child.
                        if (firstRaw) {
                            // hide the FirstRaw when have headerView
                            if (position - headersCount != 0) continue;
                            top = parent.getTop();
                            bottom = parent.getBottom();
                        } else if (layoutManager instanceof GridLayoutManager && lastRow) {
                            // On the last line only the first-column item draws, covering the
                            // whole height minus spacing, so that line gets one divider instead of
                            // one per cell.
                            if (!isFirstColumn(position, headersCount, child)) continue;// only first column
                            top = parent.getTop() + spacing;
                            bottom = parent.getBottom() - spacing;
                        } else {
                            top = child.getTop() - params.topMargin;
                            bottom = child.getBottom() + params.bottomMargin;
                            // Except in the last column, the divider extends over the row-divider
                            // strip below so the two lines meet.
                            if (layoutManager instanceof GridLayoutManager && !lastColumn) {
                                bottom += dividerHeight;
                            }
                        }

                        left = child.getLeft() - params.leftMargin - dividerWidth;
                        right = left + dividerWidth;
                        columnDivider.setBounds(left + tX, top + tY, right + tX, bottom + tY);
                        columnDivider.draw(c);
                    }
                } else {//垂直
                    // Vertical: a columnDivider goes to the right of every cell except the last
                    // column. Grids also stop after the last data item, while staggered grids keep
                    // drawing.
                    if (columnDivider != null && !lastColumn && ((layoutManager instanceof GridLayoutManager && !isLastSpan) || layoutManager instanceof StaggeredGridLayoutManager)) {
                        left = child.getRight() + params.rightMargin;
                        top = child.getTop() - params.topMargin;
                        right = left + dividerWidth;
                        bottom = child.getBottom() + params.bottomMargin;
                        // Staggered cells extend their column divider down over the row-divider
                        // strip, except on the last row.
                        if (layoutManager instanceof StaggeredGridLayoutManager && !lastRow) {//最后一行右底下不画
                            bottom += dividerHeight;
                        }
                        columnDivider.setBounds(left + tX, top + tY, right + tX, bottom + tY);
                        columnDivider.draw(c);
                    }

                    // The row divider fills the dividerHeight top inset; the first and last rows
                    // follow the same single-divider rules as the horizontal branch.
                    if ((this.drawHeader && headersCount != 0) || (!firstRaw)) { // first row place to left,top
                        if (firstRaw) {
                            // hide the FirstRaw when have headerView
                            if (position - headersCount != 0) continue;
                            left = parent.getLeft();
                            right = parent.getRight();
                        } else if (layoutManager instanceof GridLayoutManager && lastRow) {
                            if (!isFirstColumn(position, headersCount, child)) continue;// only first column
                            left = parent.getLeft() + spacing;
                            right = parent.getRight() - spacing;
                        } else {
                            left = child.getLeft() - params.leftMargin;
                            right = child.getRight() + params.rightMargin;
                            if (layoutManager instanceof GridLayoutManager && !lastColumn) {
                                right += dividerWidth;
                            }
                        }

                        top = child.getTop() - params.topMargin - dividerHeight;
                        bottom = top + dividerHeight;
                        rowDivider.setBounds(left + tX, top + tY, right + tX, bottom + tY);
                        rowDivider.draw(c);
                    }
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewAdapterPosition();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int headersCount = 0;
        int dataCount;
        int footersCount = 0;
        if (parent instanceof DRHeaderAndFooterRecyclerView) {
            DRHeaderAndFooterRecyclerView dRHeaderAndFooterRecyclerView = (DRHeaderAndFooterRecyclerView) parent;
            footersCount = dRHeaderAndFooterRecyclerView.getFootersCount();
            headersCount = dRHeaderAndFooterRecyclerView.getHeadersCount();
            dataCount = dRHeaderAndFooterRecyclerView.getAdapter().getItemCount() - headersCount - footersCount;
        } else {
            dataCount = parent.getAdapter().getItemCount();
        }

        // Skipped items get no inset, and drawDividers runs the same test, so they get no divider
        // either.
        if (shouldSkipItem(position, headersCount, footersCount, dataCount)) return;

        // Headers and footers reserve only the leading divider strip, with no spacing.
        if (isHeaderPosition(headersCount, position)) {
            if (orientation == OrientationHelper.HORIZONTAL)
                outRect.set(dividerWidth, 0, 0, 0);
            else
                outRect.set(0, this.dividerHeight, 0, 0);
        } else if (isFooterPosition(headersCount, footersCount, dataCount, position)) {
            if (orientation == OrientationHelper.HORIZONTAL)
                outRect.set(dividerWidth, 0, 0, 0);
            else
                outRect.set(0, this.dividerHeight, 0, 0);
        } else if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            setGridItemOffsets(outRect, position, headersCount, view);
        } else {
            int space = 0;
            // The first data item gets no leading inset unless drawHeader is set and headers
            // exist. Example: vertical, dividerHeight 2, spacing 16 gives the third data item left
            // 16, top 2, right 16, bottom 0.
            if ((this.drawHeader && headersCount != 0) || (position - headersCount != 0)) {
                space = orientation == OrientationHelper.VERTICAL
                        ? this.dividerHeight
                        : dividerWidth;
            }
            // 0	水平   1	垂直
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.set(space, spacing, 0, spacing);
            } else {
                outRect.set(spacing, space, spacing, 0);
            }
        }
    }

    private void setGridItemOffsets(Rect outRect, int position, int headersCount, View view) {
        // The column comes from the span lookup for grids and from the item's layout params for
        // staggered grids; position includes headers as passed in by getItemOffsets.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int column;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            column = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex();
        }

        // The size shared between columns is dividerWidth for vertical grids, the same size
        // spanFraction was computed from.
        int total = orientation == OrientationHelper.HORIZONTAL
                ? dividerHeight
                : dividerWidth;

        int beforeCount, afterCount;//是间隔所占尺寸（margin类似），还是分割线所占尺寸
        // Example: spanCount 3, spacing 6, total 3 gives perCell 6 and (before, after) pairs of
        // (6, 0), (3, 3) and (0, 6). Every cell gives up 6, and each inner gap is 0 + 3 or 3 + 0,
        // which is 3.
        if (this.spacing > 0) {
            // Column c's leading inset is spacing + c * (total - perCell), perCell being each cell's
            // share of 2 * spacing + (spanCount - 1) * total. Rounding each edge once keeps every gap
            // exactly total and all cells within 1 px of each other.
            float perCell = (2f * this.spacing + (spanCount - 1) * total) / spanCount;
            beforeCount = Math.round(this.spacing + column * (total - perCell));
            afterCount = total - Math.round(this.spacing + (column + 1) * (total - perCell));
        } else {
            // Without spacing, each column gives up total * (spanCount - 1) / spanCount, split
            // before and after by column index. Example: total 4 with spanCount 2 yields (0, 2)
            // and (2, 0), so the gap is 2 + 2 = 4.
            float beforeFloatSpace = total / (float) spanCount * column;
            float afterFloatSpace = total / (float) spanCount * (spanCount - (column + 1));
            if (evenSpan || spanFraction <= 0) {//可以被整除，没有余数参与
                beforeCount = (int) (beforeFloatSpace);
                afterCount = (int) (afterFloatSpace);
            } else {
                // The spanFraction shift keeps each integer gap at total. Example: total 10,
                // spanCount 3, spanFraction 0.333 gives before 0, 3, 6 and after 7, 4, 1, so the
                // gaps are 7 + 3 and 4 + 6, both 10.
                beforeCount = Math.round(beforeFloatSpace - spanFraction * (column + 1));
                afterCount = Math.round(afterFloatSpace + spanFraction * (column + 1));
            }
        }

        int edgeCount;
        // edgeCount is the leading main-axis inset that drawDividers fills with a row or column
        // divider; the first row gets none unless drawHeader is set and headers exist.
        if ((this.drawHeader && headersCount != 0) || !isFirstRow(position, headersCount, view)) {
            edgeCount = orientation == OrientationHelper.VERTICAL
                    ? this.dividerHeight
                    : dividerWidth;
        } else {
            edgeCount = 0;
        }

        // Branch order matters: full span is tested first, so with spanCount 1 every item takes
        // this branch, and the last-column test runs before the first-column one.
        if (isFullSpan(position, headersCount, view)) {
            // 充满Span时两侧只留间隔
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.set(edgeCount, this.spacing, 0, this.spacing);
            } else {
                outRect.set(this.spacing, edgeCount, this.spacing, 0);
            }
        } else if (isLastColumn(position, headersCount, view)) {
            // 0	水平   1	垂直
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.set(edgeCount, beforeCount, 0, this.spacing);
            } else {
                outRect.set(beforeCount, edgeCount, this.spacing, 0);
            }
        } else if (isFirstColumn(position, headersCount, view)) {
            // 0	水平   1	垂直
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.set(edgeCount, this.spacing, 0, afterCount);
            } else {
                outRect.set(this.spacing, edgeCount, afterCount, 0);
            }
        } else {
            // 0	水平   1	垂直
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.set(edgeCount, beforeCount, 0, afterCount);
            } else {
                outRect.set(beforeCount, edgeCount, afterCount, 0);
            }
        }
    }

    /**
     * Header positions exist only while drawHeader is set; otherwise shouldSkipItem drops every
     * header.
     */
    private boolean isHeaderPosition(int headersCount, int position) {
        return (drawHeader && headersCount > 0 && position < headersCount); //绘制 头
    }

    private boolean isFooterPosition(int headersCount, int footersCount, int dataCount, int position) {
        return (drawFooter && footersCount > 0 && position >= headersCount + dataCount); //绘制 脚
    }

    /**
     * Picks the positions that get neither inset nor divider: the first header when drawHeader is
     * set, every header when it is not, and every footer unless drawFooter is set and footers
     * exist.
     */
    private boolean shouldSkipItem(int position, int headersCount, int footersCount, int dataCount) {
        if (drawHeader && headersCount > 0 && position == 0) { //包含头第一个不
            return true;
        }

        if (!drawHeader && position < headersCount) { //包含头
            return true;
        }

        if (!(drawFooter && footersCount != 0) && position >= (headersCount + dataCount)) { // 包含脚
            return true;
        }

        return false;
    }

    /**
     * Rows assume spanCount cells each. Example: 7 data items with spanCount 3 make 3 rows, and
     * data index 6 is in row ceil(7 / 3) = 3, the last.
     */
    private boolean isInLastRow(int pos, int dataCount, int headerCount) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            return false;

        int rowCount = (int) Math.ceil(dataCount / (float) spanCount);
        int itemRow = (int) Math.ceil((pos - headerCount + 1) / (float) spanCount);
        if (rowCount == itemRow)
            return true;
        else
            return false;
    }

    private boolean isFirstRow(int pos, int headerCount, View view) {
        if (ignoreLastSpan) return false; // 瀑布流忽略last span
        int dataIndex = pos - headerCount;
        // Only the first spanCount data items can be in the first row, and the span checks below
        // can still place them on a later row.
        if (dataIndex < spanCount) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                int itemPosSpanSize = spanSizeLookup.getSpanSize(pos); // 当前的itemView Span
                int spanIndex = spanSizeLookup.getSpanIndex(pos, spanCount);
                if (itemPosSpanSize == spanCount) {
                    return pos == headerCount; // 是否FullSpan,第一行且是headerSpan
                }
                // A span index below the data index means earlier items took wider spans and this
                // one wrapped. Example: spanCount 3 with data item 0 spanning 2: item 1 has span
                // index 2 and stays on the first row, while item 2 has span index 0 and is on the
                // second.
                if (spanIndex < dataIndex) { // 不在第一行
                    return false;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                boolean isFullSpan = lp.isFullSpan();
                if (isFullSpan && pos == headerCount) {
                    return true;
                }
                // A staggered item whose span index differs from its data index is treated as
                // being on a later row.
                if (lp.getSpanIndex() != dataIndex) { // 不在第一行
                    return false;
                }
            }
        }
        return dataIndex < spanCount;// 在第一行
    }

    private boolean isFullSpan(int pos, int headerCount, View view) {
        // With spanCount 1 the layout manager is not consulted, so single-column grids always use
        // the full-span insets.
        if (spanCount == 1) { //一列时，避免来回判断
            return true;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int itemPosSpanSize = spanSizeLookup.getSpanSize(pos); // 当前的itemView Span
            return itemPosSpanSize == spanCount; // 是否FullSpan
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            return lp.isFullSpan();
        }
        return false;
    }

    /**
     * The span index is looked up by adapter position, headers included. Plain linear layouts
     * always give false.
     */
    private boolean isLastColumn(int pos, int headersCount, View view) {
        int spanIndex = 1; // 当前在那一列，[0,spanCount-1]
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(pos, spanCount);
            if (spanIndex == spanCount - 1) {//最后一列
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex(); // 当前在那一列，[0,spanCount-1]
            if (spanIndex == spanCount - 1) { // 只有在最后一列，才继续下面
                return true;
            }
        }
        return false;
    }

    /**
     * As in isLastColumn, plain linear layouts always give false.
     */
    private boolean isFirstColumn(int pos, int headersCount, View view) {
        int spanIndex; // 当前在那一列，[0,spanCount-1]
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(pos, spanCount);
            if (spanIndex == 0) {// 第一列
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex(); // 当前在那一列，[0,spanCount-1]
            if (spanIndex == 0) { // 只有在第一列，才继续下面
                return true;
            }
        }

        return false;
    }

}
