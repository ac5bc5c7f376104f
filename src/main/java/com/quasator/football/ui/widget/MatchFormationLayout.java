package com.quasator.football.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.legacy.widget.Space;

import androidx.collection.ArrayMap;

import com.quasator.football.R;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.listener.FormationPlayerClickListener;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * CustomView that re-creates the football formation layout/grid in a more dynamic sense.
 */
public class MatchFormationLayout extends GridLayout {

    /**
     * Logger for this class
     */
    private Logger2 logger = Logger2.getLogger(MatchFormationLayout.class);

    /**
     * What is the maximum amount of columns that this layout supports.
     * GridLayout requires a fixed amount of columns and rows, so the maximum sized formation will need to be defined.
     */
    private static final int MAX_PLAYER_COLUMNS = 6;

    /**
     * What is the maximum amount of rows that this layout supports.
     * GridLayout requires a fixed amount of columns and rows, so the maximum sized formation will need to be defined.
     */
    private static final int MAX_PLAYER_ROWS = 7;

    /**
     * The maximum number of players in a formations.
     */
    private static final int MAX_PLAYERS = MAX_PLAYER_COLUMNS + MAX_PLAYER_ROWS - 2;

    /**
     * How many columns will this layout need.
     */
    private final int MAX_GRID_COLUMNS = 12;

    /**
     * The height of each child view in the GridLayout.
     */
    private int mChildHeight = 0;

    /**
     * The complete set of {@link FormationPlayerView} that represent each player's position on the pitch.
     */
    private final List<FormationPlayerView> mChildViews = new ArrayList<>(MAX_PLAYERS);

    /**
     * The width of each child view in the GridLayout.
     */
    private int mChildWidth = 0;

    /**
     * Paint kept for debug drawing of the layout.
     */
    private final Paint mDebugPaint = new Paint();

    /**
     * Whether the current team that this layout represents is the home team, or the away team
     */
    private boolean mIsHome;

    /**
     * The current formation: the number of players in each row.
     * Once it is valid and {@code mPlayersSet} is true, the spaces and players can be shown.
     */
    private int[] mFormation = null;

    /**
     * Tell whether the current formation is valid and whether can be shown.
     */
    private boolean mFormationValid;

    /**
     * Tell whether the players' information has been set, and whether it can be shown.
     */
    private boolean mPlayersSet;

    /**
     * The number of rows that the current formation has.
     */
    private int mActualNumberOfRows;

    /**
     * The height given to each row space on the pitch.
     */
    private int nSpaceHeight = 0;

    /**
     * The context parent
     */
    private Context mContext;

    /**
     * List of columns that contain spaces used for the placement of the players.
     */
    private final List<Space> mSpaceCols = new ArrayList<>();

    /**
     * List of rows that contain spaces used for the placement of the players.
     */
    private final List<Space> mSpaceRows = new ArrayList<>();

    /**
     * A Runnable that sets up the formation spaces and the players' information and position.
     */
    private final Runnable mSetupFormationRunnable = new Runnable() {
        // Runs later on the UI thread, after a post from setPlayersInfo. mFormation is read at
        // that moment, so a setFormation call made after posting still takes effect.
        @Override
        public void run() {
            // Does nothing until players are set and a valid formation has been stored. A later
            // invalid setFormation keeps the old array here but turns mFormationValid false, so
            // the players end up GONE below.
            if (isFormationValid(mFormation) && mPlayersSet) {
                // Spaces come first because their sizes fix the grid cells the players are then
                // placed into; they are sized from the last measured size.
                setupSpaces(mFormation.length, mFormation.length);
                setupPlayers();
                // Depends on a previous measure; before the first one it returns without changing
                // anything.
                setPlayersMinimumWidth();
                setPlayersVisibility(true, mFormationValid);
                recalculatePitchSize();
                requestLayout();
            }
        }
    };

    /**
     * Invisible placeholder player views used to fill an empty row when the formation has fewer rows than the grid.
     */
    private List<FormationPlayerView> mNullPlayerList = new ArrayList<>(3);

    /**
     * Player views and spaces are only created in onFinishInflate, so measuring and setup rely on
     * an inflated instance.
     */
    public MatchFormationLayout(final Context context) {
        super(context);
        initializeView(context, null, 0);
    }

