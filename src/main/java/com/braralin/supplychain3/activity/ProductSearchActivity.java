/*
 * Collects a product search term alongside a search history kept in SPUtil under the key searchOld
 * as one comma-joined string, newest first. Searching opens ProductSearch1Activity with the
 * platform id and the trimmed term, then saves a non-empty term, reloads listAll from storage and
 * copies it into list, the adapter's backing list. Typing refilters list from listAll on each
 * change, and tapping a history row refills the box and triggers the search button. Clearing
 * removes the stored key and hides the list.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ProductSearchAdapter;
import com.braralin.supplychain3.bean.ProductSearchBean;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 产品搜索
 */
public class ProductSearchActivity extends Activity implements View.OnClickListener {

    private TextView btn_search;// 搜索
    private EditText et_search;// 产品名称输入框
    private ProductSearchAdapter adapter;
    private String platformID = "";// 平台ID
    private String search_str = "";// 搜索关键字
    private TextView tv_history;// 历史记录文字显示
    private MyListView myListView;// 历史记录列表
    private TextView tv_clear;// 清空列表

    /**
     * Rows currently shown. The adapter holds this same list, so it is always cleared and refilled
     * in place, never replaced.
     */
    private List<ProductSearchBean> list;// 列表容器
    /**
     * The whole history as read from storage; filtering reads from it and never changes it.
     */
    private List<ProductSearchBean> listAll;// 列表全部容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);

        btn_search = (TextView) findViewById(R.id.btn_search);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_history = (TextView) findViewById(R.id.tv_history);
        myListView = (MyListView) findViewById(R.id.myListView);
        tv_clear = (TextView) findViewById(R.id.tv_clear);

        et_search.setHint("搜索店铺内产品");
        findViewById(R.id.imgBtn_back).setOnClickListener(this);
        btn_search.setOnClickListener(this);
        tv_clear.setOnClickListener(this);

