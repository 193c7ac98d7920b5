/*
 * Looks up nine views of UserReportActivity by id and assigns them to its fields, using the
 * window's decor view or a given root. It sets no click handlers. unbind nulls those fields and
 * may run only once; a second call throws IllegalStateException.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class UserReportActivity_ViewBinding implements Unbinder {
    private UserReportActivity target;

    @UiThread
    public UserReportActivity_ViewBinding(UserReportActivity target) {
        // The decor view is the root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field from the description string.
        target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RecyclerView.class);
        target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
        target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
        target.feedbackImages = Utils.findRequiredViewAsType(source, R.id.feedback_images, "field 'feedbackImages'", RecyclerView.class);
        target.etContactWay = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'etContactWay'", EditText.class);
        target.tvReportCommit = Utils.findRequiredViewAsType(source, R.id.tv_report_commit, "field 'tvReportCommit'", TextView.class);
        target.tvTypetitle = Utils.findRequiredViewAsType(source, R.id.tv_typetitle, "field 'tvTypetitle'", TextView.class);
        // The field tv_title is filled from the id tvTitle, and the description names the field,
        // so errors refer to tv_title.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any repeat call hits the exception above.
        this.target = null;

        target.rlReport = null;
        target.tvReportNum = null;
        target.etReportContent = null;
        target.feedbackImages = null;
        target.etContactWay = null;
        target.tvReportCommit = null;
        target.tvTypetitle = null;
        target.tv_title = null;
        target.tvLeft = null;
    }
}
