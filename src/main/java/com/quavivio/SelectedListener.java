/*
 * Receives the chosen item of each level once no deeper level has data.
 */
package com.quavivio;

import java.util.ArrayList;

public interface SelectedListener {
    void onNotDeepSelected(ArrayList<ISelectAble> recultArray);
}
