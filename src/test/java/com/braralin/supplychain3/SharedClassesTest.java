/*
 * Tests the rules shared classes hold: FormulaHelper rounding by the stored digit settings, SOAP
 * request escaping, reading replies into beans, DateUtil parsing and ranges, and encrypted storage
 * of the exchange rate. It also drives real screens: the string picker's result intent, a quote
 * list screen's search against rows inserted directly into the server's Store, and an MVP screen's
 * presenter lifecycle. The class builds on AppTestBase and on SPUtil and Config settings, which
 * several tests set first.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braralin.supplychain3.activity.CommonListStrinActivity;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.AccountListBean;
import com.braralin.supplychain3.bean.CustContactBodyList;
import com.braralin.supplychain3.bean.CustcontactBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp_body.QuoteList.QuoteListActivity;
import com.braralin.supplychain3.mvp_body.serialnolist.SerialNoListActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.mvp_body.serialnolist.SerialNoListPresenter;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvito.webservice.utils.RequestHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import stubserver.Store;

/** Rules of the shared classes that the jobs rest on. */
public class SharedClassesTest extends AppTestBase {

    /** Order lines: amounts, prices and quantities round half up to the digits the login stored. */
    @Test
    public void orderFiguresRoundHalfUpToTheCompanysDigits() {
        // The digit settings come first because the formulas round to them: amounts to 2, prices
        // to 4 and quantities to 3 places in the checks below.
        SPUtil.setAmount_digit("2");
        SPUtil.setPrice_digit("4");
        SPUtil.setQty_digit("3");
        // 3 x 3.335 = 10.005 -> 10.01, then with 13% tax 11.3113 -> 11.31
        assertEquals("11.31", FormulaHelper.getAllAmtUP("3.335", "3", "0.13", ""));
        // 10 × 1.13 = 11.3, padded to the 4 price digits.
        assertEquals("11.3000", FormulaHelper.getTaxPriceUP("10", "0.13"));
        // an unset discount rate is no discount
        assertEquals("15.00", FormulaHelper.getAmountQ("3", "5", ""));
        // 10 × 5 = 50, times the 0.9 discount rate gives 45, shown with 2 amount digits.
        assertEquals("45.00", FormulaHelper.getAmountQ("10", "5", "0.9"));
        // Going back from a tax-included price: 113 / 1.13 = 100, shown with 4 price digits.
        assertEquals("100.0000", FormulaHelper.getUnitPriceTP("113", "0.13"));
    }

    /** A base-currency line with no exchange rate filled in keeps its price in the base currency. */
    @Test
    public void baseCurrencyUnitPriceWithoutExchangeRateIsTheUnitPrice() {
        SPUtil.setPrice_digit("4");
        // With the rate left empty, the 2.5 unit price passes through and is padded to 4 price
        // digits.
        assertEquals("2.5000", FormulaHelper.getSysUnitPrice("2.5", ""));
    }

    /** The SOAP body carries every value XML-escaped, lists as string items. */
    @Test
    public void soapRequestEscapesParameterValues() {
        // A TreeMap puts ids before keyword, and the single contains check below relies on that
        // order.
        Map<String, Object> params = new TreeMap<>();
        params.put("keyword", "A&B <x> \"q\" 'y'");
        params.put("ids", Arrays.asList("1", "2"));
        String xml = RequestHelper.getParameterToXml("GetList", params, false);
        assertTrue(xml, xml.contains("<ids><string>1</string><string>2</string></ids>"
                + "<keyword>A&amp;B &lt;x&gt; &quot;q&quot; &apos;y&apos;</keyword>"));
        assertTrue(xml.contains("<GetList xmlns=\"http://tempuri.org/\">"));
    }

    /** Replies become typed beans: a paged list and the Result wrapper of the newer calls. */
    @Test
    public void repliesReadIntoTheTypesAsked() {
        // The key spellings TotlePage and TotleRecords must match the bean fields exactly, or the
        // counts stay unset.
        String reply = "{\"ResState\":0,\"ResMessage\":\"\",\"TotlePage\":2,\"TotleRecords\":15,"
                + "\"DataList\":[{\"User_ID\":\"u1\",\"CH_Name\":\"张三\"}]}";
        AccountListBean list = GsonUtil.GsonToBean(reply, AccountListBean.class);
        assertEquals(0, list.getResState());
        assertEquals(2, list.getTotlePage());
        assertEquals(15, list.getTotleRecords());
        AccountBean first = list.getDataList().get(0);
        assertEquals("张三", first.getCH_Name());

        // The same reply is read a second time into the generic Result wrapper, with AccountBean
        // as the element type of DataList.
        Result<List<AccountBean>> result = GsonType.fromJsonArray(reply, AccountBean.class);
        assertEquals("u1", result.getDataList().get(0).getUser_ID());

        // a document head goes without its body rows, which are sent under their own key
        CustcontactBean head = new CustcontactBean();
        head.setTrans_no("SO1");
        head.setBodyList(Arrays.asList(new CustContactBodyList()));
        // Head fields are kept and BodyList is dropped by name, even though the list here is
        // non-empty.
        String json = GsonUtil.GsonStringSkip(head, new String[]{"BodyList"}, null);
        assertTrue(json, json.contains("\"trans_no\":\"SO1\"") && !json.contains("BodyList"));
    }

