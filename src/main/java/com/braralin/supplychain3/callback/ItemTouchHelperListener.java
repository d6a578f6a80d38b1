/*
 * Touch callbacks keyed by RecyclerView view holders: dismissing a holder, marking one as the
 * dragged item, clearing that mark, and moving the dragged holder onto a target holder.
 */
package com.braralin.supplychain3.callback;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchHelperListener {

  /**
   * 单击删除
   */

  void onItemDissmiss(RecyclerView.ViewHolder holder);

  /**
   * 编辑成为拖动条目 同时只能存在一个
   */
  void onItemSelect(RecyclerView.ViewHolder holder);

  /**
   * 编辑清除拖动条目
   */
  void onItemClear(RecyclerView.ViewHolder holder);

  /**
   * 区域之间移动  左 -右 只要判断都不是第一个Item 即可移动
   */
  void onItemMove(RecyclerView.ViewHolder itemHolder, RecyclerView.ViewHolder targetHolder);


}
