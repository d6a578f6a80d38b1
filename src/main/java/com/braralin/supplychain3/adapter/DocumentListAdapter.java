/*
 * Lists uploaded documents in rows that can slide open to show a delete control. Each holder that
 * is created is remembered, so openItemAnimation and closeItemAnimation can animate all existing
 * rows at once. itemState makes rows bound later snap to the same open or closed state. Each bind
 * stores the row position in the tags of the delete icon, image and state button and points all
 * three at this adapter's onClick, which forwards the view and position to the IItemClick2
 * callback; setiItemClick must be called before any of them is tapped.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.callback.IItemClick2;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.SlideRelativeLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<DocumentBean> mList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * 每条条目的滑动事件
     */
    private List<DocumentListAdapter.ViewHolder> viewHolders = new ArrayList<>();
    private static final int NORMAL = 1000;
    private static final int SLIDE = 2000;
    /**
     * Holds NORMAL or SLIDE. onBindViewHolder applies it without animation, and only
     * openItemAnimation and closeItemAnimation change it.
     */
    private int itemState = NORMAL;
    private IItemClick2 iItemClick;

    /**
     * When false, taps on the state button are ignored; delete and image taps still go through.
     */
    private boolean canClick = true;

    private DisplayImageOptions options;

    public void setiItemClick(IItemClick2 iItemClick) {
        this.iItemClick = iItemClick;
    }

    public DocumentListAdapter(Context context, List<DocumentBean> list) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        options = ImageLoaderUtil.initOption(2);
        // A null list becomes an empty one, so counting and binding need no null checks. A
        // non-null list is used as it is, so removeItem and getResource act on the caller's list.
        mList = list == null ? new ArrayList<DocumentBean>() : list;
    }

    public void setCanClick(boolean canClick){
        this.canClick = canClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DocumentListAdapter.ViewHolder viewHolder = new DocumentListAdapter.ViewHolder(inflater.inflate(R.layout.item_upload_list, parent, false));
        // Kept so the bulk open and close calls can reach rows that are already on screen.
        viewHolders.add(viewHolder);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DocumentBean documentBean = mList.get(position);
        DocumentListAdapter.ViewHolder mHolder = (DocumentListAdapter.ViewHolder) holder;
        // A null entry skips content and listener binding; only the slide state below is applied.
        if (documentBean != null) {
            String url = "";
            String createTime = documentBean.getCreate_time();
            // A document with a trans_no is shown from the server image base with its create_time.
            // One without a trans_no is shown from the local base and stamped with the current
            // system date instead.
            if(!"".equals(documentBean.getTrans_no()) && null != documentBean.getTrans_no()  ){
                url = Config.ImgUrlIP;
            }else{
                url = Config.ImgUrlLocal;
                createTime = DateUtil.getSystemDate();
            }

            // The full image address is the chosen base followed by file_path.
            ImageLoaderUtil.showImage(url + documentBean.getFile_path(), mHolder.iv_image, options);
            mHolder.tv_name.setText(documentBean.getDocument_name());
            mHolder.tv_date.setText(createTime);
            mHolder.tv_size.setText(documentBean.getFilesizes());
            mHolder.btn_state.setText(documentBean.getState());

            // The tags carry the bound position so the shared onClick can tell which row was
            // tapped.
            mHolder.iv_delete.setTag(position);
            mHolder.btn_state.setTag(position);
            mHolder.iv_image.setTag(position);

            mHolder.iv_delete.setOnClickListener(this);
            mHolder.btn_state.setOnClickListener(this);
            mHolder.iv_image.setOnClickListener(this);
        }

        // Sets the row's slide state directly, without animation, so rows bound after a bulk open
        // or close match the others.
        switch (itemState) {
            case NORMAL:
                mHolder.rl_item.close();
                break;
            case SLIDE:
                mHolder.rl_item.open();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 方法外部调用，打开条目的动画
     */
    public void openItemAnimation() {
        itemState = SLIDE;
        for (DocumentListAdapter.ViewHolder holder : viewHolders) {
            holder.openItemAnimation();
        }
    }

    /**
     * 方法外部调用，关闭条目的动画
     */
    public void closeItemAnimation() {
        itemState = NORMAL;
        for (DocumentListAdapter.ViewHolder holder : viewHolders) {
            holder.closeItemAnimation();
        }
    }

    /**
     * 删除一条数据
     *
     * @param position
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed slot to the end so the position tags are updated. Example: with
        // 4 items, removing position 1 leaves 3, and 3 - 1 = 2 rows (positions 1 and 2) are
        // refreshed.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * 获取资源
     *
     * @return
     */
    public List<DocumentBean> getResource() {
        return mList;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and unboxes the tag set during binding back to the position.
        switch (v.getId()) {
            case R.id.iv_delete:
                iItemClick.onItemClick(v,(int)v.getTag());
                break;
            case R.id.iv_image:
                iItemClick.onItemClick(v, (int) v.getTag());
                break;
            case R.id.btn_state:
                if(canClick){
                    iItemClick.onItemClick(v,(int)v.getTag());
                }
                break;
        }
    }


    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_image;
        private TextView tv_name;
        private TextView tv_date;
        private TextView tv_size;
        private TextView btn_state;
        private SlideRelativeLayout rl_item;
        private ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            btn_state = (TextView) itemView.findViewById(R.id.btn_state);
            rl_item = (SlideRelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        void openItemAnimation(){
            rl_item.openAnimation();
        }

        void closeItemAnimation(){
            rl_item.closeAnimation();
        }

    }



}
