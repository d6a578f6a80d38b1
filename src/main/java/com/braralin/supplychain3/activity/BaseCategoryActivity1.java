/*
 * Abstract base screen for a category tree, built on ButterKnife view binding and ApiHelper string
 * callbacks instead of SOAP plus handler messages. onCreate binds the views, then runs initData
 * (mode, order type, title), the subclass's initView, and initSelectView. The selector's
 * DataProvider stores its receiver and calls requestGetList. On resState 0, the callback passes
 * the raw JSON to requestGetListSuccess, which wraps each item and answers that receiver. Adding,
 * editing and deleting (after a confirm dialog) are left to subclasses, and a tapped item is
 * returned with RESULT_OK.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.CategoryBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.quavivio.DataProvider;
import com.quavivio.ISelectAble;
import com.quavivio.RecyclerClickInterface;
import com.quavivio.RecyclerCustomerSelector;
import com.quavivio.SelectedListener;
import com.evvito.webservice.callback.CallBackString;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类别
 */
public abstract class BaseCategoryActivity1<L extends BasicDataListBean, T extends CategoryBean> extends BaseActivity {


    private RecyclerCustomerSelector selector;
    private boolean isSelectMode;
    /**
     * Intent extra key that initData reads to decide between picking and editing.
     */
    public static final String IS_SELECT_MODE = "isSelectMode";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.btn_right1)
    TextView btnRight1;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_arrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.cb_flash)
    CheckBox cbFlash;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private DataProvider.DataReceiver dataReceiver;
    /**
     * Taken once from setOrderType in initData and sent as orderType on every list request.
     */
    private String mOrderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productcategory_list);
        // Binding must come before initData, which sets btnRight and tvTitle.
        ButterKnife.bind(this);
        initData();
        initView();
        initSelectView();
    }


    /**
     * 初始化多级View
     */
    public void initSelectView() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        selector = new RecyclerCustomerSelector(this);
        selector.setSwipeItem(!isSelectMode);
        selector.setSelectMode(isSelectMode);

        // Captured once per selector, so every level loaded by this instance uses the same keyword
        // until a search builds a new one.
        final String etsearch = etSearch.getText().toString().trim();

        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int tabId, ISelectAble selectAble, DataReceiver dataReceiver) {

                BaseCategoryActivity1.this.dataReceiver = dataReceiver;
                // -1 is the top level and is sent as "getNull"; deeper levels pass the tapped
                // parent's id.
                if (tabId == -1) {
                    requestGetList(0, "", true, etsearch, mOrderType);
                } else {
                    if (selectAble != null) {
                        T bean = (T) selectAble.getArg();
                        requestGetList(0, bean.getId(), false, etsearch, mOrderType);
                    } else {
                        // A missing parent answers the level with null right away instead of
                        // requesting.
                        dataReceiver.send(null);
                    }
                }
            }
        });

        //选择回调
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onNotDeepSelected(ArrayList<ISelectAble> selectAble) {
            }
        });

        //点击回调
        selector.setClickInterface(new RecyclerClickInterface() {
            @Override
            public void clickPosition(int i, ISelectAble iSelectAble) {

            }

            @Override
            public void clickItem(int i, ISelectAble iSelectAble) {
                T locationListBean = (T) iSelectAble.getArg();
                resultActivity(locationListBean);
            }

            @Override
            public void clickDelete(int i, final ISelectAble iSelectAble) {
                final T bean = (T) iSelectAble.getArg();
                // Deleting asks first: only onConfirm calls onDeleteAction, and the removal and
                // any reload are up to the subclass.
                CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {//点击确定
                        onDeleteAction(bean);
                    }
                });
            }

            @Override
            public void clickEdit(int i, ISelectAble iSelectAble) {
                T bean = (T) iSelectAble.getArg();
                gotoEditActivity(bean);
            }
        });

        // Clearing the frame before adding keeps only the newest selector's view on screen.
        frameLayout.removeAllViews();
        frameLayout.addView(selector.getView());
    }

    public abstract void gotoEditActivity(T bean);

    public abstract void initView();

    public abstract void onDeleteAction(T bean);

    public abstract String setOrderType();

    private void initData() {
        isSelectMode = getIntent().getBooleanExtra(IS_SELECT_MODE, false);
        mOrderType = setOrderType();

        if (isSelectMode) {
            // In pick mode the add button is hidden, so gotoAddActivity is reachable only in the
            // editable list.
            btnRight.setVisibility(View.GONE);
            ViewUtils.setText(tvTitle, getSelectTitleName());
        } else {
            btnRight.setVisibility(View.VISIBLE);
            ViewUtils.setText(tvTitle, getNormalTitleName());
        }
    }

    public abstract String getSelectTitleName();


    @Override
    public void handlerMessage(Message msg) {
    }

    public abstract String getNormalTitleName();

    /**
     * ButterKnife wires these three ids to onClick; search rebuilds the selector so the current
     * text becomes its keyword.
     */
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                gotoAddActivity();
                break;
            case R.id.btn_search:
                initSelectView();
                break;
            default:
                break;
        }
    }

    public abstract void gotoAddActivity();


    public abstract void setIdAndName(T bean);

    /**
     * Uses RESULT_OK, unlike BaseCategoryActivity, which returns its own code 951.
     */
    private void resultActivity(T bean) {
        Intent intent = new Intent();
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getName());
        // The caller reads the "id" and "name" extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void requestGetListSuccess(String resultStr) {
        Type sType = getClass().getGenericSuperclass();
        // Same rule as the SOAP version: L comes from the direct subclass's type arguments.
        Class<L> mVClass = (Class<L>) ((ParameterizedType) sType).getActualTypeArguments()[0];
        L basicDataListBean = GsonUtil.GsonToBean(resultStr, mVClass);
        final List<T> dataList = basicDataListBean.getDataList();
        if (CommonUtil.isListEnable(dataList)) {
            final ArrayList<ISelectAble> resultdata = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                final T item = dataList.get(i);
                // Filled before wrapping so each item's getName returns the value the subclass
                // set.
                setIdAndName(item);
                final int finalI = i;
                resultdata.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return item.getName();
                    }

                    @Override
                    public int getId() {
                        // The list index stands in as the selector id; the category's own id stays
                        // on the bean behind getArg.
                        return finalI;
                    }

                    @Override
                    public Object getArg() {
                        return item;
                    }
                });
            }
            dataReceiver.send(resultdata);
        } else {
            // An empty or rejected list answers with null so the selector still gets a reply.
            dataReceiver.send(null);
        }
    }

    /**
     * 获取类别列表
     */
    public void requestGetList(int tabPosition, String parentId, boolean isParent, String keyword, String folderTypeId) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        String objCondition;
        TreeMap<String, Object> params1 = new TreeMap<>();
        params1.put("parent_id", isParent ? "getNull" : parentId);
        params1.put("keyword", keyword);
        objCondition = GsonUtil.GsonString(params1);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", objCondition);
        params.put("PageIndex", -1);
        params.put("PageSize", -1);
        params.put("orderType", folderTypeId);
        params.put("orderByJson", "");
        params.put("extendCondiction", "");
        LoadingDialog.getInstance().show(BaseCategoryActivity1.this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String t) {
                LoadingDialog.getInstance().hide();
                // The reply is parsed twice: once here for the state and message, then again as L
                // inside requestGetListSuccess.
                ResCommBean resCommBean = GsonUtil.GsonToBean(t, ResCommBean.class);
                // Any other state shows a message and answers the waiting level with no data.
                if (resCommBean.getResState() == 0) {//成功
                    requestGetListSuccess(t);
                } else {
                    ToastUtil.show(BaseCategoryActivity1.this, resCommBean.getResMessage());
                    dataReceiver.send(null);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                // Errors hide the dialog and show the error.
                NetException.showError(BaseCategoryActivity1.this, t);
            }
        });

    }

    public void requestDelete(String id) {
    }
}
