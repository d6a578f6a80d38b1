/*
 * Supplies one level's items, returned through the DataReceiver callback.
 */
package com.quavivio;

import java.util.List;

public interface DataProvider {
    void provideData(int level, int preId, ISelectAble data, DataReceiver callback);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
