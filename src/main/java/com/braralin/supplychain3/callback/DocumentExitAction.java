/*
 * Single no-argument callback, invoked to leave a document screen.
 */
package com.braralin.supplychain3.callback;

/**
 * 通用界面退出方法
 */
public interface DocumentExitAction {
    public void onExit();
}
