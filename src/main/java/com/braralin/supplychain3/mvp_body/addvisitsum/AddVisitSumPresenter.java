/*
 * Presenter for the visit-summary edit screen. It opens picker screens for the plan, visit type,
 * salesmen, partners, contact and documents, each with its own request code. onActivityResult
 * copies each choice into mBean and the view. Saving posts mBean and the partner ids, then uploads
 * any local attachments under the returned trans_no and reloads the record. mBean, the partner
 * lists, documentList and isUpdateFileSuccess are shared by these calls, so after an insert the
 * upload can only run once the server has returned a trans_no.
 */
package com.braralin.supplychain3.mvp_body.addvisitsum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.DocumentActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.activity.VisitTypeActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustLinkManListBean;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.VisitBean;
import com.braralin.supplychain3.bean.VisitSumDataBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.addcrmbusiness.AddCRMBusinessActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddVisitSumPresenter extends BasePresenterImpl<AddVisitSumContract.View> implements AddVisitSumContract.Presenter {
    /**
     * Request codes let onActivityResult tell the picker screens apart, so the six values must
     * stay distinct from each other.
     */
    private static final int RQ_PLAN = 102;
    private static final int RQ_SALES = 103;
    private static final int RQ_VISIT = 104;
    private static final int RQ_EYEE = 105;
    private static final int RQ_LINKMAN = 106;
    private static final int RQ_DT = 107;
    /**
     * Header record sent as objHeadJson on save or update; requestDetail replaces it with the
     * server copy, so edits made before a reload are lost.
     */
    private SignRecordBean mBean = new SignRecordBean();
    private NetModel mNetModel = new NetModelImpl();
    //本地销售合作伙伴
    private List<String> mPartner_idList = new ArrayList<>();
    /**
     * Rebuilt on every upload call from the attachments that have not yet been submitted; it holds
     * one map per file.
     */
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();
    /**
     * Attachments for this record; an entry whose trans_no is empty has been picked locally and
     * not yet uploaded.
     */
    private List<DocumentBean> documentList = new ArrayList<>();
    //临时保存的销售、协助同事
    private List<EmployeeBean> mSales_list = new ArrayList<>();
    /**
     * Partner accounts handed back to SelectUserActivity so earlier picks show as selected.
     */
    private List<AccountBean> mEyee_list = new ArrayList<>();
    /**
     * Remembers which salesman slot selectSales opened, so the picker result lands in the matching
     * field.
     */
    private int mSalesType;
    /**
     * Set after any successful upload and never reset; gotoDocument uses it to decide whether to
     * pass the local document list.
     */
    private boolean isUpdateFileSuccess;

    /**
     * Replaces the list reference, so the later clear() calls act on the caller's list.
     */
    public void setPartner_idList(List<String> partner_idList) {
        mPartner_idList = partner_idList;
    }

    public void setEyee_list(List<AccountBean> eyee_list) {
        mEyee_list = eyee_list;
    }

    public SignRecordBean getBean() {
        return mBean;
    }

    @Override
    public void selectPlan() {
        // Opens the plan list in select mode with the current customer id; the chosen plan comes
        // back under RQ_PLAN.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CRMSignRecordListActivity.TYPE_SELECT);
        bundle.putString("CUST_ID",mBean.getCustomer_id());
        CommonUtil.gotoActivity((Activity) getContext(), CRMSignRecordListActivity.class, bundle, RQ_PLAN);
    }

    //选择拜访类型
    @Override
    public void selectType() {
        // Single-select visit type list; the result returns with
        // BasicDataListActivity.RESULT_CODE, not RESULT_OK.
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", getClass().getSimpleName());
        bundle2.putBoolean("isSigleSelect", true);
        bundle2.putBoolean("isBack", true);
        CommonUtil.gotoActivity((Activity) getContext(), VisitTypeActivity.class, bundle2, RQ_VISIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The plan's salesmen become BusinessBeans so that setRecodeData treats them as partners.
        // For example, a plan with salesmen A and B ends with partners "A，B".
        if (requestCode == RQ_PLAN && resultCode == Activity.RESULT_OK) {
            SignRecordBean bean = (SignRecordBean) data.getSerializableExtra("bean");
            //计划中的销售人员作为本次协助同事
            List<BusinessBean> list = new ArrayList<>();
            if (CommonUtil.isListEnable(bean.getListEmpOutRecListSalesMan())) {
                for (CRMSignOutBean.PushNoteBean pushNoteBean : bean.getListEmpOutRecListSalesMan()) {
                    String salesman_name = pushNoteBean.getUser_name();
                    String user_id = pushNoteBean.getUser_id();
                    list.add(new BusinessBean(user_id, salesman_name));
                }
            }
            bean.setListSalesman(list);
            setRecodeData(bean);
        } else if (requestCode == RQ_SALES && resultCode == Activity.RESULT_OK) {
            // Only the first picked employee is used, even if the picker returns several.
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list)) {
                EmployeeBean employeeBean = mSales_list.get(0);
                String name = employeeBean.getName();
                String dept_name = employeeBean.getDept_name();
                //同步UI
                mView.reslutSales(employeeBean, mSalesType);
                //传递值
                String employee_id = employeeBean.getEmployee_id();
                // SALES_VISIT fills both the salesman and the department fields, while SALES_ONE
                // and SALES_TWO store only the employee id.
                switch (mSalesType) {
                    case AddVisitSumActivity.SALES_VISIT:
                        //销售人员及其部门
                        mBean.setSalesman(employee_id);
                        mBean.setSalesman_name(name);
                        mBean.setSalesdept(employeeBean.getDept_id());
                        mBean.setDept_name(dept_name);
                        break;
                    case AddVisitSumActivity.SALES_ONE:
                        mBean.setSalesman1(employee_id);
                        break;
                    case AddVisitSumActivity.SALES_TWO:
                        mBean.setSalesman2(employee_id);
                        break;
                    default:
                        break;
                }
            }
        } else if (requestCode == RQ_VISIT && resultCode == BasicDataListActivity.RESULT_CODE) {
            // The picker returns its choice under "selected"; sum_type stores the id and the view
            // shows the name.
            VisitBean visitBean = (VisitBean) data.getSerializableExtra("selected");
            String description = visitBean.getVisit_name();
            mView.resultType(description);
            mBean.setSum_type(visitBean.getVisit_id());
        } else if (RQ_EYEE == requestCode && resultCode == Activity.RESULT_OK) {
            //协助人同事（合作伙伴）
            mEyee_list = (List<AccountBean>) data.getSerializableExtra("list");
            List<String> nameList = new ArrayList<>();
            mPartner_idList.clear();
            for (AccountBean employeeBean : mEyee_list) {
                String id = employeeBean.getUser_ID();
                String name = employeeBean.getUser_Name();
                mPartner_idList.add(id);
                nameList.add(name);
            }
            mView.resultPartner(StringUtil.toListSplit(nameList, "，"));
        } else if (RQ_LINKMAN == requestCode && resultCode == Activity.RESULT_OK) {
            // visit_object takes the contact's customer_id and number takes the contact number;
            // getLinkMan uses the same pair to look the contact up.
            CustLinkManBean custLinkManBean = (CustLinkManBean) data.getSerializableExtra("bean");
            mView.resultLinkMan(custLinkManBean.getLink_man(), custLinkManBean.getDepartment(), custLinkManBean.getJob());
            mBean.setVisit_object(custLinkManBean.getCustomer_id());
            mBean.setNumber(custLinkManBean.getNumber());


        } else if (RQ_DT == requestCode && resultCode == 1000) {
            documentList = (List<DocumentBean>) data.getSerializableExtra("documentList");
            mView.responseDocumentSize(documentList.size());
            // When editing an existing record, new files upload at once. For a new record trans_no
            // is still empty, so requestAddCustAdFilePhone returns and the upload waits for the
            // save.
            boolean isNeedModfyDt = documentList.size() > 0 & mBean != null;
            if (isNeedModfyDt) requestAddCustAdFilePhone(mBean.getTrans_no());
        }
    }

    //接收计划
    public void setRecodeData(SignRecordBean bean) {
        // Copies plan fields into the summary: ptrans_no links back to the plan, and the plan's
        // create time becomes the visit time.
        mView.reslutPlan(bean);
        mBean.setPtrans_no(bean.getTrans_no());
        mBean.setCustomer_id(bean.getCustomer_id());
        mBean.setCustomer_name(bean.getCustomer_name());
        mBean.setVisit_time(bean.getCreate_time());
        mBean.setSum_type(bean.getVisit_id());
        mBean.setNumber(bean.getNumber());
        mBean.setVisit_object(bean.getCustomer_id());
        mView.resultLinkMan(bean.getLink_man(), bean.getLink_man_dept(), bean.getLink_man_job());

        //默认 协助人同事 为计划中接收同事；
        if (CommonUtil.isListEnable(bean.getListSalesman())) {
            List<String> nameList = new ArrayList<>();
            mPartner_idList.clear();
            mEyee_list.clear();
            for (BusinessBean employeeBean : bean.getListSalesman()) {
                String id = employeeBean.getSalesman();
                String name = employeeBean.getSalesman_name();
                mPartner_idList.add(id);
                nameList.add(name);
                mEyee_list.add(new AccountBean(id, name));
            }
            mView.resultPartner(StringUtil.toListSplit(nameList, "，"));
        }
    }

    //客户联系人详细信息
    public void getLinkMan(String number, String customer_id) {
        // Asks for page 0 with page size 1 of CustLinkMan rows that match the number and customer
        // id, so only the first match's department and job reach the view.
        TreeMap<String, Object> objCondition = new TreeMap<>();

        objCondition.put("number", number);
        objCondition.put("customer_id", customer_id);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", 0);
        params.put("orderType", "CustLinkMan");
        params.put("orderByJson", "");
        params.put("PageSize", 1);
        params.put("extendCondiction", "");
        // No request is made once the view has detached.
        if (isDetachView()) return;

        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                CustLinkManListBean bean = GsonUtil.GsonToBean(resultStr, CustLinkManListBean.class);
                List<CustLinkManBean> dataList = bean.getDataList();
                // An empty result leaves the department and job fields unchanged; errors are
                // ignored.
                if (CommonUtil.isListEnable(dataList)) {
                    // 获得部门和岗位
                    CustLinkManBean custLinkManBean = dataList.get(0);
                    String department = custLinkManBean.getDepartment();
                    String job = custLinkManBean.getJob();
                    mView.resultDeptJob(department, job);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
            }
        });
    }

    @Override
    public void selectSales(int type) {
        // The slot is stored before the picker opens, because the result arrives later in
        // onActivityResult.
        mSalesType = type;
        // The first time the picker opens, the current salesman is preselected. Once mSales_list
        // holds a pick, nothing is added.
        if (mSales_list.size() == 0 && !TextUtils.isEmpty(mBean.getSalesman())) {//未作选择前，默认选中当前销售人员；
            EmployeeBean employeeBean = new EmployeeBean();
            employeeBean.setEmployee_id(mBean.getSalesman());
            employeeBean.setName(mBean.getSalesman_name());
            mSales_list.add(employeeBean);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        bundle.putSerializable("list", (Serializable) mSales_list);
        CommonUtil.gotoActivity((Activity) getContext(), SelectEmployeeActivity.class, bundle, RQ_SALES);
    }

    //保存或提交
    private void requestSaveOrUpdate(final boolean isSave) {
        // isSave true inserts and false updates, which is why !isSave is passed. The partner ids
        // are JSON-encoded and then nested again inside objLineListJson under ListSalesman.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objLineListJson = new TreeMap<>();
        objLineListJson.put("ListSalesman", GsonUtil.GsonString(mPartner_idList));
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mBean));
        params.put("objLineListJson", GsonUtil.GsonString(objLineListJson));
        params.put("orderType", "VisitSum");

        // The loading dialog is shown before the detach check and hidden in both callbacks.
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;

        ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate(!isSave, params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // ResState 0 means success; the server message is shown as a toast whatever the
                // outcome.
                if (resCommBean.getResState() == 0) {
                    if (isSave) {
                        EventBusUtil.sendEvent(new Event<>("ec_commom_update", ""));
                        EventBusUtil.sendEvent(new Event<>("ec_crm_plan", ""));
                        // The new trans_no is needed before files can be attached. With no
                        // attachments the detail loads directly; otherwise the upload callback
                        // loads it, so each path ends in one requestDetail.
                        String trans_no = resCommBean.getTrans_No();
                        mView.responseInsertSuccess(trans_no);
                        if (documentList.size() == 0) {
                            //无附件时直接获取详情
                            requestDetail(trans_no);
                        } else {
                            requestAddCustAdFilePhone(trans_no);
                        }
                        // Offered only after an insert, not after an update.
                        showConectBizDialog();
                    } else {
                        // The update path reuses the existing trans_no. The detail reloads only
                        // through the upload callback, so it stays unrefreshed when documentList
                        // is empty.
                        EventBusUtil.sendEvent(new Event<>("ec_commom_update", ""));
                        requestAddCustAdFilePhone(mBean.getTrans_no());
                    }
                }
                ToastUtil.show(getContext(), resCommBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                if (!isDetachView()) NetException.showError(getContext(), t);
            }
        });
    }

    //销售总结，提示是否录入客户商机
    private void showConectBizDialog() {
        // Confirming opens the business entry screen, prefilled with the customer, salesman and
        // department from mBean. It reuses the bundle that already holds the title.
        CommonDialog exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否录入此客户商机");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                bundle.putString("CUST_ID", mBean.getCustomer_id());
                bundle.putString("CUST_NAME", mBean.getCustomer_name());
                bundle.putString("salesId", mBean.getSalesman());
                bundle.putString("salesName", mBean.getSalesman_name());
                bundle.putString("deptId", mBean.getSalesdept());
                bundle.putString("deptName", mBean.getDept_name());
                CommonUtil.gotoActivity(getContext(), AddCRMBusinessActivity.class, bundle);
            }
        });
        exitDialog.show(((Activity) getContext()).getFragmentManager(), "x");
    }


    @Override
    public void requestSave() {
        // Insert path; see requestSaveOrUpdate.
        requestSaveOrUpdate(true);
    }

    @Override
    public void requestUpdate() {
        requestSaveOrUpdate(false);
    }

    @Override
    public void requestDetail(final String trans_no) {
        // An empty trans_no, as on an unsaved record, skips the request and the loading dialog.
        if (TextUtils.isEmpty(trans_no)) return;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", trans_no);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "VisitSum");
        params.put("extendCondiction", "");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;

        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                VisitSumDataBean bean = GsonUtil.GsonToBean(resultStr, VisitSumDataBean.class);
                // A nonzero ResState is routed into onError, so the same code hides the dialog and
                // shows the server message.
                if (bean.getResState() != 0)
                    onError(null, new Exception(bean.getResMessage()));
                else {
                    // The attachments are fetched, then mBean is replaced by the server record, so
                    // a later update sends the server's values.
                    requestGetCustAdFileByPlatID(trans_no);
                    mBean = bean.getDataList();
                    mView.responseDetailSuccess(mBean);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            }
        });
    }

    @Override
    public void selectPartner() {
        Bundle bundle = new Bundle();
        // show_mode 2 is passed along with the current partners for preselection; the result
        // returns under RQ_EYEE.
        bundle.putInt("show_mode", 2);
        bundle.putSerializable("list", (Serializable) mEyee_list);
        CommonUtil.gotoActivity((Activity) getContext(), SelectUserActivity.class, bundle, RQ_EYEE);
    }

    @Override
    public void selectCustLinkMan() {
        Bundle bundle = new Bundle();
        // The customer id and name scope the contact list in select mode; the pick comes back
        // under RQ_LINKMAN.
        bundle.putString("customer_id", mBean.getCustomer_id());
        bundle.putString("customer_name", mBean.getCustomer_name());
        bundle.putBoolean("isSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CustLinkmanListActivity.class, bundle, RQ_LINKMAN);
    }

    /**
     * Returns when there are no attachments or no trans_no. Entries that already carry a trans_no
     * are skipped. line_no is the index in documentList, not in the upload list: for [uploaded,
     * new, new] it sends line_no 1 and 2. Credentials go as userID and password through the
     * execute route.
     */
    public void requestAddCustAdFilePhone(final String transNo) {
        //附件不为空，单号也不为空；
        if (documentList.size() == 0 | TextUtils.isEmpty(transNo)) return;
        //只提交新增的附件
        CustAdFileEntityJsonList.clear();
        for (int i = 0; i < documentList.size(); i++) {
            DocumentBean dBean = documentList.get(i);
            //已经提交的就不管了
            if (!TextUtils.isEmpty(dBean.getTrans_no())) continue;
            TreeMap<String, Object> tm = new TreeMap<>();
            tm.put("line_no", i);
            tm.put("trans_no", transNo);
            tm.put("trans_type", "VisitSum");
            tm.put("file_path", dBean.getRequestFilePath());
            tm.put("drawing_id", "");
            tm.put("or_line_no", 0);
            tm.put("sec_or_line_no", 0);
            CustAdFileEntityJsonList.add(tm);
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddCustAdFile");
        params.put("paramJson", GsonUtil.GsonString(CustAdFileEntityJsonList));
        if (isDetachView()) return;

        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<ResBean>() {
            @Override
            public void onResultBean(ResBean resBean, String jsonStr) {
                // On success the flag is set and the detail reloads; that reload fetches
                // documentList again, so uploaded files now carry a trans_no and are not sent
                // twice.
                if (resBean.getResState() == 0) {
                    isUpdateFileSuccess = true;
                    requestDetail(transNo);
                } else {
                    // On failure the local entries stay in documentList, so the next update or
                    // document return tries them again.
                    ToastUtil.show(getContext(), resBean.getResMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetException.showError(getContext(), t);

            }
        });
    }

    public void requestGetCustAdFileByPlatID(final String transNo) {
        // Looks the files up by the VisitSum type and the trans_no.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("transType", "VisitSum");
        paramsMap.put("transNo", transNo);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetCustAdFileByTypeAndNo");
        params.put("paramJson", GsonUtil.GsonString(paramsMap));

        // Checks mView for null as well as detachment before the request.
        if (mView == null || isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<DocumentListBean>() {
            @Override
            public void onResultBean(DocumentListBean documentListBean, String jsonStr) {
                if (documentListBean.getResState() == 0) {
                    // On success the server list replaces documentList, including any unsent local
                    // entries; failures leave it as it was.
                    documentList = documentListBean.getDataList();
                    mView.responseDocumentSize(documentList.size());
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }


        });
    }

    // 传递bundle
    public void gotoDocument(String mTrans_no, boolean isApprove) {
        // For a new record only local files are passed. For an existing one the screen gets
        // TransNo, TransType and the form name, and "approved" is set to Y when isApprove. Local
        // files are added too unless an upload has already succeeded here.
        Bundle bundle = new Bundle();
        //新增订单的时候直接跳转到文档界面
        if (TextUtils.isEmpty(mTrans_no)) {
            setGotoDtBundle(bundle);
        } else {
            //单据已存在时按单号获取文档
            bundle.putString("TransNo", mTrans_no);
            bundle.putString("TransType", "VisitSum");
            // 获取订单详情的Form名；
            bundle.putString("form", "GetCustAdFileByCustAdFileID");
            if (isApprove) bundle.putString("approved", "Y");
            if (!isUpdateFileSuccess) {
                setGotoDtBundle(bundle);
            } else {
                //直接跳转documentActivity
                CommonUtil.gotoActivity((Activity) getContext(), DocumentActivity.class, bundle, RQ_DT);
            }
        }
    }

    /**
     * Passes only entries whose trans_no is null, so files already saved are left for
     * DocumentActivity to load by TransNo. For example, three files with one saved pass two.
     */
    private void setGotoDtBundle(Bundle bundle) {
        ArrayList<DocumentBean> localList = new ArrayList<>();
        int len = documentList.size();
        for (int i = 0; i < len; i++) {
            DocumentBean bean = documentList.get(i);
            String trans_no = bean.getTrans_no();
            if (trans_no == null) localList.add(bean);
        }
        bundle.putSerializable("documentList", localList);
        CommonUtil.gotoActivity((Activity) getContext(), DocumentActivity.class, bundle, RQ_DT);
    }


}
