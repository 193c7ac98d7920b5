package com.obdarex.her.herpension.ui.activity;

import static com.obdarex.her.herpension.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixrotec.common.manager.UserManager;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.MyInfoBean;
import com.obdarex.her.herpension.ui.adapter.MyListAdapter;
import com.obdarex.her.herpension.ui.fragment.CircleFriendsFragmentTest;
import com.obdarex.her.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** From the MY tab: VIP centre, upgrade, giving VIP, family gift pack, gift cards, codes, my cards. */
@RunWith(RobolectricTestRunner.class)
public class VipGiftCardTest {

    private long uid;

    @BeforeClass
    public static void server() {
        AppTestSupport.backend();
    }

    @Before
    public void login() {
        AppTestSupport.reset();
        uid = AppTestSupport.loginAs("13800000001");
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    // ---- how the user gets there ----

    /**
     * Opens the MY tab and taps the row with this id. The VIP row is built once the licence config
     * has arrived, so for it the user shows another tab and comes back, as the list is rebuilt then.
     */
    private static void tapMyRow(int rowId) {
        RecyclerView rv = myRows(rowId == 11);
        assertTrue("row " + rowId + " shown", rowPosition(rv, rowId) >= 0);
        // the row tap is guarded by checkClick, whose clock outlives the previous test
        pause();
        // answers that came during the pause (coupon count, activity) have redrawn the list
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(row(rv, rowPosition(rv, rowId)));
        ShadowLooper.idleMainLooper();
    }

    /** The MY tab's rows; with afterConfig, once more after the config arrived and the tab was shown again. */
    private static RecyclerView myRows(boolean afterConfig) {
        MainActivity main = AppTestSupport.openTab("MY");
        if (afterConfig) {
            assertTrue(idleUntil(() -> UserManager.getInstance().getConfigInfo() != null));
            AppTestSupport.tap(main.findViewById(R.id.tv_service));
            ShadowLooper.idleMainLooper();
            AppTestSupport.tap(main.findViewById(R.id.tv_my));
            ShadowLooper.idleMainLooper();
        }
        return main.getSupportFragmentManager().findFragmentByTag("MY").getView().findViewById(R.id.recyclerview);
    }

    private static int rowPosition(RecyclerView rv, int rowId) {
        List<MyInfoBean> rows = ((MyListAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).id == rowId) return i;
        return -1;
    }

    /** Lays the list out and returns the row's view. */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the row (childId 0) or a view inside it, as the screen shows it. */
    private static void click(RecyclerView rv, int pos, int childId) {
        assertTrue(idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null));
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        AppTestSupport.tap(childId == 0 ? item : item.findViewById(childId));
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // implicit intents (the main screen's own jumps) are not screens of these jobs
        while (i != null && i.getComponent() == null) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        // the app's own toasts show their text in tv_content, blankj's in android.R.id.message
        for (int id : new int[]{R.id.tv_content, android.R.id.message}) {
            View v = t.getView() == null ? null : t.getView().findViewById(id);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** checkClick refuses a second guarded tap within 800 ms. */
    private static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static VipCenterActivity vipCentre() {
        tapMyRow(11);
        VipCenterActivity centre = next(VipCenterActivity.class);
        assertTrue(idleUntil(() -> text(centre, R.id.tvPrice).equals("¥199/年")));
        pause();
        return centre;
    }

    /** The gift-card type list (MY "礼品卡"), its fragment's view. */
    private static View cardTypes() {
        tapMyRow(14);
        GiftCardTypeListActivity list = next(GiftCardTypeListActivity.class);
        Fragment f = null;
        for (Fragment x : list.getSupportFragmentManager().getFragments()) if (x instanceof com.obdarex.her.herpension.ui.fragment.GiftCardTypeListFragment) f = x;
        assertNotNull(f);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 5));
        return f.getView();
    }

    // ---- VIP centre ----

