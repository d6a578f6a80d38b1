/*
 * Builds a plain alert from its arguments: the title is "V" plus versionNo, two spaces and
 * updateDate, and the message is updateContent. The one button only closes the dialog.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * 更新内容: the version number, its date and what changed (arguments versionNo, updateDate, updateContent).
 */
public class UpdateContentDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be set before the dialog is shown.
        Bundle args = getArguments();
        // A missing updateDate falls back to an empty string, so the title then ends after the
        // version and the two spaces.
        return new AlertDialog.Builder(getActivity())
                .setTitle("V" + args.getString("versionNo") + "  " + args.getString("updateDate", ""))
                .setMessage(args.getString("updateContent"))
                .setPositiveButton("知道了", null)
                .create();
    }
}
