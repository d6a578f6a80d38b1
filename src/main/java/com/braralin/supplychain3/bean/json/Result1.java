/*
 * Pairs a DataList of type T with a bodyList of type V, with no status or paging fields and
 * without Serializable.
 */
package com.braralin.supplychain3.bean.json;

public class Result1<T, V> {

  private T DataList;
  private V bodyList;

  public T getDataList() {
    return DataList;
  }

  public void setDataList(T dataList) {
    DataList = dataList;
  }

  public V getBodyList() {
    return bodyList;
  }

  public void setBodyList(V bodyList) {
    this.bodyList = bodyList;
  }
}