        // 设置单击事件
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ProductSearchBean data = (ProductSearchBean) adapter.getItem(i);
                et_search.setText(data.getContent());
                // performClick reruns the search path, so the tapped term also moves to the top of
                // the history.
                btn_search.performClick();
            }
        });

        // 为编辑框添加文本改变监听器
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change refilters the shown history.
                performFiltering(s);
                if (s.length() > 0) {
                    tv_history.setText("搜索历史");
                } else {
                    tv_history.setText("搜索历史");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // vendor is forwarded unchanged as platform_id, and with a non-empty id
        // ProductSearch1Activity opens in keyword-search mode because no product_code is passed.
        platformID = getIntent().getStringExtra("vendor");
        // 创建列表容器
        listAll = new ArrayList<>();
        list = new ArrayList<>();
        // 读取搜索历史
        readSearchHistory();

        list.addAll(listAll);
        adapter = new ProductSearchAdapter(ProductSearchActivity.this, list);
        myListView.setAdapter(adapter);
        Log.i("TEST", "长度---" + list.size());
        // An empty history hides both the list and the clear button.
        if (list.size() < 1) {
            myListView.setVisibility(View.GONE);
            tv_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;

        switch (v.getId()) {
            case R.id.tv_clear:
                // 清空记录
                SPUtil.remove(getApplicationContext(), "searchOld");
                // 再次读取历史记录
                readSearchHistory();
                // With the key removed, readSearchHistory leaves listAll empty, so the shown list
                // ends up empty too.
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(listAll);
                adapter.notifyDataSetChanged();
                // 列表不可见
                myListView.setVisibility(View.GONE);
                tv_clear.setVisibility(View.GONE);
                Toast.makeText(ProductSearchActivity.this, "清空历史记录成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.btn_search:
                // The term is trimmed, so a term of only spaces is searched as empty and is not
                // saved.
                search_str = et_search.getText().toString().trim();
                // 搜索店铺内产品
                intent = new Intent(getApplicationContext(), ProductSearch1Activity.class);
                intent.putExtra("platform_id", platformID);// 平台ID
                intent.putExtra("search_str", search_str);// 搜索关键字
                // Even an empty term opens the search screen; only the saving below is skipped for
                // it.
                startActivity(intent);

                // 将搜索关键字，记录到列表当中
                if (!search_str.equals("")) {
                    saveSearchHistory(search_str);
                }

                // 再次读取历史记录
                readSearchHistory();

                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(listAll);

                adapter.notifyDataSetChanged();

                // The list is shown again after a search no matter how many entries it holds.
                myListView.setVisibility(View.VISIBLE);
                tv_clear.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 动态过滤，根据用户输入内容刷新列表
     */
    public void performFiltering(CharSequence inputContent) {
        // 如果用户的输入框为空，则显示全部历史记录
        if (TextUtils.isEmpty(inputContent)) {
            // 显示全部历史记录
            if (list.size() > 0) {
                list.clear();
            }
            list.addAll(listAll);
        } else {//如果用户输入框不为空，则过滤
            // Matching ignores case. An entry matches when it starts with the input or when any
            // space-separated word starts with it, e.g. history "Red Apple" matches "app". Either
            // kind of match is added with the stored text.
            String inputContentString = inputContent.toString().toLowerCase();
            // 符合条件的历史记录列表
            int count = listAll.size();
            List<ProductSearchBean> lstFilterHistory = new ArrayList<ProductSearchBean>(count);
            for (int i = 0; i < count; i++) {
                String value = listAll.get(i).getContent();
                String valueText = value.toLowerCase();
                if (valueText.contains(inputContentString)) {
                }
                // A prefix match on the whole entry is added without checking the words. Otherwise
                // the first word-prefix hit adds the entry and breaks, so no entry is added twice.
                if (valueText.startsWith(inputContentString)) {
                    lstFilterHistory.add(new ProductSearchBean().setContent(value));
                } else {
                    // 按空格拆分成单词过滤
                    String[] words = valueText.split(" ");
                    final int wordCount = words.length; // Count of the words.
                    // Start from the beginning of the words array.
                    // 遍历列表当中的字符串，符合条件放入匹配列表
                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].startsWith(inputContentString)) {
                            lstFilterHistory.add(new ProductSearchBean().setContent(value));
                            break;
                        }
                    }
                }
            }// 循环结束
            if (list.size() > 0) {
                list.clear();
            }
            // 将过滤后的字符串放到列表
            list.addAll(lstFilterHistory);
        }
        adapter.notifyDataSetChanged();

        // Visibility follows the filtered result, so a term matching nothing also hides the clear
        // button.
        if (list.size() < 1) {
            myListView.setVisibility(View.GONE);
            tv_clear.setVisibility(View.GONE);
        } else {
            myListView.setVisibility(View.VISIBLE);
            tv_clear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves searchContent to the front of the stored history: the first equal entry is removed,
     * and the term is inserted at index 0.
     */
    private void saveSearchHistory(String searchContent) {
        // 读取本地内容
        String longhistory = (String) SPUtil.get(getApplicationContext(), "searchOld", "");

        // The stored form ends with a comma, and String.split drops trailing empty strings, so
        // a,b, splits into a and b.
        String[] tmpHistory = longhistory.split(",");
        List<String> list = new ArrayList<>(
                Arrays.asList(tmpHistory));
        if (list.size() > 0) {
            int i = 0;
            // 重复时移除旧记录
            for (; i < list.size(); i++) {
                // Matching here is exact and case-sensitive, unlike the filter.
                if (searchContent.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // 向队列头插入字符串
            list.add(0, searchContent);
        }

        // 更新文件
        if (list.size() > 0) {
            // Example: stored a,b, and a search for b give [a,b], then [a], then [b,a], which is
            // written back as b,a,.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + ",");
            }
            // 保存list
            SPUtil.put(getApplicationContext(), "searchOld", sb.toString());

        } else {
            SPUtil.put(getApplicationContext(), "searchOld", searchContent + ",");
        }
    }

    /**
     * 读取搜索历史
     *
     */
    public void readSearchHistory() {
        // Each read replaces listAll rather than adding to it.
        if (listAll.size() > 0) {
            listAll.clear();
        }

        String longhistory = (String) SPUtil.get(getApplicationContext(), "searchOld", "");

        // A missing key yields the empty default, which leaves listAll empty.
        if (!TextUtils.isEmpty(longhistory)) {
            String[] hisArrays = longhistory.split(",");
            for (int i = 0 ; i < hisArrays.length ; i++) {
                listAll.add(new ProductSearchBean().setContent(hisArrays[i]));
            }
        }
    }

}
