package com.obdarex.her.herpension.ui.activity;

import static com.obdarex.her.herpension.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The service mall, ordering and paying, addresses, my orders and coupons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMallTest {

    private long uid;

    @BeforeClass
    public static void server() {
        AppTestSupport.backend();
    }

    @Before
    public void login() {
        AppTestSupport.reset();
        // Each test starts on a reset backend with the same user. The uid is kept so the backend's
        // records can be checked afterwards.
        uid = AppTestSupport.loginAs("13800000001");
    }

    /**
     * Reads a TextView's current text. It fails with a ClassCastException if the id is not a
     * TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Gives "" when no toast was shown, so equals() checks fail cleanly instead of throwing. The
     * app's own toast layout holds its text in tv_content.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Asserts that the next started intent targets the expected screen. It then builds that screen
     * from the same intent, so its extras reach it.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void mallListsServicesAndDetailShowsPrice() {
        // the SERVICE tab's mall row (type 1)
        ServiceGoodsActivity mall = Robolectric.buildActivity(ServiceGoodsActivity.class,
                ServiceTab.tap(ServiceTab.open(), 1, ServiceGoodsActivity.class)).setup().get();
        RecyclerView rv = mall.findViewById(R.id.recyclerview);
        // Waits until all three services from the backend are listed.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 3));
        assertEquals("上门服务", text(mall, R.id.tvTitle));
        // A view holder exists only once the list has laid out. Tapping before that would hit
        // null.
        assertTrue(idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        // 60 yuan for one, less the 20 yuan new-user coupon the backend picks
        assertTrue(idleUntil(() -> text(detail, R.id.totalPrice).equals("¥ 40")));
    }

    @Test
    public void orderingTwoWithCouponComputesTotalAndStaysUnpaid() {
        BackendServer.addAddress(uid, "张三", "13900000000", "北京市朝阳区1号");
        // the SERVICE tab's featured-goods row (type 6): the hearing aid, 999 yuan less the 20 yuan coupon
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                ServiceTab.tap(ServiceTab.open(), 6, GoodsDetailActivity.class)).setup().get();
        // The total is shown once both the price and the coupon have loaded: 999 − 20 = 979.
        assertTrue(idleUntil(() -> text(detail, R.id.totalPrice).equals("¥ 979")));
        ViewGroup picker = detail.findViewById(R.id.numPick);
        // Child 3 of the picker raises the count from 1 to 2. 2 × 999 − 20 = 1978, so the coupon
        // is taken once per order, not once per item.
        AppTestSupport.tap(picker.getChildAt(3));
        assertTrue(idleUntil(() -> text(detail, R.id.totalPrice).equals("¥ 1978")));
        ((CheckBox) detail.findViewById(R.id.agree_cb)).setChecked(true);
        // The agreement box is ticked first. The order button is tapped only after that.
        AppTestSupport.tap(detail.findViewById(R.id.tvYyff));

        SubmitOrderActivity submit = next(detail, SubmitOrderActivity.class);
        // Submitting before the default address loads would leave the order without one.
        assertTrue(idleUntil(() -> text(submit, R.id.tv_address).startsWith("张三")));
        AppTestSupport.tap(submit.findViewById(R.id.tvSubmit));
        OnSiteGoodsPayActivity pay = next(submit, OnSiteGoodsPayActivity.class);
        // the pay request goes out 1 s after the order is saved (main-looper clock)
        for (int i = 0; i < 50 && !pay.isFinishing(); i++) {
            // Each round advances 200 ms of looper time. The 50 rounds cover about 10 s, well past
            // the 1 s delay.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            try {
                // A short real sleep lets the backend's replies arrive between looper advances.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        assertTrue(pay.isFinishing());
        // With no WeChat, the pay screen shows this toast and closes. The order stays unpaid.
        assertEquals("微信未安装,请安装微信", toast());
        List<JsonObject> orders = BackendServer.orders(uid);
        assertEquals(1, orders.size());
        JsonObject o = orders.get(0);
        assertEquals(2, o.get("buyCount").getAsInt());
        // Money is kept in fen: 1978 yuan is 197800 and the 20 yuan coupon is 2000. Status 0 is
        // the unpaid state.
        assertEquals(197800, o.get("totalMoney").getAsInt());
        assertEquals(2000, o.get("discountFee").getAsInt());
        assertEquals(0, o.get("orderStatus").getAsInt());
    }

    @Test
    public void closedServiceCannotBeOrdered() {
        // serviceId "104" is the backend's service that is not yet open for ordering.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("serviceId", "104")).setup().get();
        // The bottom bar appears only after the detail has loaded. Tapping earlier would meet no
        // handler state.
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bottom_rl).getVisibility() == View.VISIBLE));
        ((CheckBox) detail.findViewById(R.id.agree_cb)).setChecked(true);
        AppTestSupport.tap(detail.findViewById(R.id.tvYyff));
        // ButterKnife's click debounce re-enables clicks on the next main-looper turn
        ShadowLooper.idleMainLooper();
        assertEquals("服务即将上线，敬请期待", toast());
        // The refusal must not open the submit screen.
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addressIsAddedEditedAndDeleted() {
        AddEditAddressActivity add = Robolectric.buildActivity(AddEditAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etMobile)).setText("123");
        ((EditText) add.findViewById(R.id.etAddress)).setText("上海市1号");
        // A mobile number of "123" is refused locally with a toast, and the screen stays open.
        AppTestSupport.tap(add.findViewById(R.id.tvSave));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) add.findViewById(R.id.etMobile)).setText("13911112222");
        AppTestSupport.tap(add.findViewById(R.id.tvSave));
        // The save finishes the screen only after the backend accepted it.
        assertTrue(idleUntil(add::isFinishing));
        assertEquals("上海市1号", BackendServer.addresses(uid).get(0).get("address").getAsString());

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // The address saved above is the only one.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertTrue(idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivEdit));
        AddEditAddressActivity edit = next(list, AddEditAddressActivity.class);
        assertEquals("李四", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAddress)).setText("上海市2号");
        AppTestSupport.tap(edit.findViewById(R.id.tvSave));
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals("上海市2号", BackendServer.addresses(uid).get(0).get("address").getAsString());

        // The delete path is reached by opening the editor with the stored address as its extra.
        // The backend's JSON is turned into the app's own bean for this.
        AddEditAddressActivity del = Robolectric.buildActivity(AddEditAddressActivity.class,
                new Intent().putExtra("address", com.blankj.utilcode.util.GsonUtils.fromJson(BackendServer.addresses(uid).get(0).toString(),
                        com.obdarex.her.herpension.model.result.OnsiteAddressResult.AdressBean.class))).setup().get();
        AppTestSupport.tap(del.findViewById(R.id.tvDelete));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Delete asks for confirmation first; nothing is removed until OK.
        AppTestSupport.tap(dialog.findViewById(com.ixrotec.common.R.id.tv_dialog_ok));
        assertTrue(idleUntil(del::isFinishing));
        assertTrue(BackendServer.addresses(uid).isEmpty());
    }
}
