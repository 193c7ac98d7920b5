package com.obdarex.her.herpension.ui.activity;

import static com.obdarex.her.herpension.ui.activity.ContactsJobsTest.clickAfterDebounce;
import static com.obdarex.her.herpension.ui.activity.ContactsJobsTest.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.MainContract;
import com.obdarex.her.herpension.presenter.MainPresenter;
import com.obdarex.her.herpension.ui.fragment.FeedPublishMoreDialogFragment;
import com.obdarex.her.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** On-demand push of an album and reminders for a relative (from the CIRCLE tab's publish menu), memos and anniversaries. */
@RunWith(RobolectricTestRunner.class)
public class DemandReminderJobsTest {
    private static final String ME = "13800002001", MUM = "13800002002";

    private long me, mum;

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs(ME);
        mum = BackendServer.createUser(MUM);
        BackendServer.makeFriends(me, mum);
    }

    /** The circle tab's late responses (its refresh after a publish) land in this test, not in the next one's set-up. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void searchedAlbumIsSentToTheChosenRelativeAtTheChosenTime() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                fromPublishMenu(R.id.fpm_ondemand_ll, SearchActivity.class)).setup().get();
        RecyclerView rv = search.findViewById(R.id.search_rv);
        ContactsJobsTest.waitFor(() -> rv.getAdapter().getItemCount() == 5);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("三国");
        AppTestSupport.tap(search.findViewById(R.id.tvSearch));
        ContactsJobsTest.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        AppTestSupport.tap(rv.getChildAt(0));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OnDemandActivity demand = Robolectric.buildActivity(OnDemandActivity.class, next).setup().get();
        assertEquals("三国演义评书", ContactsJobsTest.text(demand, R.id.search_on_demand_name));
        AppTestSupport.tap(demand.findViewById(R.id.demand_for_user_ly));
        pickFirstContact();
        AppTestSupport.tap(demand.findViewById(R.id.demand_for_time_ly));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(demand.findViewById(R.id.demand_tv));

        ContactsJobsTest.waitFor(() -> !feeds(91001).isEmpty());
        JsonObject d = feeds(91001).get(0).getAsJsonObject("data");
        assertEquals(mum, d.get("toId").getAsLong());
        assertEquals("三国演义评书", d.get("title").getAsString());
        assertTrue(d.get("demandTime").getAsLong() > 0);
    }

    @Test
    public void onDemandWithoutRelativeSendsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.search_rv);
        ContactsJobsTest.waitFor(() -> rv.getAdapter().getItemCount() == 5);
        layout(rv);
        AppTestSupport.tap(rv.getChildAt(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OnDemandActivity demand = Robolectric.buildActivity(OnDemandActivity.class, next).setup().get();
        AppTestSupport.tap(demand.findViewById(R.id.demand_tv));
        ShadowLooper.idleMainLooper();
        assertTrue(feeds(91001).isEmpty());
    }

    @Test
    public void reminderIsSavedForTheRelative() throws Exception {
        AddReminderActivity a = Robolectric.buildActivity(AddReminderActivity.class,
                fromPublishMenu(R.id.fpm_reminder_ll, AddReminderActivity.class)).setup().get();
        AppTestSupport.tap(a.findViewById(R.id.relUser));
        pickFirstContact();
        AppTestSupport.tap(a.findViewById(R.id.relTime));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        ((EditText) a.findViewById(R.id.edtContent)).setText("按时吃药");
        AppTestSupport.tap(a.findViewById(R.id.rbDay));
        AppTestSupport.tap(a.findViewById(R.id.tvSubmit));

        ContactsJobsTest.waitFor(a::isFinishing);
        JsonObject d = feeds(91003).get(0).getAsJsonObject("data");
        assertEquals(mum, d.get("toId").getAsLong());
        assertEquals("按时吃药", d.get("remindContent").getAsString());
        assertEquals(1, d.get("remindRate").getAsInt());
    }

    @Test
    public void reminderWithoutContentIsRefused() {
        AddReminderActivity a = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        AppTestSupport.tap(a.findViewById(R.id.relUser));
        pickFirstContact();
        AppTestSupport.tap(a.findViewById(R.id.relTime));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        AppTestSupport.tap(a.findViewById(R.id.tvSubmit));
        ShadowLooper.idleMainLooper();
        assertTrue(feeds(91003).isEmpty());
        assertTrue(!a.isFinishing());
    }

    private MemoView memoView;

    @Test
    public void memoIsAddedListedAndDeleted() {
        List<String> results = new ArrayList<>();
        MainPresenter p = new MainPresenter();
        // the presenter holds its view weakly; the test holds it as a screen's activity does
        memoView = new MemoView(results);
        p.attachView(memoView);
        p.addMemorandumInfo("买菜");
        ContactsJobsTest.waitFor(() -> results.contains("add:true"));
        assertEquals(1, BackendServer.memosOf(me).size());
        assertEquals("买菜", BackendServer.memosOf(me).get(0).get("content").getAsString());

        p.memorandumInfoListy();
        ContactsJobsTest.waitFor(() -> results.contains("list:true"));
        assertTrue(results.get(results.indexOf("list:true") + 1).contains("\"content\":\"买菜\""));
        p.delMemorandum(BackendServer.memosOf(me).get(0).get("id").getAsString(), 0);
        ContactsJobsTest.waitFor(() -> results.contains("del:true"));
        assertTrue(BackendServer.memosOf(me).isEmpty());

        p.delMemorandum("424242", 0);
        ContactsJobsTest.waitFor(() -> results.contains("del:false"));
    }

    @Test
    public void anniversaryIsAddedToTheProfileAndADuplicateIsRefused() throws Exception {
        addAnniversary("结婚纪念日");
        ContactsJobsTest.waitFor(() -> BackendServer.userInfo(me).has("anniversaryDay")
                && BackendServer.userInfo(me).get("anniversaryDay").getAsString().contains("结婚纪念日"));

        EditMemorialDayActivity again = addAnniversary("结婚纪念日");
        assertTrue(!again.isFinishing());
        assertEquals("已有相同的纪念日", latestToast());
    }

    // ---- steps the user takes ----

    /** The CIRCLE tab's publish button, then the entry of the menu it shows; returns the screen the entry starts. */
    private static Intent fromPublishMenu(int entry, Class<?> screen) {
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        // the tab's own button, beside its pages (the album page has a button of the same id)
        View pages = main.getSupportFragmentManager().findFragmentByTag("CIRCLE").getView().findViewById(R.id.refreshLayoutCircle);
        ViewGroup frame = (ViewGroup) pages.getParent();
        View publish = frame.getChildAt(frame.indexOfChild(pages) + 1);
        assertEquals(R.id.ivToGallery, publish.getId());
        Fragment[] menu = new Fragment[1];
        // the button takes one click in 800 ms: click until the menu is up
        assertTrue(AppTestSupport.idleUntil(() -> {
            menu[0] = main.getSupportFragmentManager().findFragmentByTag(FeedPublishMoreDialogFragment.class.toString());
            if (menu[0] == null) AppTestSupport.tap(publish);
            return menu[0] != null && menu[0].getView() != null;
        }));
        AppTestSupport.tap(menu[0].getView().findViewById(entry));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Opens EditMemorialDayActivity as launch(ctx, -1) does, names the day, picks the date and confirms. */
    private static EditMemorialDayActivity addAnniversary(String name) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditMemorialDayActivity.class).putExtra("position", -1);
        EditMemorialDayActivity a = Robolectric.buildActivity(EditMemorialDayActivity.class, open).setup().get();
        ((EditText) a.findViewById(R.id.title_tv)).setText(name);
        clickAfterDebounce(a.findViewById(R.id.time_ly));
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag("ProfileSelectorDialogFragment");
        AppTestSupport.tap(sheet.getView().findViewById(R.id.tv_finish));
        ShadowLooper.idleMainLooper();
        clickAfterDebounce(a.findViewById(R.id.conform_tv));
        return a;
    }

    /** The relative dialog loads contactsList(0) with the first contact checked; confirm picks it. */
    private static void pickFirstContact() {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rcy = d.findViewById(R.id.rcy);
        ContactsJobsTest.waitFor(() -> rcy.getAdapter().getItemCount() == 1);
        AppTestSupport.tap(d.findViewById(R.id.search_on_demand_confirm_tv));
    }

    private List<JsonObject> feeds(int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : BackendServer.feedsOf(me)) if (f.get("type").getAsInt() == type) l.add(f);
        return l;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** The memo callbacks MainPresenter reports, as "add:true", "list:true", "del:false"... */
    private static final class MemoView implements MainContract.View {
        private final List<String> results;

        MemoView(List<String> results) {
            this.results = results;
        }

        @Override
        public void addMemorandumInfoResult(boolean ok, String msg) {
            results.add("add:" + ok);
        }

        @Override
        public void memorandumInfoListyResult(String json, boolean ok, String msg) {
            results.add("list:" + ok);
            results.add(json);
        }

        @Override
        public void delMemorandumResult(int position, boolean ok, String msg) {
            results.add("del:" + ok);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initData(android.os.Bundle savedInstanceState) {
        }

        @Override
        public void bindUI(View root) {
        }

        @Override
        public void showToast(String string) {
        }

        @Override
        public void showToast(int resId) {
        }
    }
}
