/*
 * An item shown in a selector, with display name, numeric id and extra argument.
 */
package com.quavivio;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