    @Test
    public void vipCentreListsPlanAndOrderingEndsUnpaid() {
        VipCenterActivity centre = vipCentre();
        assertEquals("您还不是会员哦", text(centre, R.id.tvVipTime));
        RecyclerView grid = centre.findViewById(R.id.mRecyclerView);
        assertEquals(5, grid.getAdapter().getItemCount());
        // the benefit grid: "会员权益" (jumpType 6) lists the benefits
        click(grid, 4, 0);
        assertEquals("会员权益", text(next(VipDetailsActivity.class), R.id.tvTitle));
        pause();

        AppTestSupport.tap(centre.findViewById(R.id.linSend));
        ShadowLooper.idleMainLooper();
        // the agreement first: its dialog ticks the box, then the user taps buy again
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
        pause();
        AppTestSupport.tap(centre.findViewById(R.id.linSend));

        assertTrue(idleUntil(() -> !BackendServer.vipOrders(uid).isEmpty() && toast().equals("微信未安装,请安装微信")));
        JsonObject order = BackendServer.vipOrders(uid).get(0);
        assertEquals(19900, order.get("money").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, BackendServer.userInfo(uid).get("status").getAsInt());

        // only the pay notice (the test's own call) makes it paid; then it shows in the purchase records
        BackendServer.confirmPaid(order.get("chargeNo").getAsString());
        pause();
        AppTestSupport.tap(centre.findViewById(R.id.tv_record));
        PurchaseRecordActivity records = next(PurchaseRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals("199.00元/1年", ((TextView) row(rv, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, BackendServer.userInfo(uid).get("status").getAsInt());
    }

    @Test
    public void renewalIsRefusedWhileExpiryIsFarAway() {
        BackendServer.makeVip(uid, 99, 200);
        VipCenterActivity centre = vipCentre();
        ((android.widget.CheckBox) centre.findViewById(R.id.login_phone_cb)).setChecked(true);
        AppTestSupport.tap(centre.findViewById(R.id.linSend));
        ShadowLooper.idleMainLooper();

        assertEquals("您的会员尚在有效期内，到期前30日可提前续费", toast());
        assertTrue(BackendServer.vipOrders(uid).isEmpty());
    }

    @Test
    public void vipRowIsHiddenOnChannel222222() {
        BackendServer.setChannelId("222222");
        RecyclerView rv = myRows(true);
        assertEquals(-1, rowPosition(rv, 11));
        assertTrue(rowPosition(rv, 14) >= 0);
    }

    // ---- upgrade ----

    @Test
    public void midLevelMemberUpgradesThroughTheVipCentre() {
        BackendServer.makeVip(uid, 2, 30);
        tapMyRow(11);
        VipUpgradesActivity up = next(VipUpgradesActivity.class);
        assertTrue(idleUntil(() -> text(up, R.id.tvPlan).equals("家圆会员年卡  ¥199.00")));
        assertEquals(6, ((RecyclerView) up.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        AppTestSupport.tap(up.findViewById(R.id.tvUpgrade));
        next(VipCenterActivity.class);
    }

    // ---- give VIP ----

    @Test
    public void givingVipToAMobileShowsInTheDetailAndCanBeCancelled() {
        BackendServer.makeVip(uid, 1, 365);
        BackendServer.createUser("13900000002");
        VipCenterActivity centre = vipCentre();
        AppTestSupport.tap(centre.findViewById(R.id.tv_zz));
        VipBestowActivity give = next(VipBestowActivity.class);
        // the detail has come (its rule shown) and nothing is being given yet
        assertTrue(idleUntil(() -> text(give, R.id.tv_zzgz_title).equals("会员转赠规则")));
        assertEquals(View.VISIBLE, give.findViewById(R.id.lin_zz1).getVisibility());
        ShadowLooper.idleMainLooper();

        ((EditText) give.findViewById(R.id.di_panel_et)).setText("13900000002");
        AppTestSupport.tap(give.findViewById(R.id.tv_zz_confirm));
        assertTrue(idleUntil(() -> give.findViewById(R.id.lin_zz2).getVisibility() == View.VISIBLE));
        assertTrue(text(give, R.id.tv_zz_bottom_desc).contains("13900000002"));
        assertEquals(0, BackendServer.vipGives(uid).get(0).get("status").getAsInt());
        // the gift is shared from the panel that opens; without WeChat it says so and closes
        AppTestSupport.tap(CircleFriendsFragmentTest.shareButton());
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertNull(CircleFriendsFragmentTest.shareButton());

        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(give.findViewById(R.id.tv_cancle_zz));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
        assertTrue(idleUntil(() -> give.findViewById(R.id.lin_zz1).getVisibility() == View.VISIBLE));
        assertEquals(2, BackendServer.vipGives(uid).get(0).get("status").getAsInt());
    }

    // ---- family gift pack ----

    @Test
    public void familyGiftPackIsSentToAContact() {
        BackendServer.makeVip(uid, 1, 365);
        VipCenterActivity centre = vipCentre();
        AppTestSupport.tap(centre.findViewById(R.id.linSendJr));
        VipGiftActivity gift = next(VipGiftActivity.class);
        assertTrue(idleUntil(() -> text(gift, R.id.tvRuleTitle).equals("家人礼包规则")));
        ((EditText) gift.findViewById(R.id.etMobile)).setText("13900000003");
        AppTestSupport.tap(gift.findViewById(R.id.tvSend));
        assertTrue(idleUntil(gift::isFinishing));
        assertEquals("13900000003", BackendServer.vipGives(uid).get(0).get("targetUserMobile").getAsString());
    }

    // ---- buy gift cards ----

    @Test
    public void giftCardOrderPricesItsCountAndStaysUnpaid() {
        View types = cardTypes();
        click(types.findViewById(R.id.recyclerview), 1, 0);
        GiftCardActivity card = next(GiftCardActivity.class);
        assertTrue(idleUntil(() -> text(card, R.id.tvPrice).equals("199")));

        ((EditText) ((android.view.ViewGroup) card.findViewById(R.id.numPick)).getChildAt(1)).setText("5");
        // 5 cards: 95折
        assertTrue(idleUntil(() -> text(card, R.id.tvPrice).equals("945.25")));
        assertEquals("已优惠49.75元", text(card, R.id.yh_price));
        AppTestSupport.tap(card.findViewById(R.id.go_buy_rl));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));

        assertTrue(idleUntil(() -> !BackendServer.cardOrders(uid).isEmpty() && toast().equals("微信未安装,请安装微信")));
        JsonObject order = BackendServer.cardOrders(uid).get(0);
        assertEquals(5, order.get("buyCount").getAsInt());
        assertEquals(945.25, order.get("totalAmount").getAsDouble(), 0.001);
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void physicalCardsAreOrderedToTheDefaultAddress() {
        BackendServer.addAddress(uid, "张三", "13900000000", "北京市朝阳区1号");
        View types = cardTypes();
        // rows: e-card header, 2 e-cards, physical header, the physical card
        click(types.findViewById(R.id.recyclerview), 4, 0);
        GiftCardActivity card = next(GiftCardActivity.class);
        assertTrue(idleUntil(() -> text(card, R.id.tvPrice).equals("199")));
        ((android.widget.CheckBox) card.findViewById(R.id.vip_cb)).setChecked(true);
        AppTestSupport.tap(((android.view.ViewGroup) card.findViewById(R.id.numPick)).getChildAt(3));
        assertTrue(idleUntil(() -> text(card, R.id.tvPrice).equals("398")));
        AppTestSupport.tap(card.findViewById(R.id.go_buy_rl));

        CardOrderActivity order = next(CardOrderActivity.class);
        assertTrue(idleUntil(() -> text(order, R.id.tvNamep).equals("张三 13900000000")));
        assertEquals("2张", text(order, R.id.tv_num));
        AppTestSupport.tap(order.findViewById(R.id.tvSubmit));
        assertTrue(idleUntil(() -> !BackendServer.cardOrders(uid).isEmpty()));
        JsonObject o = BackendServer.cardOrders(uid).get(0);
        assertEquals(2, o.get("cardType").getAsInt());
        assertEquals("北京市朝阳区1号", o.get("receiveAddress").getAsString());
        assertEquals(398.0, o.get("totalAmount").getAsDouble(), 0.001);

        // paid by the test's own pay notice: my cards show the physical order with its two codes
        BackendServer.confirmPaid(o.get("outTradeNo").getAsString());
        AppTestSupport.tap(((Activity) types.getContext()).findViewById(R.id.tvBuyRecord));
        BuyGiftCardListActivity mine = next(BuyGiftCardListActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals("已付款", ((TextView) row(rv, 0).findViewById(R.id.top_desc_tv)).getText().toString());
        click(rv, 0, 0);
        StCardDetailsActivity st = next(StCardDetailsActivity.class);
        assertTrue(idleUntil(() -> text(st, R.id.tvStatus).equals("已支付")));
        assertEquals("张三 13900000000", text(st, R.id.tv_name_phone));
        assertEquals(2, ((RecyclerView) st.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    // ---- redeem a code ----

    @Test
    public void aValidCodeRedeemsOnceAndUsedOrWrongCodesAreRefused() {
        String code = BackendServer.createCdk(1, 30);
        View types = cardTypes();
        String[] answers = new String[3];
        String[] codes = {code, code, "WRONGCODE123"};
        for (int i = 0; i < 3; i++) {
            pause();
            AppTestSupport.tap(types.findViewById(R.id.tvRight));
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.et_input_message)).setText(codes[i]);
            ShadowToast.reset();
            AppTestSupport.tap(d.findViewById(R.id.tv_right));
            assertTrue(idleUntil(() -> !toast().isEmpty()));
            answers[i] = toast();
            d.dismiss();
        }
        assertEquals("兑换成功", answers[0]);
        assertEquals("该兑换码已被使用", answers[1]);
        assertEquals("兑换码不存在", answers[2]);
        assertEquals(2, BackendServer.userInfo(uid).get("status").getAsInt());
    }

    // ---- my cards and sharing an e-card ----

    @Test
    public void myCardsListABoughtCardAndItsPosterCarriesTheQrCode() throws Exception {
        BackendServer.confirmPaid(BackendServer.orderECards(uid, 1, 2));
        View types = cardTypes();
        AppTestSupport.tap(((Activity) types.getContext()).findViewById(R.id.tvBuyRecord));
        BuyGiftCardListActivity mine = next(BuyGiftCardListActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals("已送出 0/2", ((TextView) row(rv, 0).findViewById(R.id.top_desc_tv)).getText().toString());
        click(rv, 0, 0);

        DzCardDetailsActivity details = next(DzCardDetailsActivity.class);
        RecyclerView codes = details.findViewById(R.id.recyclerview);
        // order summary, title row, two codes
        assertTrue(idleUntil(() -> codes.getAdapter().getItemCount() == 4));
        click(codes, 2, R.id.go_send);
        GiftCardShareActivity share = next(GiftCardShareActivity.class);
        assertTrue(idleUntil(() -> text(share, R.id.add_diary_et_content).startsWith("送您一份家圆会员")));

        AppTestSupport.tap(share.findViewById(R.id.linPlacard));
        GiftShareImgActivity poster = next(GiftShareImgActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertTrue(url, url.endsWith("kind=card&code=" + BackendServer.cdksOf(uid).get(0).get("cdkCode").getAsString()));
    }

    @Test
    public void aNewCoverIsSavedForTheSharedCard() {
        BackendServer.confirmPaid(BackendServer.orderECards(uid, 1, 1));
        View types = cardTypes();
        AppTestSupport.tap(((Activity) types.getContext()).findViewById(R.id.tvBuyRecord));
        BuyGiftCardListActivity mine = next(BuyGiftCardListActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        click(rv, 0, 0);
        DzCardDetailsActivity details = next(DzCardDetailsActivity.class);
        RecyclerView codes = details.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> codes.getAdapter().getItemCount() == 3));
        click(codes, 2, R.id.go_send);
        GiftCardShareActivity share = next(GiftCardShareActivity.class);
        assertTrue(idleUntil(() -> text(share, R.id.add_diary_et_content).length() > 0));

        AppTestSupport.tap(share.findViewById(R.id.tvRight));
        VipCardCoversActivity covers = next(VipCardCoversActivity.class);
        RecyclerView list = covers.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
        click(list, 1, 0);
        AppTestSupport.tap(covers.findViewById(R.id.tvRight));
        assertTrue(idleUntil(() -> BackendServer.cdksOf(uid).get(0).get("imgUrl").getAsString().endsWith("card-cover-2.png")));
    }
}
