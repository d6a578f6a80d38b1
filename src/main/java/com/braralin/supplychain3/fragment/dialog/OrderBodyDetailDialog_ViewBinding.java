/*
 * Binds the views of an order-line detail layout into the fields of an OrderBodyDetailDialog and
 * sends clicks on eight of them to its single onViewClicked method, using ButterKnife's Utils
 * lookups. The constructor finds each view by resource id under the given source view. It keeps
 * the clickable views in private fields of its own. unbind can be called once; it clears every
 * field it set on the dialog and detaches the listeners it added. Calling it again throws.
 */
package com.braralin.supplychain3.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyEditText;
import com.braralin.supplychain3.widget.QtyView;

public class OrderBodyDetailDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields this binding fills. It becomes null in unbind, and that is how a
   * second unbind call is detected.
   */
  private OrderBodyDetailDialog target;

  /**
   * These eight references hold the views that were given click listeners. They sit apart from the
   * dialog's own fields, so unbind can still reach the views to remove listeners after it has
   * nulled the dialog's fields.
   */
  private View viewLlPreDate;
  private View viewEtLotNo;
  private View viewBtnSendMsg;
  private View viewBtnConfirm;
  private View viewLlLotNo;
  private View viewLlSerialNo;
  private View viewLlLocation;
  private View viewIbClose;

  /**
   * Must run on the UI thread. Every id is searched under source. A missing id, or a view of the
   * wrong type, makes the lookup throw an IllegalStateException whose message includes the quoted
   * field description. A layout lacking any of these ids therefore fails here, at bind time, not
   * later with a null field.
   */
  @UiThread
  public OrderBodyDetailDialog_ViewBinding(final OrderBodyDetailDialog target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one is found untyped, cast into the
    // dialog's field, saved in a private reference, and then given its listener.
    View view;
    target.mTvPartDescription = Utils.findRequiredViewAsType(source, R.id.tv_part_description, "field 'mTvPartDescription'", TextView.class);
    target.mTvPartId = Utils.findRequiredViewAsType(source, R.id.tv_part_id, "field 'mTvPartId'", TextView.class);
    target.mTvPartSpecification = Utils.findRequiredViewAsType(source, R.id.tv_part_specification, "field 'mTvPartSpecification'", TextView.class);
    target.mIvDrawingFile = Utils.findRequiredViewAsType(source, R.id.iv_drawing_file, "field 'mIvDrawingFile'", ImageView.class);
    target.mTvUpperNo = Utils.findRequiredViewAsType(source, R.id.tv_upper_no, "field 'mTvUpperNo'", TextView.class);
    target.mTvCustomerOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_no, "field 'mTvCustomerOrderNo'", TextView.class);
    target.mQtyView = Utils.findRequiredViewAsType(source, R.id.qty_view, "field 'mQtyView'", QtyView.class);
    target.mEtUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'mEtUnitPrice'", MyEditText.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'mTvTaxRate'", TextView.class);
    target.mTvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'mTvExchangeRate'", TextView.class);
    target.mLlTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'mLlTax'", LinearLayout.class);
    target.mEtTaxPrice = Utils.findRequiredViewAsType(source, R.id.et_tax_price, "field 'mEtTaxPrice'", MyEditText.class);
    target.mTvAllAmt = Utils.findRequiredViewAsType(source, R.id.tv_all_amt, "field 'mTvAllAmt'", TextView.class);
    target.mLlTaxPrice = Utils.findRequiredViewAsType(source, R.id.ll_tax_price, "field 'mLlTaxPrice'", LinearLayout.class);
    target.mTvPreDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_pre_date_label, "field 'mTvPreDateLabel'", TextView.class);
    target.mTvPreDate = Utils.findRequiredViewAsType(source, R.id.tv_pre_date, "field 'mTvPreDate'", TextView.class);
    // Lookup and cast are split for clickable views so the same View object can be stored twice:
    // once in the typed field and once in the untyped private reference. The description names
    // both the field and the method, so a failure reports both.
    view = Utils.findRequiredView(source, R.id.ll_pre_date, "field 'mLlPreDate' and method 'onViewClicked'");
    target.mLlPreDate = Utils.castView(view, R.id.ll_pre_date, "field 'mLlPreDate'", LinearLayout.class);
    viewLlPreDate = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its shared reset
    // has run on the main thread. This stops a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to this same method. It receives the clicked view as p0 and
        // must use that view's id to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Although this is an EditText field, it also gets a click listener. A tap on it goes to
    // onViewClicked in the same way as the row containers.
    view = Utils.findRequiredView(source, R.id.et_lot_no, "field 'mEtLotNo' and method 'onViewClicked'");
    target.mEtLotNo = Utils.castView(view, R.id.et_lot_no, "field 'mEtLotNo'", EditText.class);
    viewEtLotNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display and input views get no listener. For them, one typed lookup into the field is
    // enough, and unbind only has to null the field.
    target.mTvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'mTvSerialNo'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'mBtnSendMsg' and method 'onViewClicked'");
    target.mBtnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'mBtnSendMsg'", Button.class);
    viewBtnSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlUpperNo = Utils.findRequiredViewAsType(source, R.id.ll_upper_no, "field 'mLlUpperNo'", LinearLayout.class);
    target.mLlCustomerOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_customer_order_no, "field 'mLlCustomerOrderNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lot_no, "field 'mLlLotNo' and method 'onViewClicked'");
    target.mLlLotNo = Utils.castView(view, R.id.ll_lot_no, "field 'mLlLotNo'", LinearLayout.class);
    viewLlLotNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serial_no, "field 'mLlSerialNo' and method 'onViewClicked'");
    target.mLlSerialNo = Utils.castView(view, R.id.ll_serial_no, "field 'mLlSerialNo'", LinearLayout.class);
    viewLlSerialNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDiscAmt = Utils.findRequiredViewAsType(source, R.id.et_disc_amt, "field 'mEtDiscAmt'", MyEditText.class);
    target.mTvArpAmtLabel = Utils.findRequiredViewAsType(source, R.id.tv_arp_amt_label, "field 'mTvArpAmtLabel'", TextView.class);
    target.mTvArpAmt = Utils.findRequiredViewAsType(source, R.id.tv_arp_amt, "field 'mTvArpAmt'", TextView.class);
    target.mLlDiscAmt = Utils.findRequiredViewAsType(source, R.id.ll_disc_amt, "field 'mLlDiscAmt'", LinearLayout.class);
    target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", MyEditText.class);
    target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", MyEditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", MyEditText.class);
    target.mLlMaxminQty = Utils.findRequiredViewAsType(source, R.id.ll_maxminQty, "field 'mLlMaxminQty'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.mTvLocationLabel = Utils.findRequiredViewAsType(source, R.id.tv_location_label, "field 'mTvLocationLabel'", TextView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnDescr = Utils.findRequiredViewAsType(source, R.id.tv_en_descr, "field 'mTvEnDescr'", TextView.class);
    // Last of the eight clickable views; like the others, its listener must be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onViewClicked'");
    target.mIbClose = Utils.castView(view, R.id.ib_close, "field 'mIbClose'", ImageButton.class);
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBodyDetailDialog target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops holding the dialog and any later call
    // fails the check above.
    this.target = null;

    // Nulling each field drops the dialog's references to views in the bound layout, so the dialog
    // no longer keeps that layout alive. Any dialog code that touches these fields after unbind
    // will see null.
    target.mTvPartDescription = null;
    target.mTvPartId = null;
    target.mTvPartSpecification = null;
    target.mIvDrawingFile = null;
    target.mTvUpperNo = null;
    target.mTvCustomerOrderNo = null;
    target.mQtyView = null;
    target.mEtUnitPrice = null;
    target.mTvAmount = null;
    target.mTvTaxRate = null;
    target.mTvExchangeRate = null;
    target.mLlTax = null;
    target.mEtTaxPrice = null;
    target.mTvAllAmt = null;
    target.mLlTaxPrice = null;
    target.mTvPreDateLabel = null;
    target.mTvPreDate = null;
    target.mLlPreDate = null;
    target.mEtLotNo = null;
    target.mTvSerialNo = null;
    target.mEtRemark = null;
    target.mBtnSendMsg = null;
    target.mBtnConfirm = null;
    target.mLlUpperNo = null;
    target.mLlCustomerOrderNo = null;
    target.mLlLotNo = null;
    target.mLlSerialNo = null;
    target.mEtDiscAmt = null;
    target.mTvArpAmtLabel = null;
    target.mTvArpAmt = null;
    target.mLlDiscAmt = null;
    target.mEtMin = null;
    target.mEtMax = null;
    target.mEtDiscount = null;
    target.mLlMaxminQty = null;
    target.ll_price = null;
    target.ll_discount = null;
    target.mTvLocationLabel = null;
    target.mTvLocationName = null;
    target.mLlLocation = null;
    target.mTvEnDescr = null;
    target.mIbClose = null;

    // Listeners are removed through the private references, because the dialog's matching fields
    // were nulled just above. Clearing each listener breaks the path from the view back to the
    // dialog through the anonymous listener's captured target.
    viewLlPreDate.setOnClickListener(null);
    viewLlPreDate = null;
    viewEtLotNo.setOnClickListener(null);
    viewEtLotNo = null;
    viewBtnSendMsg.setOnClickListener(null);
    viewBtnSendMsg = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLlLotNo.setOnClickListener(null);
    viewLlLotNo = null;
    viewLlSerialNo.setOnClickListener(null);
    viewLlSerialNo = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    // After this pair of lines, every reference this binding held is null, so the object keeps
    // nothing from the dialog or its views.
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
  }
}
