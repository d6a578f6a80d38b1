/*
 * Binds each task header into an item_task row: topic, overall status, the user's own status,
 * creator, progress, and start and end times. The tab given at construction only decides whether
 * the own-status line is shown. Taps on the row and on its delete button go to the adapter's
 * item-child click listener, and left swipe is turned off on each bind.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.MyButton;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class TaskListAdapter extends BaseQuickAdapter<TaskHeadBean, BaseViewHolder> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    MyButton mTvStatus;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;


    /**
     * Compared only with "抄送给我" in convert; any other value, including empty, keeps the own-status
     * line visible.
     */
    String tab;//当前所在的标签页

    public TaskListAdapter(String tab) {
        super(R.layout.item_task);
        this.tab = tab;
    }

    /**
     * Progress shows finished over executed count, e.g. fin 3 and exec 5 gives "任务进度：3/5". Both
     * dates go through DateUtil as yyyy-MM-dd HH:mm.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {

        //任务主题
        helper.setText(R.id.tv_name, item.getTopic());
        //任务状态
        helper.setText(R.id.tv_status, CommonMethod.getTaskHeadStutas(item.getStatus()));

        //自己的任务状态
        helper.setText(R.id.tv_mystatus, "我的任务状态：" + CommonMethod.getTaskBodyStutas(item.getMy_status()));
        //抄送给我的不需要显示自己的任务状态
        helper.setVisible(R.id.tv_mystatus, !"抄送给我".equals(tab));

        //创建者
        helper.setText(R.id.tv_create, "创建者：" + item.getUser_Name());
        //任务进度
        helper.setText(R.id.tv_progress, "任务进度：" + item.getFin_qty() + "/" + item.getExec_qty());
        //开始时间
        helper.setText(R.id.tv_startTime, "开始时间：" + DateUtil.getFormatDate(item.getStart_date(), "", "yyyy-MM-dd HH:mm"));
        //截止时间
        helper.setText(R.id.tv_endTime, "截止时间：" + DateUtil.getFormatDate(item.getEnd_date(), "", "yyyy-MM-dd HH:mm"));


        // Both ids are registered, so taps arrive as item-child events told apart by view id.
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);

        EasySwipeMenuLayout view = helper.getView(R.id.easySwipeMenuLayout);
        // Applied on every bind, so each reused row view has left swipe disabled.
        view.setCanLeftSwipe(false);
    }
}
