/*
 * Displays a code typed into one EditText as one character per TextView box. init inflates the
 * layout, binds editCode and linearCode, collects the four boxes, and installs a text watcher.
 * After every edit the watcher redraws the boxes through setTextViewEnable and calls codeComplete
 * or codeUnComplete on the registered listener. getCode reads the typed text back, trimmed.
 */
package com.quasator.football.ui.widget.code;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class CodeView extends LinearLayout {
    private List<TextView> textViewList;
    @BindView(R.id.linearCode)
    protected LinearLayout linearCode;
    @BindView(R.id.editCode)
    protected EditText editCode;
    Context mContext;

    Logger2 logger = Logger2.getLogger(CodeView.class);


    /**
     * Can be set at any time. Edits made before a listener is set notify nobody, and a later call
     * replaces the previous listener.
     */
    public void setCodeCompleteListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    OnCodeCompleteListener listener;

    /**
     * Called after every edit: codeComplete when the text length equals the box count,
     * codeUnComplete otherwise. Either can fire repeatedly with the same state.
     */
    public interface OnCodeCompleteListener {
        public void codeComplete();

        public void codeUnComplete();
    }

    public CodeView(Context context) {
        super(context);
        init();
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflated with no parent, so the root's layout attributes are dropped and lp below
        // supplies the size instead.
        View item_message = LayoutInflater.from(getContext()).inflate(R.layout.layout_code_view, null);
        // Fields are bound against the inflated view before it is attached, so they are usable
        // right away.
        ButterKnife.bind(this, item_message);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        addView(item_message, lp);
        // Must run after addView, because findViewById on this view only searches attached
        // children for the four boxes.
        initTextView();
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                logger.info("%s", "" + s.toString());
                setTextViewEnable();
                if (listener != null) {
                    // Exact match only: with four boxes, three or five characters both count as
                    // incomplete.
                    if (s.length() == textViewList.size()) {
                        listener.codeComplete();
                    } else {
                        listener.codeUnComplete();
                    }
                }
            }
        });

        invalidate();
    }

    private void initTextView() {
        textViewList = new ArrayList<>();
        textViewList.add((TextView) findViewById(R.id.textFirst));
        textViewList.add((TextView) findViewById(R.id.textSecond));
        textViewList.add((TextView) findViewById(R.id.textThird));
        textViewList.add((TextView) findViewById(R.id.textFourth));
        setTextViewEnable();
    }

    /**
     * Redraws the boxes from the EditText. Box i shows character i and is enabled when that
     * character exists; otherwise it is cleared and disabled. Then the first empty box is enabled
     * too. Example: with "12" typed, boxes 0 and 1 show 1 and 2, box 2 is enabled and empty, and
     * box 3 is disabled.
     */
    private void setTextViewEnable() {
        final int size = textViewList.size();
        final int editSize = editCode.length();
        for (int i = 0; i < size; i++) {
            TextView textView = textViewList.get(i);
            textView.setEnabled(false);
            String textNum = "";
            if (editSize > i) {
                textNum = editCode.getText().charAt(i) + "";

                textView.setEnabled(true);
            }
            textView.setText(textNum);
        }
        // Skipped when every box is filled, because editSize would then index past the list.
        if (editSize < size) {
            textViewList.get(editSize).setEnabled(true);
        }
    }


    /**
     * Surrounding whitespace is dropped, so the result may be shorter than the length that
     * triggered codeComplete.
     */
    public String getCode() {
        return editCode.getText().toString().trim();
    }


}
