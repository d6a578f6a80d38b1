/*
 * Checks two bean rules. A document head read from a reply carries its lines in BodyList, but is
 * serialized without them. A product line's send status comes from comparing its scanned quantity
 * with its sendable quantity.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedBeansTest {

    /** A document read with its lines is saved with the head alone: the lines travel apart. */
    @Test
    public void orderDetailLinesComeInBodyListAndStayOutOfTheSavedHead() {
        // DataList here is a single head object, not an array, with the lines nested under
        // BodyList.
        String reply = "{\"ResState\":0,\"DataList\":{\"trans_no\":\"SO001\",\"tax_rate\":\"13\",\"User_Name\":\"Ann\","
                + "\"BodyList\":[{\"part_id\":\"P1\"},{\"part_id\":\"P2\"}]},\"Trans_No\":\"SO001\"}";
        UpperOrderHead head = GsonUtil.GsonToBean(reply, ResultOrderDeatilBean.class).getDataList();
        assertEquals(2, head.getBodyList().size());
        assertEquals("P2", head.getBodyList().get(1).getPart_id());
        assertEquals("Ann", head.getUser_Name());

        // Excluding "BodyList" by name drops the lines while keeping the head's other fields; the
        // third argument is passed as null.
        String sent = GsonUtil.GsonStringSkip(head, new String[]{"BodyList"}, null);
        // The serialized string is the assertion message, so a failure shows what would be sent.
        assertFalse(sent, sent.contains("P1"));
        assertTrue(sent, sent.contains("\"trans_no\":\"SO001\"") && sent.contains("\"tax_rate\":\"13\""));
    }

    @Test
    public void scannedQuantityAgainstSendableGivesSendStatus() {
        ProductNewListBean bean = new ProductNewListBean();
        // Old_qty is the sendable 5. A quantity of 3 below it gives status 1, the equal value
        // "5.0" gives 3, and 6 above it gives 2.
        bean.setOld_qty("5");
        bean.setQuantity("3");
        assertEquals(1, bean.getSendStatus());
        bean.setQuantity("5.0");
        // "5.0" against "5" yielding the equal status shows the quantities are compared as
        // numbers, not as text.
        assertEquals(3, bean.getSendStatus());
        bean.setQuantity("6");
        assertEquals(2, bean.getSendStatus());
    }
}
