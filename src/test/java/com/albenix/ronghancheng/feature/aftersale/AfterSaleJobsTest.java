/*
 * Drives after-sale requests through the screens and AppRunner's server. completedOrder makes an
 * order and moves it through paid, shipped and completed. Each screen is then started from the
 * intent the one before it queued, and AppRunner.post queries check that the server saw each step.
 * The second test submits its request straight to the API and moves it with setRmaStatus, so only
 * the status screen and the list are driven. applyingPage opens a new AfterSaleActivity on each
 * call, so its list is loaded afresh. The last test binds AfterSaleChildAda rows by hand to check
 * that a reused row is reset.
 */
package com.albenix.ronghancheng.feature.aftersale;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.findText;
import static com.albenix.ronghancheng.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.aftersale.ada.AfterSaleChildAda;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.albenix.ronghancheng.feature.aftersale.frag.AfterSaleCompleteFragment;
import com.albenix.ronghancheng.feature.aftersale.frag.AfterSaleFragment;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

/** Jobs 33–34 of jobs.md: apply for after-sale service on a completed order and follow the request up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AfterSaleJobsTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        AppRunner.freshEventBus();
    }

    @Test
    public void applyForAReturnWithReasonAndPhotoThenFollowItUp() throws IOException {
        AppRunner.login("13900030011");
        int sysNo = completedOrder(1021, 2);
        AfterSaleActivity afterSale = AppRunner.start(AfterSaleActivity.class, new Intent());
        // The order list fills in after the screen starts; its apply button appearing means the
        // completed order is shown.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(afterSale, R.id.tv_apply) != null));
        assertEquals("韩城羊肉糊饽礼盒", text(afterSale.getWindow().getDecorView(), R.id.tv_name));
        click(AppRunner.find(afterSale, R.id.tv_apply));
        ApplyAfterSaleActivity choose = AppRunner.start(ApplyAfterSaleActivity.class, shadowOf(afterSale).getNextStartedActivity());
        // completedOrder(1021, 2) bought two, which the product row shows as x2.
        assertEquals("x2", text(choose.getWindow().getDecorView(), R.id.tv_count));
        click(AppRunner.find(choose, R.id.ll_return));
        Intent next = shadowOf(choose).getNextStartedActivity();
        // Choosing a return passes type 1 to ApplyReturnActivity.
        assertEquals(1, next.getIntExtra("type", 0));
        ApplyReturnActivity apply = AppRunner.start(ApplyReturnActivity.class, next);

        click(AppRunner.find(apply, R.id.tv_commit));
        // Commit checks the reason before the proof: with neither given, the reason toast comes
        // first.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        click(AppRunner.find(apply, R.id.tv_reason));
        assertTrue(AppRunner.waitUntil(() -> picker() != null));
        // The picker is found as the showing dialog with a 确定 button; confirming without scrolling
        // keeps its preselected reason, 商品质量问题.
        click(findText(picker().getWindow().getDecorView(), "确定"));
        assertEquals("商品质量问题", text(apply.getWindow().getDecorView(), R.id.et_reason));
        click(AppRunner.find(apply, R.id.tv_commit));
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());

        click(AppRunner.find(apply, R.id.iv_add));
        click(AppRunner.find(apply, R.id.iv_add));
        // Two taps on iv_add bring the count to 2, the quantity ordered, and the refund shown to
        // ¥104.00.
        assertEquals("2", text(apply.getWindow().getDecorView(), R.id.tv_qua));
        assertEquals("¥104.00", text(apply.getWindow().getDecorView(), R.id.tv_return_amount));
        // The photo list's last child is the tile that opens the picker. The test then hands the
        // picker's static listener a LocalMedia with a real compressed file path, as the gallery
        // would, and idles so the screen takes it.
        click(itemOf(apply, R.id.recycle_photo).findViewById(R.id.iv_pic));
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath(png());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        AppRunner.idle();
        click(AppRunner.find(apply, R.id.tv_commit));
        // Submitting completes later, so the test waits for the success toast before it takes the
        // status screen's intent.
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("提交成功")));
        Intent status = shadowOf(apply).getNextStartedActivity();
        assertEquals(ApplyReturnStatusActivity.class.getName(), status.getComponent().getClassName());

        ApplyReturnStatusActivity follow = AppRunner.start(ApplyReturnStatusActivity.class, status);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(follow, R.id.tv_cancel) != null));
        assertEquals("商品质量问题", text(follow.getWindow().getDecorView(), R.id.tv_reason_content));

        // 取消 in the 申请中 list, which then no longer shows the request
        View applying = applyingPage();
        click(rowButton(applying, R.id.tv_unApply));
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("取消成功")));
        // Polls until the cancel button is gone, then asks the server for finished requests to see
        // the cancelled state.
        assertTrue(AppRunner.waitUntil(() -> applying.findViewById(R.id.tv_unApply) == null));
        assertTrue(AppRunner.post("appuser/rma/query", "{\"pageIndex\":0,\"pageSize\":5,\"condition\":{\"finish\":true}}")
                .contains("\"rmaMessage\":\"已取消\""));
        // a search that finds nothing leaves no order of the earlier list on screen
        View orders = afterSale.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AfterSaleFragment).findFirst().get().getView();
        ((EditText) orders.findViewById(R.id.et_content)).setText("没有这个订单");
        // The search must replace the earlier list: ll_no_search shows, and no apply button is
        // left from that list.
        click(orders.findViewById(R.id.tv_search));
        assertTrue(AppRunner.waitUntil(() -> orders.findViewById(R.id.ll_no_search).isShown()));
        assertNull(orders.findViewById(R.id.tv_apply));
    }

    @Test
    public void approvedReturnAsksForTheTrackingNumber() throws IOException {
        AppRunner.login("13900030012");
        int sysNo = completedOrder(1031, 1);
        String order = AppRunner.post("appuser/order/query", "{\"pageIndex\":0,\"pageSize\":5,\"condition\":{}}");
        // Reads data.data[0].soItems[0].sysNo, the order line the request is made for; this user
        // has only the one order.
        int item = new JsonParser().parse(order).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("soItems").get(0).getAsJsonObject().get("sysNo").getAsInt();
        // Submits a type 1 request for one unit straight to the API, skipping the apply screens.
        String rma = AppRunner.post("appuser/rma/submit", "{\"customerReason\":\"不想要了\",\"productvVucherUrlList\":[\"files/a.png\"],"
                + "\"type\":\"1\",\"sysNo\":0,\"status\":\"1\",\"items\":[{\"rmaquantity\":1,\"soitemSysNo\":" + item + "}]}");
        int rmaNo = new JsonParser().parse(rma).getAsJsonObject().getAsJsonObject("data").get("sysNo").getAsInt();
        // Status 4 is set on the server directly; the status screen then offers the
        // tracking-number form and none of the other buttons.
        AppRunner.server().setRmaStatus(rmaNo, 4);

        ApplyReturnStatusActivity follow = AppRunner.start(ApplyReturnStatusActivity.class,
                new Intent().putExtra("sysNo", rmaNo).putExtra("type", 1));
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(follow, R.id.cv_commit) != null));
        // frequency 1 fails if 退货申请 appears more than once in the view tree.
        assertEquals(1, Collections.frequency(AppRunner.texts(follow.getWindow().getDecorView()), "退货申请"));
        // 审核通过 offers none of 取消, 联系商家, 确认收货
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_call, R.id.tv_person_receipt}) {
            assertNull(AppRunner.find(follow, button));
        }
        click(AppRunner.find(follow, R.id.cv_commit));
        assertEquals("请填写物流编号", ShadowToast.getTextOfLatestToast());
        ((EditText) AppRunner.find(follow, R.id.et_post)).setText("SF1234567");
        click(AppRunner.find(follow, R.id.cv_commit));
        // After sending, cv_commit disappears, and the number is stored on the request that is
        // still unfinished.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(follow, R.id.cv_commit) == null));
        assertTrue(AppRunner.post("appuser/rma/query", "{\"pageIndex\":0,\"pageSize\":5,\"condition\":{\"finish\":false}}")
                .contains("\"expressNumber\":\"SF1234567\""));

        // the merchant sends the goods back: 确认收货 in the 申请中 list
        AppRunner.server().setRmaStatus(rmaNo, 9);
        // With status 9 the 申请中 row offers tv_receipt; confirming it finishes the request as 售后完成.
        click(rowButton(applyingPage(), R.id.tv_receipt));
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("收货成功")));
        assertTrue(AppRunner.post("appuser/rma/query", "{\"pageIndex\":0,\"pageSize\":5,\"condition\":{\"finish\":true}}")
                .contains("\"rmaMessage\":\"售后完成\""));
    }

    @Test
    public void reusedRowOfAProductThatCannotApplyShowsNoButtonsOrStatus() {
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        RmaInfoBean sent = new RmaInfoBean();
        sent.setStatus(9);
        sent.setRmaMessage("商家已发货");
        AfterSaleChildAda ada = new AfterSaleChildAda();
        ada.resetItems(Arrays.asList(product(true, sent), product(false, null)));
        // One holder is created for position 0's view type and bound to position 0 and then
        // position 1, as RecyclerView does when it recycles a row; this relies on both items
        // sharing a view type.
        RecyclerView.ViewHolder row = ada.onCreateViewHolder(list, ada.getItemViewType(0));
        ada.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_receipt).getVisibility());
        // the row is reused for a product that cannot apply and has no request
        ada.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_receipt).getVisibility());
        // The status text is blank rather than left as 商家已发货 from the previous bind.
        assertEquals("", text(row.itemView, R.id.tv_after_status));
    }

    private static OrderProductBean product(boolean canApply, RmaInfoBean rma) {
        OrderProductBean product = new OrderProductBean();
        product.setCanApplyForRma(canApply);
        product.setRmaInfo(rma);
        product.setCurrentPrice(new BigDecimal("12.50"));
        product.setQuantity(1);
        return product;
    }

    /** The 申请中 tab of a newly opened after-sale screen. */
    private static View applyingPage() {
        AfterSaleActivity afterSale = AppRunner.start(AfterSaleActivity.class, new Intent());
        // Picks the AfterSaleCompleteFragment whose state argument is "2"; findFirst().get()
        // throws NoSuchElementException if no such page exists.
        return afterSale.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AfterSaleCompleteFragment && "2".equals(f.getArguments().getString("state")))
                .findFirst().get().getView();
    }

    /** The button of the first request in the 申请中 tab, once shown. */
    private static View rowButton(View page, int id) {
        // A row button may exist before it is visible, so the test waits for both.
        assertTrue(AppRunner.waitUntil(() -> page.findViewById(id) != null && page.findViewById(id).isShown()));
        return page.findViewById(id);
    }

    private static int completedOrder(int sku, int quantity) throws IOException {
        int sysNo = AppRunner.goodsOrder(sku, quantity);
        // Paid and shipped are set on the server directly; completing goes through the user API
        // with the bare sysNo as the body.
        AppRunner.server().markPaid(sysNo);
        AppRunner.server().markShipped(sysNo);
        AppRunner.post("appuser/order/complete", String.valueOf(sysNo));
        return sysNo;
    }

    /** A small picture file, as the gallery hands back after compressing. */
    private static String png() throws IOException {
        File file = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 ARGB bitmap is written as PNG; the quality argument 100 is ignored for
            // lossless PNG.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Dialog picker() {
        // getShownDialogs also lists dialogs already dismissed, so each one is checked with
        // isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "确定") != null) {
                return dialog;
            }
        }
        // Null when no open dialog has a 确定 button; callers poll for it with waitUntil.
        return null;
    }

    private static View itemOf(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) AppRunner.find(activity, listId);
        // Returns the last laid-out child; when the list is empty the index is -1, and getChildAt
        // returns null.
        return list.getChildAt(list.getChildCount() - 1);
    }
}
