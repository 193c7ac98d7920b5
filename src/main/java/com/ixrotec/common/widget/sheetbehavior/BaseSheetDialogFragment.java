/*
 * Base for dialogs that sit in a coordinator sheet. onCreateView inflates the layout from
 * getLayoutId and wraps it in design_sheet_base_dialog, where SheetBehavior drives the
 * design_sheet frame. Moving the sheet into state 4 or 5, or tapping the touch_outside view, posts
 * a sticky AudioMoreEvent(true) and dismisses the dialog. Subclasses supply the layout, the theme
 * and the slide mode.
 */
package com.ixrotec.common.widget.sheetbehavior;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixrotec.common.R;
import com.ixrotec.common.event.AudioMoreEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSheetDialogFragment extends DialogFragment {

  private static final String TAG = "BaseSheetDialogFragment";
  private FrameLayout mSheetView;
  /**
   * Sticky posting keeps the last AudioMoreEvent, so subscribers that register after the dismissal
   * still receive it.
   */
  private SheetBehavior.SheetCallback mSheetCallback = new SheetBehavior.SheetCallback() {
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
      if (newState == 5 || newState == 4) {
        EventBus.getDefault().postSticky(new AudioMoreEvent(true));
        dismiss();
      }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
  };

  public abstract int getLayoutId();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // getStyle returns a theme id; when it equals STYLE_NORMAL (0), setStyle is not called and the
    // default dialog theme stays.
    if (getStyle() != STYLE_NORMAL) {
      setStyle(STYLE_NORMAL, getStyle());
    }
    super.onCreate(savedInstanceState);
  }

  public abstract int getStyle();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Passes 0 and null, so wrapInSheet adds the already inflated view with default layout params.
    return wrapInSheet(0, inflater.inflate(getLayoutId(), container), null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setCancelable(true);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Clearing FLAG_DIM_BEHIND keeps the screen behind the sheet undimmed; this needs the dialog,
    // which exists by onStart.
    getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }

  private View wrapInSheet(final int layoutResId, View view,
      ViewGroup.LayoutParams layoutParams) {
    View container =
        View.inflate(getContext(), R.layout.design_sheet_base_dialog, null);
    CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
    if (layoutResId != 0 && view == null) {
      view = getLayoutInflater().inflate(layoutResId, coordinator, false);
    }

    mSheetView = coordinator.findViewById(R.id.design_sheet);
    // The callback is attached each time the view is built, to the sheet frame of that new
    // container.
    SheetBehavior.fromSheet(mSheetView).addSheetCallback(mSheetCallback);

    if (layoutParams == null) {
      mSheetView.addView(view);
    } else {
      mSheetView.addView(view, layoutParams);
    }

    View outTouch = container.findViewById(R.id.touch_outside);
    outTouch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // setCancelable(true) in onViewCreated lets this check pass unless a subclass turns it
        // off; a tap while the dialog is not visible is ignored.
        if (isCancelable() && isVisible()) {
          EventBus.getDefault().postSticky(new AudioMoreEvent(true));
          dismiss();
        }
      }
    });
    return container;
  }


  /**
   * 显示策略
   */
  public abstract int getSlideMode();

  public void show(FragmentManager manager) {
    show(manager, TAG);
  }
}
