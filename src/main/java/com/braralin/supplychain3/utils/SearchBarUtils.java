/*
 * Binds one screen's search field and its optional buttons to a SearchCallBack in a single call.
 * Views are looked up by id on the activity, so its content view must already be set. The
 * listeners keep the callback for as long as the views live. Both search paths hide the keyboard
 * before passing the field's text, read through ViewUtils.getText.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * Wires the screen's search bar (et_search, and btn_search and btn_scan_search when present): the
 * keyboard's search or enter key and the 搜索 button search the trimmed text, clearing the field
 * reports onTextEmpty, and the scan icon reports onScanAction; the buttons only where the screen
 * handles no clicks on them itself.
 */
public class SearchBarUtils {

    public static void bindIn_search_bar(final Activity activity, final SearchCallBack callBack) {
        final TextView etSearch = (TextView) activity.findViewById(R.id.et_search);
        // A screen without et_search gets nothing bound, not even the buttons.
        if (etSearch == null) {
            return;
        }
        // Forcing the search action and a single line makes the keyboard show a search key and
        // stops enter from inserting a newline.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setSingleLine(true);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards send a plain enter key event instead of the search action. Only
                // its key-down counts, so one press searches once rather than on both down and up.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    CommonUtil.hideSoftInput(activity, etSearch);
                    callBack.searchAction(ViewUtils.getText(etSearch));
                    // Returning true consumes the action, so the editor does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves the field blank or holding only spaces.
                // Deleting the last character and typing a space into an empty field both report
                // onTextEmpty, and it can repeat while the field stays blank.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    callBack.onTextEmpty();
                }
            }
        });
        View search = activity.findViewById(R.id.btn_search);
        // A click listener the screen already set is kept. That only works if the screen sets its
        // own listener before calling bindIn_search_bar.
        if (search != null && !search.hasOnClickListeners()) {
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.hideSoftInput(activity, etSearch);
                    callBack.searchAction(ViewUtils.getText(etSearch));
                }
            });
        }
        View scan = activity.findViewById(R.id.btn_scan_search);
        if (scan != null && !scan.hasOnClickListeners()) {
            scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan button only forwards to the callback. Unlike search, it leaves the
                    // keyboard as it is.
                    callBack.onScanAction();
                }
            });
        }
    }

    public interface SearchCallBack {
        void searchAction(String text);

        void onTextEmpty();

        void onScanAction();
    }
}
