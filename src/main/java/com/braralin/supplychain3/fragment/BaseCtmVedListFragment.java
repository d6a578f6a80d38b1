/*
 * Runs a paged, searchable list of invite records and sends an invite for a chosen row. Subclasses
 * supply the adapter, the search conditions and the invite parameters. This class builds a TreeMap
 * of parameters, runs the InviteAndRegisteJD or SendInviteByMobile SOAP call on the app's thread
 * pool, and handles the reply in handlerMessage by its what code. pageIndex is shared state: every
 * refresh path (search button, Enter key, swipe, retry) rewinds it to 0 so the reply replaces the
 * rows. Load-more advances it and appends. Tapping a row opens a confirm popup that sends the
 * invite.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BaseCtmVedFragmentAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.InviteCustVendorListBean;
import com.braralin.supplychain3.bean.InviteProcessBean;
import com.braralin.supplychain3.bean.SendInviteBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 客户
 */
public abstract class BaseCtmVedListFragment<T extends BasicDataBean, V extends BasicDataListBean, U extends BaseCtmVedFragmentAdapter> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommonListAction, View.OnKeyListener {
    /**
     * Message codes: what_init replaces the list, what_more appends to it, and the third carries
     * the invite reply.
     */
    static final int what_init = 0x01;
    static final int what_more = 0x02;
    static final int what_requestSendInviteByMobile = 0x03;
    MultipleStatusView mMultipleStatusView;
    private View rootView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private U adapter;
    /**
     * Zero-based page sent to the server; the last page is the one where pageIndex + 1 equals the
     * reported total.
     */
    private int pageIndex = 0;
    /**
     * Shared with the adapter that setAdapter builds in initView, so it is cleared and filled in
     * place rather than reassigned.
     */
    private List<T> list = new ArrayList<>();
    /**
     * The status view's retry button restarts from the first page, the same as a pull refresh.
     */
    private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pullRefresh();
        }
    };

    private EditText et_search;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customerlist, container, false);
        initView();
        pullRefresh();
        return rootView;
    }

    /**
     * Shared entry for every refresh trigger: it hides the keyboard, rewinds to page 0 and
     * requests with what_init so the reply clears the old rows.
     */
    private void pullRefresh() {
        KeyBoardUtils.closeKeyboard(getActivity(), et_search);
        pageIndex = 0;
        requestGetList(what_init, true);
    }

    private void initView() {
        rootView.findViewById(R.id.btn_search).setOnClickListener(this);
        et_search = rootView.findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);

        mMultipleStatusView = rootView.findViewById(R.id.main_multiplestatusview);
        mMultipleStatusView.setOnRetryClickListener(onRetryClickListener);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = setAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListAction(this);


    }

    /**
     * Reads the search box and pageIndex on the calling thread, then runs the blocking SOAP call
     * on the app's pool. The what code passed in is the one handlerMessage switches on. PageSize
     * is fixed at 10.
     */
    public void requestGetList(int what, boolean isShowLoad) {


        if (isShowLoad) {
            mMultipleStatusView.showLoading();
        }

        // TreeMap keeps the parameters ordered by key name; subclasses add their filters through
        // setConditionParams.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfoStr", SPUtil.getUserInfo());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        setConditionParams(params, getText(et_search));

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "InviteAndRegisteJD", params, "单据列表", 60000);

                sendMessage(what, result);
            }
        });
    }

    protected abstract void setConditionParams(TreeMap<String, Object> params, String et_search);

    /**
     * 请求邀请
     */
    protected abstract void setSendInviteParams(T bean, TreeMap<String, Object> params);

    /**
     * Called once from initView; the returned adapter must wrap the given list.
     */
    protected abstract U setAdapter(List<T> list);


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {

            case what_init:
                responseResult(msg.what, (SoapObject) msg.obj, msg.arg1);
                break;
            case what_more:
                responseResult(msg.what, (SoapObject) msg.obj, msg.arg1);
                break;
            case what_requestSendInviteByMobile:
                responseSendInviteByMobile((SoapObject) msg.obj);
                break;
        }
    }

    private void responseResult(int what, SoapObject result, int position) {
        try {
            // The refresh spinner is stopped first, so it ends whatever the outcome, including an
            // exception.
            swipeRefreshLayout.setRefreshing(false);

            if (result != null) {
                String jsonStr = result.getProperty(0).toString();

                //解析泛型
                Type sType = getClass().getGenericSuperclass();
                // Reads the superclass's second type argument. A subclass must therefore extend
                // this class directly with concrete type arguments, or the cast throws and the
                // catch shows the error state.
                Class c = (Class<V>) ((ParameterizedType) sType).getActualTypeArguments()[1];

                InviteProcessBean inviteProcessBean = GsonUtil.GsonToBean(jsonStr, InviteProcessBean.class);

                InviteCustVendorListBean bean = inviteProcessBean.getData();

                if (inviteProcessBean.isSuccess()) {

                    List<T> dataList = (List<T>) bean.getDataList();

                    if (CommonUtil.isListEnable(dataList)) {
                        mMultipleStatusView.showContent();
                    } else {
                        mMultipleStatusView.showEmpty();
                    }
                    // A first-page reply drops the old rows and re-enables load-more before
                    // appending.
                    if (what == what_init) {
                        list.clear();
                        adapter.isLoadMore = true;
                    }

                    list.addAll(dataList);


                    // With pageIndex 2 and totlePage 3 this is the last page, so load-more is
                    // switched off. A total of 0 switches it off too. The non-short-circuit |
                    // gives the same result as ||.
                    boolean isLastPage = (pageIndex + 1 == bean.getTotlePage());
                    boolean isEmptyPage = (bean.getTotlePage() == 0);
                    if (isLastPage | isEmptyPage) {
                        adapter.isLoadMore = false;
                    }
                    adapter.isLoadMoreOk = true;

                    adapter.notifyDataSetChanged();
                } else {
                    // A reply with success false shows the server's message. A null result or any
                    // exception while parsing also ends in the error state.
                    ToastUtil.show(getActivity(), inviteProcessBean.getMsg());
                    mMultipleStatusView.showError();
                }
            } else {
                mMultipleStatusView.showError();
            }
        } catch (Exception e) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                pullRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pullRefresh();
    }

    @Override
    public void onItemClick(final int position) {

        // Only the popup's confirm button sends the invite; cancel just closes it.
        PopupUtil.showSmallCenter(getActivity(), R.layout.pop_inv, new PopupUtil.ShowListener() {
            @Override
            public void onShow(View view, final PopupWindow popupWindow) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });

                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // position is looked up in list at confirm time, so a refresh in between
                        // would pick whatever row then sits there.
                        requestSendInviteByMobile(list.get(position));
                    }
                });

            }
        });
    }

    /**
     * 加载更多
     *
     * @param isLoadError false:加载下一页，true:失败后重试当前页
     */
    @Override
    public void onLoadMore(boolean isLoadError) {
        // Without an error the next page is requested. After an error pageIndex is left as is, so
        // the same page is fetched again. No loading view is shown, since rows are already on
        // screen.
        if (!isLoadError) {
            pageIndex++;
        }
        requestGetList(what_more, false);
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Only the key-down half of Enter refreshes, so one press searches once. Returning
                // false lets the EditText handle the key as well.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    pullRefresh();
                }
                break;
        }
        return false;
    }


    /**
     * 请求邀请
     */
    private void requestSendInviteByMobile(T t) {

        // responseSendInviteByMobile hides this dialog before anything else, so every outcome
        // closes it.
        LoadingDialog.getInstance().show(getActivity(), "正在加载...", false);

        final TreeMap<String, Object> params = new TreeMap<>();

        // The inviter is put first and setSendInviteParams runs after it, so a subclass putting
        // the same key would replace it.
        params.put("strInviter", SPUtil.getPlatformID());
        setSendInviteParams(t, params);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SendInviteByMobile", params, "通过手机号邀请", 15000);

                sendMessage(what_requestSendInviteByMobile, result);
            }
        });
    }


    private void responseSendInviteByMobile(SoapObject result) {
        LoadingDialog.getInstance().hide();

        try {
            if (result != null) {
                String jsonStr = result.getProperty(0).toString();
                SendInviteBean sendInviteBean = GsonUtil.GsonToBean(jsonStr, SendInviteBean.class);

                if (sendInviteBean.isSuccess()) {
                    ToastUtil.show(getActivity(), "发送成功");
                } else {
                    ToastUtil.show(getActivity(), sendInviteBean.getMsg());
                }

            } else {
                // A null result or a parse failure is both reported as a network error.
                ToastUtil.showNetWorkErrer(getActivity());
            }
        } catch (Exception e) {
            ToastUtil.showNetWorkErrer(getActivity());
        }

    }
}
