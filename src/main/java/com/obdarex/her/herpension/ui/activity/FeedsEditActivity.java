package com.obdarex.her.herpension.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 发布动态页（相机/相册选完后打开，选中的媒体在 "localMedia" 里）。这里只有标题栏；
 * 另提供申请权限时在页面顶部显示用途说明的两个静态方法，拍照和选图时共用。
 */
public class FeedsEditActivity extends BaseActivity<IPresent> {

    public static final String EXTRA_LOCAL_MEDIA = "localMedia";
    /** 权限说明视图的 tag，移除时按它查找 */
    private static final String TAG_PERMISSION_DESC = "feeds_permission_description";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * 在 viewGroup 顶部显示权限用途说明（已有则先移除）。isHasSimpleXCamera 为 true 时来自自定义相机页，说明显示在状态栏下方。
     */
    public static void addPermissionDescription(boolean isHasSimpleXCamera, ViewGroup viewGroup, String[] permissionArray) {
        if (viewGroup == null || permissionArray == null || permissionArray.length == 0) {
            return;
        }
        removePermissionDescription(viewGroup);
        StringBuilder text = new StringBuilder();
        for (String permission : permissionArray) {
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(describe(permission));
        }
        if (text.length() == 0) {
            return;
        }
        float density = viewGroup.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        TextView tvDesc = new TextView(viewGroup.getContext());
        tvDesc.setTag(TAG_PERMISSION_DESC);
        tvDesc.setText(text);
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDesc.setTextColor(Color.WHITE);
        tvDesc.setBackgroundColor(Color.parseColor("#CC000000"));
        tvDesc.setGravity(Gravity.CENTER_VERTICAL);
        tvDesc.setPadding(padding, padding, padding, padding);
        int top = isHasSimpleXCamera ? (int) (24 * density) : 0;
        ViewGroup.MarginLayoutParams lp;
        if (viewGroup instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (viewGroup instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams clp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            clp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp = clp;
        } else if (viewGroup instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        }
        lp.topMargin = top;
        if (viewGroup instanceof LinearLayout) {
            viewGroup.addView(tvDesc, 0, lp);
        } else {
            viewGroup.addView(tvDesc, lp);
        }
    }

    /**
     * 移除 addPermissionDescription 加上的说明。
     */
    public static void removePermissionDescription(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        View tvDesc = viewGroup.findViewWithTag(TAG_PERMISSION_DESC);
        if (tvDesc != null && tvDesc.getParent() instanceof ViewGroup) {
            ((ViewGroup) tvDesc.getParent()).removeView(tvDesc);
        }
    }

    /**
     * 系统权限名换成用途说明；已是说明文字的原样返回。
     */
    private static String describe(String permission) {
        if (permission.contains("CAMERA")) {
            return "相机权限使用说明：用于拍照、录制视频等场景";
        } else if (permission.contains("RECORD_AUDIO")) {
            return "麦克风权限使用说明：用于录制视频、发表语音评论等场景";
        } else if (permission.contains("STORAGE") || permission.contains("MEDIA_IMAGES") || permission.contains("MEDIA_VIDEO")) {
            return "存储权限使用说明：用于选择、保存照片和视频";
        }
        return permission;
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feeds_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.start_feeds_edit_title);
    }

    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        finish();
    }
}
