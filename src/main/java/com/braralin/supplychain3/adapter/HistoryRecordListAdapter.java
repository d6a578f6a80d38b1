/*
 * Binds history records to a vertical timeline: every row uses one layout, and the row's position
 * decides its connector lines and dot style. Records of type "change" hold JSON arrays of field
 * edits in head and bodyList. Binding parses them into one text line per edit and builds a summary
 * with the company name and the last entry's user name and time. Records of any other type show
 * the bean's platform ID, time and text as they are.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.HistoryRecordListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryRecordListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<HistoryRecordListBean> list;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;

    public HistoryRecordListAdapter(Context context, List<HistoryRecordListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_history_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // Row 0 hides the line below its dot. Every other row shows the line above with the normal
        // dot.
        if (getItemViewType(position) == TYPE_HEADER) {
            itemHolder.tv_bottomLine.setVisibility(View.GONE);
        } else if (getItemViewType(position) == TYPE_BODY) {
            itemHolder.tv_topLine.setVisibility(View.VISIBLE);
            itemHolder.tv_dot.setBackgroundResource(R.drawable.shape_time_line_dot_normal);
        }
        // The last row then overrides that setting: its top line turns INVISIBLE (it keeps its
        // space) and it gets the dot_first drawable. With a single record, row 0 receives both the
        // header and the last-row settings.
        if (position == getItemCount() - 1) {

            itemHolder.tv_topLine.setVisibility(View.INVISIBLE);
            itemHolder.tv_dot.setBackgroundResource(R.drawable.shape_time_line_dot_first);
        }
        HistoryRecordListBean bean = list.get(position);
        itemHolder.tv_dot.setText(bean.getLineNo() + "");
        List<String> headList = new ArrayList<>();
        List<String> bodyList = new ArrayList<>();
        // getType() must not be null. Any other value, including a different case of "change",
        // takes the plain-text branch.
        if (bean.getType().equals("change")) {
            try {
                // Each parsed entry overwrites these two values. The last entry of bodyList wins,
                // or the last entry of head when bodyList is empty.
                String time = "";
                String username = "";
                if (!TextUtils.isEmpty(bean.getHead())) {
                    JSONArray ja = new JSONArray(bean.getHead());
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.optJSONObject(i);
                        username = jo.optString("username");
                        time = jo.optString("time");
                        String columnnameCH = jo.optString("columnnameCH");
                        String originalvalue = jo.optString("originalvalue");
                        String newvalue = jo.optString("newvalue");
                        // Example: a column named qty changed from 1 to 2 gives
                        // "qty[变更前：1，变更后：2]；". The separators inside a line are full-width commas,
                        // which the join step below leaves alone.
                        String oneLine = columnnameCH + "[变更前：" + originalvalue + "，变更后：" + newvalue + "]；";
                        headList.add(oneLine);
                        Log.v("SC3_headList", new Gson().toJson(ja.optJSONObject(i)));

                    }

                }
                if (!TextUtils.isEmpty(bean.getBodyList())) {
                    JSONArray ja = new JSONArray(bean.getBodyList());
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.optJSONObject(i);
                        username = jo.optString("username");
                        time = jo.optString("time");
                        String line_no = jo.optString("line_no");
                        String columnnameCH = jo.optString("columnnameCH");
                        String originalvalue = jo.optString("originalvalue");
                        String newvalue = jo.optString("newvalue");
                        // Body lines add the material line number, so the same column edited on
                        // two lines can be told apart.
                        String oneLine = "--第" + line_no + "条物料：" + columnnameCH + "[变更前：" + originalvalue + "，变更后：" + newvalue + "]；";
                        bodyList.add(oneLine);
                        Log.v("SC3_bodyList", new Gson().toJson(ja.optJSONObject(i)));
                    }

                }
                itemHolder.tv_platform.setText(bean.getCompanyname());
                itemHolder.tv_time.setText(time);
                String heads = new Gson().toJson(headList);
                String bodys = new Gson().toJson(bodyList);
                String headListStr = "";
                String bodyListStr = "";
                if (headList.size() > 0) {
                    // Gson turns the lines into a JSON array, and the substring drops the leading
                    // bracket and the trailing quote-bracket. Example: ["a；","b；"] becomes a；","b；
                    // and then, without quotes and with commas as breaks, a；<newline>b；. Any ASCII
                    // comma inside a value also becomes a break.
                    headListStr = "单头修改内容：" + heads.substring(1, heads.length() - 2).replace("\"", "").replace(",", "\n") + "\n";
                }
                if (bodyList.size() > 0) {
                    bodyListStr = "单身修改内容：" + bodys.substring(1, bodys.length() - 2).replace("\"", "").replace(",", "\n");
                }
                itemHolder.tv_content.setText(bean.getCompanyname() + "：" + username + "修改了我司发起的\n" +
                        "更改内容：\n" +
                        headListStr +
                        bodyListStr
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            itemHolder.tv_platform.setText(bean.getPlatformID());
            itemHolder.tv_time.setText(bean.getTime());
            itemHolder.tv_content.setText(bean.getText());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_platform, tv_time, tv_content, tv_dot;
        private View tv_topLine, tv_bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_platform = (TextView) itemView.findViewById(R.id.tv_platform);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_topLine = itemView.findViewById(R.id.tv_topLine);
            tv_dot = (TextView) itemView.findViewById(R.id.tv_dot);
            tv_bottomLine = itemView.findViewById(R.id.tv_bottomLine);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 counts as the header type, and every other row is the body type.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_BODY;
        }
    }
}
