/*
 * Shows the user's collected goods grouped by platform id in an expandable list, with group, child
 * and select-all check boxes, and deletes the checked goods. onCreateView calls requestData for
 * page 0 of size 100; the pool thread posts the reply to handler as what 0, and responseData
 * builds groups and the children map, then binds a CollectSPAdapter with its groups expanded.
 * checkGroup, checkChild and doCheckAll keep the group, child and select-all states in step, and
 * each ends in selectCount. doDelete sends one request for each group with checked goods and drops
 * them from the lists at once.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CollectSPAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.CollectSPChildBean;
import com.braralin.supplychain3.bean.CollectSPGroupBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 收藏商品Fragment.
 */
public class CollectSPFragment extends BaseFragment implements CollectSPAdapter.CheckInterface, View.OnClickListener {

    private View rootView;
    private ExpandableListView expandableListView;
    private CheckBox cb_checkAll;

    private CollectSPAdapter adapter;
    private List<CollectSPGroupBean> groups = new ArrayList<>();// 组元素数据列表
    /**
     * Keyed by a group's getPlatformId. responseData puts an entry for every group, and
     * checkGroup, doCheckAll, selectCount and doDelete rely on that when they call size() on the
     * list they look up.
     */
    private Map<String, List<CollectSPChildBean>> children = new HashMap<>();// 子元素数据列表
    protected ImageLoader imageLoader;
    /**
     * Only one page is requested: index 0 with 100 rows, both at first load and on retry.
     */
    private int pPageIndex = 0;
    private int pPageSize = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_collectsp, container, false);
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.expandableListView);
        cb_checkAll = (CheckBox) rootView.findViewById(R.id.cb_checkAll);
        cb_checkAll.setOnClickListener(this);
        rootView.findViewById(R.id.btn_delete).setOnClickListener(this);
        rootView.findViewById(R.id.error_view).setOnClickListener(this);
        requestData(pPageIndex, pPageSize);
        return rootView;
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * handleMessage runs there. what 0 is the list load and what 1 is the delete result. A reply
     * that comes after the fragment has left its activity is dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            LoadingDialog.getInstance().hide();
            SoapObject result = (SoapObject) msg.obj;
            String str;
            ResBean resbean;
            switch (msg.what) {
                case 0:
                    if (result != null) {
                        // Property 0 of the SOAP reply holds the JSON text that responseData
                        // parses.
                        str = result.getProperty(0).toString();
                        responseData(str);
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
                        // On a null reply the error view becomes the empty view and the empty
                        // placeholder is hidden, so only the retry target shows.
                        expandableListView.setEmptyView(rootView.findViewById(R.id.error_view));
                        rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (result != null) {
                        str = result.getProperty(0).toString();
                        resbean = new ResBean();
                        resbean.parseJSON(str);
                        // The delete outcome is only reported as the server's message; doDelete
                        // has already updated the lists.
                        Toast.makeText(getActivity(), resbean.getResMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    private void requestData(int pPageIndex, int pPageSize) {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("userID", SPUtil.get(getActivity(), "userId", ""));
        param.put("userPWD", SPUtil.get(getActivity(), "userPwd", ""));
        // Page index and size travel with the credentials; strOpenID is always sent blank from
        // this screen.
        param.put("pPageIndex", pPageIndex);
        param.put("pPageSize", pPageSize);
        param.put("strOpenID", "");

        LoadingDialog.getInstance().show(getActivity(), "加载中...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("CollectionGoodsListPhone", param, "收藏商品", 60 * 1000);
                // Runs off the main thread with a 60 * 1000 = 60000 ms limit, and posts the
                // result, null or not, to handler as what 0.
                handler.sendMessage(handler.obtainMessage(0, result));
            }
        });
    }

    private void deleteRequest(final List<String> arrayNameOne, final List<List<String>> arrayValueOne) {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("userID", SPUtil.get(getActivity(), "userId", ""));
        param.put("userPWD", SPUtil.get(getActivity(), "userPwd", ""));
        param.put("strOpenID", "");

        LoadingDialog.getInstance().show(getActivity(), "删除中...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // arrayNameOne and arrayValueOne are parallel: the name at index k labels the
                // value list at index k, as doDelete builds them.
                SoapObject result = OldWebService.requestArrayList("DeleteCollectionGoodsListPhone", param, arrayNameOne, arrayValueOne, "收藏商品删除", 60 * 1000);
                handler.sendMessage(handler.obtainMessage(1, result));
            }
        });
    }

    private void responseData(String str) {
        try {
            //先获取需要展示的数据
            JSONObject json = new JSONObject(str);
            JSONArray array = json.optJSONArray("DataList");
            // A missing DataList becomes an empty array, so the loops below skip and the length
            // check further down shows the empty view.
            if (array == null) {
                array = new JSONArray();
            }
            //循环加入集合，将父项加入到父项集合中
            for (int i = 0; i < array.length(); i++) {
                CollectSPGroupBean bean = new CollectSPGroupBean();
                bean.init(array.optString(i));
                groups.add(bean);
            }
            //去除父项重复的值
            for (int i = 0; i < groups.size(); i++) {
                for (int j = i + 1; j < groups.size(); j++) {
                    if (groups.get(i).getPlatformId().equals(groups.get(j).getPlatformId())) {
                        groups.remove(j);
                        j--;
                    }
                }
            }

            //将子项添加到对应的父项目中
            for (int i = 0; i < groups.size(); i++) {
                Log.v("组项", "====" + groups.get(i).getPlatformId());
                // Every row is parsed again as a child and kept where its entity_id equals this
                // group's platform id, so with rows [A, B, A] the group with id A gets rows 0 and
                // 2.
                List<CollectSPChildBean> goodsList = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    CollectSPChildBean bean = new CollectSPChildBean();
                    bean.init(array.optString(j));
                    if (array.optJSONObject(j).optString("entity_id").equals(groups.get(i).getPlatformId())) {
                        goodsList.add(bean);
                        Log.v("子项", "======" + bean.getPlatformId());
                    }
                }
                // Put for every group, so later lookups always find a list, even an empty one.
                children.put(groups.get(i).getPlatformId(), goodsList);
            }
            imageLoader = ImageLoader.getInstance();
            adapter = new CollectSPAdapter(groups, children, getActivity(), imageLoader);
            expandableListView.setAdapter(adapter);
            // Expands each group so its goods are visible without a tap.
            for (int i = 0; i < adapter.getGroupCount(); i++)
                expandableListView.expandGroup(i);
            //处理数组长度为0，空视图/加载失败的布局显示问题
            if (array.length() == 0) {
                expandableListView.setEmptyView(rootView.findViewById(R.id.empty_view));
                rootView.findViewById(R.id.error_view).setVisibility(View.GONE);
            }
            // Registered after binding so the adapter reports check changes back to checkGroup and
            // checkChild.
            adapter.setCheckInterface(this);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON shows the error view, which can be tapped to retry.
            expandableListView.setEmptyView(rootView.findViewById(R.id.error_view));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_view:
                // Hides the error view while the same page is requested again.
                rootView.findViewById(R.id.error_view).setVisibility(View.GONE);
                requestData(pPageIndex, pPageSize);
                break;
            case R.id.btn_delete:
                // selectCount counts checked goods only, so the dialog opens only when at least
                // one item is checked.
                if (selectCount == 0) {
                    Toast.makeText(getActivity(), "还没选择要删除的商品呢！", Toast.LENGTH_LONG).show();
                } else {
                    final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog2);
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_delete_shopcart);
                    window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doDelete();
                            dialog.cancel();
                        }
                    });
                }
                break;
            case R.id.cb_checkAll:
                doCheckAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Copies the group's new state onto each of its goods, then sets the select-all box from
        // the group states.
        CollectSPGroupBean group = groups.get(groupPosition);
        List<CollectSPChildBean> childs = children.get(group.getPlatformId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        if (isAllCheck()) {
            cb_checkAll.setChecked(true);
        } else {
            cb_checkAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        selectCount();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Compares each item's current state with isChecked: with items [true, true, false] and
        // isChecked false the states differ, so the group is cleared; with all true and isChecked
        // true the group becomes checked.
        boolean allChildSameState = true;// 判断该组下面的所有子元素是否处于同一状态
        CollectSPGroupBean group = groups.get(groupPosition);
        List<CollectSPChildBean> childs = children.get(group.getPlatformId());
        for (int i = 0; i < childs.size(); i++) {
            // 有子元素状态不同
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        // 如果所有子元素状态相同，那么对应的组元素被设为这种统一状态
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }

        // Select-all follows group states only, so it ticks once every group box is checked.
        if (isAllCheck()) {
            cb_checkAll.setChecked(true);
        } else {
            cb_checkAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        selectCount();
    }

    private boolean isAllCheck() {
        // An empty groups list counts as all checked.
        for (CollectSPGroupBean group : groups) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each group and each of its goods to the box's new state.
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_checkAll.isChecked());
            CollectSPGroupBean group = groups.get(i);
            List<CollectSPChildBean> childs = children.get(group.getPlatformId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(cb_checkAll.isChecked());
            }
        }
        // adapter is null until responseData has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectCount();
    }

    /**
     * Rebuilt for each group in doDelete; after the loop they still hold the last group's lists.
     */
    List<String> arrayNameOne = new ArrayList<>();
    List<List<String>> arrayValueOne = new ArrayList<>();
    List<String> platformIdList = new ArrayList<>();
    List<String> partIdList = new ArrayList<>();

    // 删除操作
    protected void doDelete() {
        List<CollectSPGroupBean> toBeDeleteGroups = new ArrayList<>();// 待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            // Fresh lists for each group, so every request carries only that group's goods and the
            // lists sent earlier stay unchanged.
            arrayNameOne = new ArrayList<>();
            arrayValueOne = new ArrayList<>();
            platformIdList = new ArrayList<>();
            partIdList = new ArrayList<>();
            CollectSPGroupBean group = groups.get(i);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<CollectSPChildBean> toBeDeleteProducts = new ArrayList<>();// 待删除的子元素列表
            List<CollectSPChildBean> childs = children.get(group.getPlatformId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                    platformIdList.add(childs.get(j).getPlatformId());
                    partIdList.add(childs.get(j).getPartId());
                }
            }
            // The names are added in the same order as the value lists below, which keeps the
            // pairs aligned by index.
            arrayNameOne.add("platformIdList");
            arrayNameOne.add("partIdList");
            arrayValueOne.add(platformIdList);
            arrayValueOne.add(partIdList);
            // Removing goods from the map's list does not affect the request, which sends the
            // separate id lists.
            childs.removeAll(toBeDeleteProducts);
            // 发送请求删除平台数据
            if (!platformIdList.isEmpty()) {
                deleteRequest(arrayNameOne, arrayValueOne);
            }
        }
        // 删除界面组项目
        groups.removeAll(toBeDeleteGroups);
        // 刷新视图
        adapter.notifyDataSetChanged();
        selectCount();
    }

    int selectCount = 0;

    private void selectCount() {
        // Counts checked goods across all groups; for example, groups with 2 and 1 checked goods
        // give 3.
        selectCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            CollectSPGroupBean group = groups.get(i);
            List<CollectSPChildBean> childs = children.get(group.getPlatformId());
            for (int j = 0; j < childs.size(); j++) {
                CollectSPChildBean product = childs.get(j);
                if (product.isChoosed()) {
                    selectCount++;
                }
            }
        }
    }

    @Override
    public void deleteChild(int groupPosition, int childPosition) {
    }
}
