/*
 * Declares the app's own FileProvider subclass, adding no behavior of its own.
 */
package com.braralin.supplychain3.event;

import android.support.v4.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