    public MatchFormationLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MatchFormationLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context, attrs, defStyle);
    }

    /**
     * Tell whether the provided formation array is valid for the player positions.
     * A formation must have between 3 and 6 rows to be valid.
     *
     * @param formation The current formation.
     * @return {@code True} if the formation is valid, {@code False} otherwise.
     */
    public static boolean isFormationValid(final int[] formation) {
        // Accepts 3 to 6 rows; the grid has 7, so at least one grid row holds no formation line.
        if (formation == null || formation.length < 3 || formation.length > 6) {
            return false;
        }

        // 3-6 rows possible, rows may not be 0 or greater than the max. columns of players;
        // all rows together must hold exactly the max. number of players
        int positions = 0;
        // Each row needs 1 to MAX_PLAYER_COLUMNS players, and the rows must total exactly
        // MAX_PLAYERS (11).
        for (int a : formation) {
            if (a == 0 || a > MAX_PLAYER_COLUMNS) {
                return false;
            }
            positions += a;
            if (positions > MAX_PLAYERS) {
                return false;
            }
        }

        return positions == MAX_PLAYERS;
    }

    /**
     * Default initialisation method.
     * Reads the home/away attribute and sets up the grid's columns, rows and alignment.
     *
     * @param context      The Application context.
     * @param attrs        The Attributes exposed by this view.
     * @param defStyleAttr The style editing attributes for this view.
     */
    private void initializeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        mContext = context;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.MatchFormationLayout);

            // Read from the first styleable attribute, defaulting to away; it must be known before
            // onFinishInflate picks the player layout.
            mIsHome = a.getBoolean(0, false);
            a.recycle();
        }

        setOrientation(HORIZONTAL);

        // Twelve columns divide evenly by 1, 2, 3, 4 and 6 players per row, so getFormationSpan
        // gives equal spans for those counts.
        setColumnCount(MAX_GRID_COLUMNS);

        setRowCount(MAX_PLAYER_ROWS);

        this.setAlignmentMode(ALIGN_MARGINS);
        this.setColumnOrderPreserved(true);
        this.setRowOrderPreserved(true);
        this.setUseDefaultMargins(false);

    }

    private void drawLine(final Canvas canvas, final int startX, final int startY,
                          final int stopX, final int stopY, final Paint paint) {
        // Coordinates are taken relative to the content area and shifted by the padding.
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        canvas.drawLine(startX + paddingLeft, startY + paddingTop, stopX + paddingLeft,
                stopY + paddingTop, paint);
    }

    private static void drawRect(final Canvas canvas, final int left, final int top,
                                 final int right, final int bottom, final Paint rectanglePaint) {
        // Right and bottom are shrunk by one so the rectangle stays inside the exclusive right and
        // bottom edges.
        canvas.drawRect(left, top, right - 1, bottom - 1, rectanglePaint);
    }

    /**
     * Splits the 12 columns among playerCount players, which must be at least 1 or the division
     * fails; isFormationValid rejects 0. Example: 4 players get 3 columns each; 5 players get 12 /
     * 5 = 2 with 2 left over, so the spans become 3, 2, 2, 2, 3 and still total 12.
     */
    private int[] getFormationSpan(final int playerCount) {
        final int[] formationSpan = new int[playerCount];
        final int rowSpan = MAX_GRID_COLUMNS / playerCount;
        for (int i = 0; i < playerCount; i++) {
            formationSpan[i] = rowSpan;
        }

        // If two grid columns are left over, widen the first and last span by one each,
        // in order to centre all the players in a single line.
        if (MAX_GRID_COLUMNS % playerCount == 2 && playerCount > 1) {
            formationSpan[0]++;
            formationSpan[playerCount - 1]++;
        }

        return formationSpan;
    }

    /**
     * Adds to the current height, so repeated calls accumulate instead of replacing it.
     */
    private void addSpaceHeight(int rowIndex, int add) {
        final Space space = mSpaceRows.get(rowIndex);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height += add;
        space.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending setup so it cannot run after the view has left the window.
        this.removeCallbacks(mSetupFormationRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Ensure we start without any child views
        if (this.getChildCount() > 0) {
            // Children declared in XML would take grid cells beside the generated players and
            // spaces.
            throw new InflateException("MatchFormationLayout should not have any childs");
        }

        // Generate as many child views as we need the max. (current) number of players in a formation
        final Context c = this.getContext();
        final LayoutInflater inflater = LayoutInflater.from(c);
        // One view per possible player, 11 in all, GONE until a formation and players are set.
        // Their order in mChildViews is the order in which players are filled row by row.
        for (int i = 0; i < MAX_PLAYERS; i++) {

            FormationPlayerView playerView = null;

            if (mIsHome) {
                playerView = (FormationPlayerView) inflater
                        .inflate(R.layout.list_item_formation_player_home, this, false);
            } else {
                playerView = (FormationPlayerView) inflater
                        .inflate(R.layout.list_item_formation_player_away, this, false);
            }

            playerView.setVisibility(View.GONE);
            mChildViews.add(playerView);
            addView(playerView);
        }

        // visibility of the placeholders is set in setupPlayers
        for (int i = 2; i > 0; i--) {
            // Both placeholders use the home item layout whatever mIsHome is; only the first one
            // is ever placed, in setupPlayers.
            FormationPlayerView nullPlayer = (FormationPlayerView) inflater
                    .inflate(R.layout.list_item_formation_player_home, this, false);
            nullPlayer.setVisibility(View.GONE);
            addView(nullPlayer);
            mNullPlayerList.add(nullPlayer);
        }

        // One empty space per column in grid row 0; the widths setupSpaces gives them fix each
        // column's width.
        for (int j = 0; j < MAX_GRID_COLUMNS; j++) {
            Space space = new Space(c);
            addView(space, new LayoutParams(spec(0), spec(j)));
            mSpaceCols.add(space);
        }

        // One empty space per grid row in column 0; the heights setupSpaces gives them fix each
        // row's height.
        for (int j = 0; j < MAX_PLAYER_ROWS; j++) {
            Space space = new Space(c);
            addView(space, new LayoutParams(spec(j), spec(0)));
            mSpaceRows.add(space);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Get the mode and size of both width and height elements.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Add in our padding:
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        // If we don't know the size of the child views, then measure the first one:
        if (mChildWidth == 0 || mChildHeight == 0) {
            // Measures the first player once with no constraints and caches the size, which is
            // then assumed for all players. Needs mChildViews filled by onFinishInflate.
            final int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            final View child = mChildViews.get(0);
            child.measure(childSpec, childSpec);

            mChildWidth = child.getMeasuredWidth();
            mChildHeight = child.getMeasuredHeight();
        }

        // The width is, at most, the width of the child views (added together) with our padding:
        final int specMinWidth = paddingLeft + paddingRight + (mChildWidth * MAX_PLAYER_COLUMNS);

        // Height is the child height multiplied by the maximum number of rows, with our padding:
        final int specMinHeight = (mChildHeight * MAX_PLAYER_ROWS) + paddingBottom + paddingTop;

        // React to the measure in question:
        int resizedHeight = height;
        // Wanted size is 6 player widths by 7 player heights plus padding. Example: a 100 x 80
        // child with no padding wants 600 x 560; under AT_MOST 480 the width becomes 480, EXACTLY
        // keeps the given size and UNSPECIFIED takes the wanted one.
        int resizedWidth = width;
        if (MeasureSpec.EXACTLY != heightMode) {
            if (MeasureSpec.AT_MOST == heightMode) {
                resizedHeight = Math.min(specMinHeight, height);
            } else {
                resizedHeight = specMinHeight;
            }
        }
        if (MeasureSpec.EXACTLY != widthMode) {
            if (MeasureSpec.AT_MOST == widthMode) {
                resizedWidth = Math.min(specMinWidth, width);
            } else {
                resizedWidth = specMinWidth;
            }
        }

        // measure the grid with the resolved width and height as exact sizes
        super.onMeasure(MeasureSpec.makeMeasureSpec(resizedWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(resizedHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Calculates the pitch size from the child height and the maximum number of rows,
     * and applies it to the layout params, filling the parent's width.
     */
    private void recalculatePitchSize() {
        final int minimumRequiredHeight = getPaddingTop() + getPaddingBottom() + (mChildHeight * MAX_PLAYER_ROWS);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = minimumRequiredHeight;
        // setLayoutParams also requests a new layout with these values.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
    }

    /**
     * Makes sure all player views are as wide as we need them to be, given the largest number of
     * players in a row, and the width of the current View.
     */
    private void setPlayersMinimumWidth() {
        // Without a measured width there is nothing to divide, so the players keep their current
        // minimum width.
        if (getMeasuredWidth() == 0) {
            return;
        }

        final int width = getMeasuredWidth();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();

        // minimumWidth ends up as the largest number of players in any row, which decides how
        // narrow each player must be.
        int minimumWidth = 0;
        for (int i : mFormation) {
            minimumWidth = Math.max(minimumWidth, i);
        }

        if (minimumWidth != 0) {
            final int ui_spacing = getResources().getDimensionPixelOffset(R.dimen.spacing_ui_element_double);
            final int maxWidth = getResources().getDimensionPixelOffset(R.dimen.match_formation_player_max_width);
            // Example: 1000 px wide, no padding, 20 px spacing, widest row of 4: (1000 - 3 * 20) /
            // 4 = 235, then capped at the maximum player width.
            int childWidth = (width - paddingLeft - paddingRight - (ui_spacing * (minimumWidth - 1)))
                    / minimumWidth;
            childWidth = Math.min(maxWidth, childWidth);
            // Every player gets the same minimum, including those in narrower rows.
            for (int i = 0; i < mChildViews.size(); i++) {
                mChildViews.get(i).setMinimumWidth(childWidth);
            }
        }
    }

    /**
     * Toggles visibility on ALL child views of the MatchFormation
     *
     * @param displayChildren Whether they should be shown or not
     * @param fullVisibility  Whether they should actually be visible, or GONE (meaning ignored in the layout)
     */
    private void setPlayersVisibility(final boolean displayChildren, final boolean fullVisibility) {
        // Players are visible only when both flags hold, so an invalid formation hides them even
        // when players are set.
        final int visibility = (displayChildren && fullVisibility) ? View.VISIBLE : View.GONE;

        // Only the 11 player views change; placeholders and spaces keep their visibility.
        for (int i = 0; i < MAX_PLAYERS; i++) {
            FormationPlayerView fpv = mChildViews.get(i);
            fpv.setVisibility(visibility);
        }
    }

    /**
     * Same as setupPlayer but bottom-aligned; it positions an entry of mChildViews, not of
     * mNullPlayerList.
     */
    private int setupNullPlayer(final int childIndex, final int row, int rowIndex,
                               int columnIndex, final int columnSpan) {
        final View child = mChildViews.get(childIndex);
        final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        layoutParams.rowSpec = spec(row);
        layoutParams.columnSpec = spec(columnIndex, columnSpan);
        layoutParams.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        child.setLayoutParams(layoutParams);

        columnIndex += columnSpan;

        return columnIndex;
    }

    /**
     * Places one view across columnSpan columns from columnIndex in grid row row and returns the
     * next free column, so chained calls across a row end at column 12.
     */
    private int setupPlayer(final int childIndex, final int row, int positionInRow,
                               int columnIndex, final int columnSpan) {
        final View child = mChildViews.get(childIndex);
        final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        layoutParams.rowSpec = spec(row);
        layoutParams.columnSpec = spec(columnIndex, columnSpan);
        layoutParams.setGravity(Gravity.CENTER | Gravity.TOP);
        child.setLayoutParams(layoutParams);

        columnIndex += columnSpan;

        return columnIndex;
    }

    /**
     * Positions all players in the correct spot in each position/row.
     */
    private void setupPlayers() {
        final TreeSet<Integer> filledRows = new TreeSet<>();

        // Grid rows used for the formation lines, depending on how many of the grid rows stay empty:
        // 1 empty ==> 1, 2, 3, 4, 5, 6
        // 2 empty ==> 2, 3, 4, 5, 6
        // 3 empty ==> 1, 3, 5, 6
        // 4 empty ==> 1, 4, 6
        int[] formationLine = null;
        // How many of the 7 grid rows hold no formation line: 6 rows leave 1, 5 leave 2, 4 leave
        // 3, 3 leave 4.
        int noPlayerInCount = MAX_PLAYER_ROWS - mFormation.length;
        if (noPlayerInCount > 0) {
            // The first placeholder spans all 12 columns in grid row noPlayerInCount. INVISIBLE,
            // unlike GONE, keeps its height in the layout.
            View secondLine = mNullPlayerList.get(0);
            secondLine.setVisibility(View.INVISIBLE);
            final LayoutParams secondLineLayoutParams = (LayoutParams) secondLine.getLayoutParams();
            secondLineLayoutParams.rowSpec = spec(noPlayerInCount);
            secondLineLayoutParams.columnSpec = spec(0, MAX_GRID_COLUMNS);
            secondLineLayoutParams.setGravity(Gravity.CENTER | Gravity.BOTTOM);
            secondLine.setLayoutParams(secondLineLayoutParams);
        }
        if (noPlayerInCount == 1) {
            formationLine = new int[]{1, 2, 3, 4, 5, 6};
        } else if (noPlayerInCount == 2) {
            formationLine = new int[]{2, 3, 4, 5, 6};
        } else if (noPlayerInCount == 3) {
            formationLine = new int[]{1, 3, 5, 6};
        } else if (noPlayerInCount == 4) {
            formationLine = new int[]{1, 4, 6};
        }

        // childIndex runs across rows. Example: {1, 4, 4, 2} puts view 0 in grid row 1, views 1-4
        // in row 3, views 5-8 in row 5 and views 9-10 in row 6, with spans of 12, 3, 3 and 6
        // columns.
        int childIndex = 0;
        for (int i = 0; i < mFormation.length; i++) {
            int playerCount = mFormation[i];
            final int[] formationSpans = getFormationSpan(playerCount);
            int columnIndex = 0;
            for (int j = 0; j < playerCount; j++) {
                columnIndex = setupPlayer(childIndex, formationLine[i], j, columnIndex, formationSpans[j]);
                // A formation row is counted only if it places at least one player.
                filledRows.add(i);
                childIndex++;
            }
        }

        // How many of our rows did we actually fill?
        mActualNumberOfRows = filledRows.size();
    }

    /**
     * Params are reassigned only when the size changes, because setLayoutParams requests a new
     * layout each time.
     */
    private void setupSpaceHeight(int index, int mSpaceHeight) {
        Space space = mSpaceRows.get(index);
        ViewGroup.LayoutParams layoutParameter = space.getLayoutParams();
        if (layoutParameter.height != mSpaceHeight) {
            layoutParameter.height = mSpaceHeight;
            space.setLayoutParams(layoutParameter);
        }
    }

    /**
     * Same rule as setupSpaceHeight: no new params, and no relayout request, unless the width
     * changes.
     */
    private void setupSpaceWidth(int index, int mSpaceWidth) {
        Space space = mSpaceCols.get(index);
        final ViewGroup.LayoutParams layoutParameter = space.getLayoutParams();
        if (layoutParameter.width != mSpaceWidth) {
            layoutParameter.width = mSpaceWidth;
            space.setLayoutParams(layoutParameter);
        }
    }

    private void setupSpaces(int formationLength, int rowIndex) {
        logger.debug("getMeasuredWidth() == " + getMeasuredWidth() + "    getPaddingLeft()=" + getPaddingLeft() + "    getPaddingRight()=" + getPaddingRight());
        logger.debug("getMeasuredHeight() == " + getMeasuredHeight() + "    getPaddingTop()=" + getPaddingTop() + "    getPaddingBottom()=" + getPaddingBottom());

        // Set up the correct widths and heights
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 1003 px of content gives 83 px columns, 996 px in total; the last column takes
        // the remaining 7 and becomes 90 px.
        int mSpaceWidth = width / MAX_GRID_COLUMNS;
        for (int i = 0; i < mSpaceCols.size(); i++) {
            setupSpaceWidth(i, mSpaceWidth);
        }
        if (width % MAX_GRID_COLUMNS != 0) {
            setupSpaceWidth(mSpaceCols.size() - 1, (width % MAX_GRID_COLUMNS) + mSpaceWidth);
        }

        int offset = 0;
        // Each of grid rows 0 to 5 gets half of an equal share of the height; 1200 px over 4 rows
        // gives 150 px. Grid row 6 keeps its height, and offset only feeds the log.
        int mSpaceHeight = height / formationLength / 2;
        nSpaceHeight = mSpaceHeight;

        // rows 5 down to 0 get the same height
        int index = MAX_PLAYER_ROWS - 2;
        for (int i = MAX_PLAYER_ROWS - 1; i > 0; i--) {
            setupSpaceHeight(index, mSpaceHeight);
            offset += mSpaceHeight;
            index--;
        }
        logger.debug("offset == " + offset + "    height=" + height);

        // Zeroes rows from formationLength + rowIndex on. Both arguments are the formation length,
        // so only a 3-row formation reaches row 6.
        for (int i = (formationLength + rowIndex); i < mSpaceRows.size(); i++) {
            setupSpaceHeight(i, 0);
        }
    }

    /**
     * Publicly, set the current formation we are dealing with.
     *
     * @param formation The new formation array.
     */
    public void setFormation(final int[] formation) {

        // An invalid formation only clears mFormationValid; the stored array stays, and the next
        // setup hides the players.
        mFormationValid = isFormationValid(formation);

        final int[] f = mFormationValid ? formation : null;

        if (mFormationValid) {
            if (!Arrays.equals(mFormation, f)) {
                // The caller's array is kept, not copied, and is read again when the setup runs.
                // Nothing is posted here, so the change shows on the next setPlayersInfo or an
                // already pending setup.
                mFormation = f;
            }
        }

    }

    /**
     * Handles the setup of the players.
     *
     * @param players The players to place; exactly 11 are expected. For the away team they are
     *                placed in reverse order.
     */
    public void setPlayersInfo(final List<FormationPlayerInfo> players) {
        // Make sure this set is dealt with
        this.removeCallbacks(mSetupFormationRunnable);
        // Removing before posting leaves at most one pending setup, so several calls before it
        // runs lead to one run. It is posted before the players are checked; with rejected players
        // it then does nothing.
        post(mSetupFormationRunnable);

        ArrayMap sortedPlayerFormationIdMap = new ArrayMap<>();

        // Null or a count other than 11 leaves the views as they were and stops the pending setup
        // from drawing.
        if (players == null || players.size() != MAX_PLAYERS) {
            mPlayersSet = false;
            return;
        }

        // Every view is cleared first so nothing from an earlier lineup remains.
        for (int i = 0; i < MAX_PLAYERS; i++) {
            FormationPlayerView playerView = mChildViews.get(i);
            playerView.setPlayerName(null);
            playerView.setPlayerNumber(null);
            playerView.setPlayerCard(0);
            playerView.setPlayerGoals(0);
            playerView.setPlayerOwnGoals(0);
            playerView.setOnClickListener(null);
        }

        List<FormationPlayerInfo> orderedPlayers = players;

        // Away players are filled in reverse from a copy, so the caller's list keeps its order.
        if (!mIsHome) {
            orderedPlayers = new ArrayList<>(players.size());
            orderedPlayers.addAll(players);
            Collections.reverse(orderedPlayers);
        }

        int playerCount = Math.min(MAX_PLAYERS, orderedPlayers.size());

        for (int i = 0; i < playerCount; i++) {
            FormationPlayerInfo playerInfo = orderedPlayers.get(i);
            FormationPlayerView playerView = mChildViews.get(i);
            playerView.setPlayerName(playerInfo.name);
            playerView.setPlayerNumber(playerInfo.number);
            playerView.setPlayerCard(playerInfo.card);
            playerView.setPlayerGoals(playerInfo.goals);
            playerView.setPlayerOwnGoals(playerInfo.ownGoals);

            sortedPlayerFormationIdMap.put(playerInfo.playerId, players);

            // The pending setup later overrides this with the mFormationValid check.
            playerView.setVisibility(View.VISIBLE);

            playerView.setOnClickListener(new FormationPlayerClickListener(mContext, playerInfo));
        }

        mPlayersSet = true;
    }

}