    /** Server dates in their usual forms show as the screens expect; report ranges end where they should. */
    @Test
    public void datesReadAndShowAsTheScreensExpect() {
        // An ISO form with a 'T' and an empty pattern gives the date part as yyyy-MM-dd.
        assertEquals("2019-03-05", DateUtil.getFormatDate("2019-03-05T08:30:00", ""));
        // The slash form with one-digit month, day and hour is read and shown zero-padded in the
        // pattern given.
        assertEquals("2019-03-05 08:30", DateUtil.getFormatDate("2019/3/5 8:30:00", "", "yyyy-MM-dd HH:mm"));
        assertEquals("2019-03-05", DateUtil.getFormatDate("2019-3-5", "yyyy-MM-dd"));
        // A null date yields an empty string rather than an exception.
        assertEquals("", DateUtil.getFormatDate(null, ""));
        // 2019 is not a leap year, so one day after 28 February is 1 March.
        assertEquals("2019-03-01", DateUtil.getDayX("2019-02-28", 1));
        // 1 means the first time is later; the times differ by one minute.
        assertEquals(1, DateUtil.compareDate("2019-03-05 10:00", "2019-03-05 09:59", "yyyy-MM-dd HH:mm"));
        // A negative minute count moves back: 08:00 minus 15 is 07:45.
        assertEquals("2019-03-05 07:45", DateUtil.getTimeByMinute("2019-03-05 08:00", -15, "yyyy-MM-dd HH:mm"));

        // The expected range ends are built from today's calendar, so these checks hold on any day
        // the test runs.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // Setting the day to the month's actual maximum gives the last day of the current month,
        // which argument 1 must return.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(day.format(c.getTime()), DateUtil.getMonthLastDay(1)); // 本月
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 minus one day moves the calendar to the previous month's last day, which argument
        // 0 must return.
        c.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(day.format(c.getTime()), DateUtil.getMonthLastDay(0)); // 上月
        // The calendar is now in the previous month, so its first day is what getMonthFristDay(-1)
        // must return.
        c.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(day.format(c.getTime()), DateUtil.getMonthFristDay(-1));
        // The week's first day, parsed back with an empty pattern, must fall on a Monday.
        assertEquals(Calendar.MONDAY, DateUtil.getStringToCalendar(DateUtil.getWeekFristDay(), "").get(Calendar.DAY_OF_WEEK));
    }

    /** The exchange rate from the login is kept encrypted and read back as stored. */
    @Test
    public void exchangeRateIsStoredEncrypted() throws Exception {
        // Before any rate is stored, the getter gives "0.00".
        assertEquals("0.00", SPUtil.getExchange_rate());
        SPUtil.setExchange_rate("6.8512");
        // The raw stored value under "exchange_rate" must differ from the plain text, while the
        // getter decrypts it back.
        assertNotEquals("6.8512", SPUtil.get(RuntimeEnvironment.getApplication(), "exchange_rate", ""));
        assertEquals("6.8512", SPUtil.getExchange_rate());
    }

    /** The string picker the order, contact and bank-card screens open returns the tapped text and its index. */
    @Test
    public void stringPickerReturnsTheTappedItemAndItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonListStrinActivity.class)
                .putExtra(CommonListStrinActivity.TITLE_NAME_KEY, "发票类型")
                .putExtra(CommonListStrinActivity.LIST_KEY, new ArrayList<>(Arrays.asList("普通发票", "增值税发票")));
        CommonListStrinActivity picker = Robolectric.buildActivity(CommonListStrinActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The tap goes on the item's content view at adapter position 1, the second string.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_itemContent).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("增值税发票", result.getStringExtra("typeName"));
        // The position comes back as the string "1", not as an int extra.
        assertEquals("1", result.getStringExtra("RESULT_POSITION"));
        assertTrue(picker.isFinishing());
    }

    /** The list screens' search bar: a tap on 搜索 searches for what was typed, where the screen leaves that button to the bar. */
    @Test
    public void searchButtonSearchesTheTypedText() throws Exception {
        Config.setHost("service.example");
        // The credentials go under userId and userPwd, matching the user the two quotes are
        // inserted for.
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
        JsonObject head = new JsonObject();
        head.addProperty("customer_id", "C001");
        // The first insert gets a deep copy, so it does not share the head object passed to the
        // second insert.
        Store.get().insert("Quote", head.deepCopy(), new JsonArray(), "10000001");
        // The second quote's trans_no becomes the search text, so only that quote should match.
        String second = Store.s(Store.get().insert("Quote", head, new JsonArray(), "10000001"), "trans_no");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteListActivity.class).putExtra("orderType", "Quote");
        QuoteListActivity list = Robolectric.buildActivity(QuoteListActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // Both inserted quotes must load first; searching for the second number must then narrow
        // the list to one row.
        await(() -> rows.getData().size() == 2);
        ((EditText) list.findViewById(R.id.et_search)).setText(second);
        list.findViewById(R.id.btn_search).performClick();
        await(() -> rows.getData().size() == 1);
    }

    /** An MVP screen gets its presenter from its type arguments, attached while it lives. */
    @Test
    public void mvpScreenHasItsPresenterAttachedWhileItLives() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerialNoListActivity.class)
                .putExtra("part_id", "P1").putExtra("orderType", "CustOrder");
        ActivityController<SerialNoListActivity> controller = Robolectric.buildActivity(SerialNoListActivity.class, intent).setup();
        SerialNoListActivity screen = controller.get();
        // The presenter is read from the screen's mPresenter field once setup has finished.
        SerialNoListPresenter presenter = screen.mPresenter;
        assertFalse(presenter.isDetachView());
        assertSame(screen, presenter.getContext());
        // After the full pause, stop and destroy sequence, the same presenter must report itself
        // detached.
        controller.pause().stop().destroy();
        assertTrue(presenter.isDetachView());
    }
}
