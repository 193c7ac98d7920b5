package com.obdarex.her.herpension.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchCircleTest {
    @BeforeClass
    public static void b() { AppTestSupport.backend(); }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void open() {
        AppTestSupport.reset();
        long me = AppTestSupport.loginAs("13900000031");
        long f = BackendServer.createUser("13900000032");
        BackendServer.makeFriends(me, f);
        BackendServer.postFeed(f, "hello feed");
        BackendServer.setSteps(f, 5000);
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        AppTestSupport.idleUntil(() -> false);
        View root = main.getSupportFragmentManager().findFragmentByTag("CIRCLE").getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppTestSupport.idleUntil(() -> false);
        dump(root, "");
    }
}
