package com.ixrotec.tencent.calling.liteav.trtccalling.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.videocall.TUICallVideoView;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * 承载通话界面的 Activity。Intent 参数：type、role、userIDs、groupId、sponsorID、isFromGroup、
 * customWaitSchedule，以及 {@link #EXTRA_LISTENER_WAIT}（为 true 时先显示倾听师等待界面）。
 * 返回键或关闭时挂断。
 */
public class BaseCallActivity extends AppCompatActivity {

    private static final String TAG = "BaseCallActivity";

    /** 为 true 时显示倾听师等待界面（TUIListenerWaitView），由它分配倾听师后再打开通话界面 */
    public static final String EXTRA_LISTENER_WAIT = "listenerWait";

    /**
     * Must name the class exactly and match the constructor looked up below. Renaming or moving
     * that class makes the lookup fail, and the Activity then closes.
     */
    private static final String LISTENER_WAIT_VIEW =
            "com.ixrotec.tencent.calling.liteav.trtccalling.ui.listenerwait.TUIListenerWaitView";

    private BaseTUICallView mCallView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra, or one that is not of the expected enum type, falls back to the default
        // given here.
        TUICalling.Type type = enumExtra(intent, "type", TUICalling.Type.class, TUICalling.Type.VIDEO);
        TUICalling.Role role = enumExtra(intent, "role", TUICalling.Role.class, TUICalling.Role.CALL);
        TUICalling.CustomSchedule schedule = enumExtra(intent, "customWaitSchedule",
                TUICalling.CustomSchedule.class, TUICalling.CustomSchedule.NONE);
        String[] userIDs = intent.getStringArrayExtra("userIDs");
        String groupId = intent.getStringExtra("groupId");
        String sponsorID = intent.getStringExtra("sponsorID");
        boolean isFromGroup = intent.getBooleanExtra("isFromGroup", false);

        if (intent.getBooleanExtra(EXTRA_LISTENER_WAIT, false)) {
            mCallView = createListenerWaitView(role, type, userIDs, groupId, sponsorID, isFromGroup);
        } else {
            mCallView = new TUICallVideoView(this, role, type, userIDs, groupId, sponsorID, isFromGroup);
        }
        // Only the listener wait path can yield null, when its view cannot be created. The
        // Activity then closes without showing anything.
        if (mCallView == null) {
            finish();
            return;
        }
        // Set after construction, so initView() still sees the NONE default.
        mCallView.setCustomWaitSchedule(schedule);
        setContentView(mCallView);
    }

    /**
     * 倾听师等待界面按类名创建，通话界面因此不依赖它所用的控件。
     */
    private BaseTUICallView createListenerWaitView(TUICalling.Role role, TUICalling.Type type, String[] userIDs,
                                                   String groupId, String sponsorID, boolean isFromGroup) {
        try {
            // The parameter list must match the target constructor exactly, including primitive
            // boolean rather than Boolean.
            Constructor<?> c = Class.forName(LISTENER_WAIT_VIEW).getConstructor(Context.class, TUICalling.Role.class,
                    TUICalling.Type.class, String[].class, String.class, String.class, boolean.class);
            return (BaseTUICallView) c.newInstance(this, role, type, userIDs, groupId, sponsorID, isFromGroup);
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "listener wait view unavailable", e);
            return null;
        }
    }

    /**
     * Returns def when the key is absent or holds a value of another type.
     */
    private static <E extends Enum<E>> E enumExtra(Intent intent, String key, Class<E> cls, E def) {
        Serializable value = intent.getSerializableExtra(key);
        return cls.isInstance(value) ? cls.cast(value) : def;
    }

    @Override
    public void onBackPressed() {
        // While the view is alive, back hangs up and closes through the view. The default handling
        // runs only after that.
        if (mCallView != null && !mCallView.isDestroyed()) {
            mCallView.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the call if the Activity is destroyed before the view finished itself. After
        // finish() the view is marked destroyed, so this does not run twice.
        if (mCallView != null && !mCallView.isDestroyed()) {
            mCallView.finish();
        }
        super.onDestroy();
    }
}
