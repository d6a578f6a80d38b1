/*
 * Pairs the view and presenter interfaces of the asset detail screen. After a detail load the
 * presenter calls setData, then setBaseData, then at most one set*Detail method, chosen by user
 * type and asset status. Action results reach the view through finishThis, dismissDialog and
 * toFGetPeriodActivity.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.content.Context;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class FDetailContract {
	public static interface View extends BaseView {
        void setBaseData();
        void finishThis();

		 void setAssetsDetail1();
		 void setAssetsDetail2();
		 /**
		  * Receives the asset amount already formatted as text by the presenter.
		  */
		 void setAssetsDetail3(String amount);
		 void setAssetsDetail4(String amount);

		void setFinanceDetail1();
		void setFinanceDetail2();
		void setFinanceDetail3(String repaydate,String amount);
		void setFinanceDetail4(String amount);

		void downAssetsSuccess();
		void dismissDialog();
		void toFGetPeriodActivity();

		void setData(FDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void requestDetailData(String assetid);
		void downAssets(String assetid);
		void askForPayAsset(String amount,String assetid);
		void confirmAsset(String assetid);
		void askForRePayAsset(String assetid,Context con);
		void requestFinancierHome(String mFinancierID, Context con, String companyName);

	}
}
