/*
 * View contract whose only requirement is supplying an Android Context.
 */
package com.braralin.supplychain3.mvp;

import android.content.Context;

public interface BaseView {

    Context getContext();
}
