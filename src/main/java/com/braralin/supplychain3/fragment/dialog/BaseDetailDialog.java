/*
 * Base for dialog fragments shown along the bottom edge of the screen. onCreateView inflates the
 * subclass's layout, binds its views and then calls init(). onStart shapes the dialog window, and
 * onDestroyView releases the bindings. The Unbinder kept between those calls is what links view
 * creation to teardown.
 */
package com.braralin.supplychain3.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog that slides in at the bottom, full width. The subclass names its layout in
 * getLayoutById; the views are bound (ButterKnife) and then init() fills them, while the view is
 * created.
 */
public abstract class BaseDetailDialog extends DialogFragment {

    private Unbinder mUnbinder;

    protected abstract int getLayoutById();

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog. Android
        // requires a window feature to be requested before content is added, so the title is
        // removed here, before the view exists.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutById(), container, false);
        // Views are bound before init(), so init() finds the fields already filled.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The transparent background lets the layout's own shape show. Bottom gravity with
            // full width and content height then places the dialog across the bottom of the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if onCreateView never ran. Nulling it after unbind() keeps a repeated
        // onDestroyView from unbinding twice, which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
