/*
 * Builds drop-down PopupWindows that hold a RecyclerView list below an anchor view. The first
 * overload fills popup_list with a PopupListAdapter over the given beans and forwards item
 * positions to the callback. The second fills popup_list_login with an adapter the caller supplies
 * and sizes the window to the anchor's width. Both return the window already shown, and neither
 * dismisses it on item click, so the caller keeps the returned window to close it.
 */
package com.braralin.supplychain3.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.PopupListAdapter;
import com.braralin.supplychain3.adapter.PopupListLoginAdapter;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class PopupListUtil {

    /**
     * 显示popupWindow
     *
     * @param context     当前activity或者fragment的上下文
     * @param asDropView  popupWindow的显示位置根据此view的位置判定
     * @param list        数据
     * @param IItemClick  点击之后的回调接口
     * @return
     */
    public static PopupWindow showPopupListView(Context context, View asDropView,
                                                List<PopupListBean> list, final IItemClick IItemClick) {

        View popView = LayoutInflater.from(context).inflate(R.layout.popup_list, null);
        PopupWindow popWind = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // An empty bitmap background together with setOutsideTouchable lets a tap outside the
        // popup dismiss it.
        popWind.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popWind.setOutsideTouchable(true);
        popWind.setAnimationStyle(android.R.style.Animation_Dialog);
        // The list is attached after the window is shown; the inflated views are still live, so
        // the data appears in the open window.
        popWind.showAsDropDown(asDropView, 0, 0);


        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
        PopupListAdapter popupListAdapter = new PopupListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(popupListAdapter);

        popupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a null callback, clicks do nothing. Only the position is reported, so the
                // caller maps it back to its own list.
                if (IItemClick != null) {
                    IItemClick.onItemClick(position);
                }
            }
        });
        return popWind;
    }

    /**
     * 登录界面
     * 显示popupWindow
     *
     * @param context           当前activity或者fragment的上下文
     * @param asDropView        popupWindow的显示位置根据此view的位置判定
     * @param popupListAdapter  适配器
     * @return
     */
    public static PopupWindow showPopupListView(Context context, View asDropView,
                                                PopupListLoginAdapter popupListAdapter) {

        View popView = LayoutInflater.from(context).inflate(R.layout.popup_list_login, null);
        // The width copies the anchor's current width, so the anchor must already be laid out;
        // before layout, getWidth() returns 0.
        PopupWindow popWind = new PopupWindow(popView,
                asDropView.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popWind.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popWind.setOutsideTouchable(true);
        popWind.setAnimationStyle(android.R.style.Animation_Dialog);
        // The -10 y offset pulls the popup 10 pixels up over the anchor's bottom edge.
        popWind.showAsDropDown(asDropView, 0, -10);


        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Click handling is left to the supplied adapter.
        recyclerView.setAdapter(popupListAdapter);

        return popWind;
    }
}
