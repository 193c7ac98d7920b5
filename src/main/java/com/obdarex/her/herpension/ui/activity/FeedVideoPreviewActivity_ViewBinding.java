package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

import org.salient.artplayer.VideoView;

/**
 * Binds the close and confirm buttons, the video view and the counter of FeedVideoPreviewActivity;
 * both buttons route to its onClick.
 */
public class FeedVideoPreviewActivity_ViewBinding implements Unbinder {
  private FeedVideoPreviewActivity target;

  private View ivCloseView;

  private View ivConfirmView;

  public FeedVideoPreviewActivity_ViewBinding(FeedVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedVideoPreviewActivity_ViewBinding(final FeedVideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // ivClose is both a field and a click target, so its raw view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    // Cast to TextView. If the layout has another view type under this id, binding fails here.
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", TextView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the layout lacks this id or the type differs.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // ivConfirm follows the same pattern as ivClose: a field plus a click routed to onClick.
    view = Utils.findRequiredView(source, R.id.ivConfirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.ivConfirm, "field 'ivConfirm'", TextView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tvCur, "field 'tvCur'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedVideoPreviewActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.videoView = null;
    target.ivConfirm = null;
    target.tvCur = null;

    // Both listeners are cleared so the views no longer call into the released activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
