/*
 * Shows the completion layout and wires btn_goLogin to close the host activity.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseFragment;

/**
 * 找回密码 - 完成: the new password is set; the button goes back to the login.
 */
public class ForgetPWDSuccess extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_pwd_success, container, false);
        // The fragment acts as its own listener, which relies on BaseFragment implementing
        // View.OnClickListener.
        view.findViewById(R.id.btn_goLogin).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goLogin) {
            // Finishing mActivity, the activity held by BaseFragment, closes the whole host rather
            // than popping only this fragment.
            mActivity.finish();
        }
    }
}
