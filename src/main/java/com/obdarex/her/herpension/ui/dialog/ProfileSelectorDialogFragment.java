/*
 * A bottom-sheet dialog fragment that shows one of four selector views (gender, birthday, blood
 * type or user tag), chosen by the type passed to setType before showing. onCreateView inflates
 * the layout and wires the close and finish controls. onViewCreated then sets the title and
 * reveals the selector that matches type. Finish reads that selector's value and passes it, with
 * the type, to the OnItemSelectedListener, then dismisses. type and the listener are held only in
 * fields, and newInstance puts nothing in the arguments bundle.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.SelectItemEntity;
import com.obdarex.her.herpension.ui.view.BirthdaySelectorView;
import com.obdarex.her.herpension.ui.view.BloodTypeSelectorView;
import com.obdarex.her.herpension.ui.view.GenderSelectorView;
import com.obdarex.her.herpension.ui.view.UserTagSelectorView;

import org.jetbrains.annotations.NotNull;

public class ProfileSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Accepted values for setType. Any other value, including the default 0, leaves the title and
     * selector visibility as laid out, and finish reports nothing.
     */
    public static final int TYPE_GENDER = 1;
    public static final int TYPE_BIRTHDAY = 2;
    public static final int TYPE_BLOOD_TYPE = 3;
    public static final int TYPE_USERTAG = 4;
    /**
     * Used as the fragment tag by show(FragmentManager).
     */
    private static final String TAG = ProfileSelectorDialogFragment.class.getSimpleName();

    View closeView;
    View vClose;
    View finishView;
    TextView titleView;
    GenderSelectorView genderSelectorView;
    BirthdaySelectorView birthdaySelectorView;
    BloodTypeSelectorView bloodTypeSelectorView;
    UserTagSelectorView userTagSelectorView;

    OnItemSelectedListener onItemSelectedListener;

    /**
     * Must be set before the view is created, because initData reads it once in onViewCreated.
     * Changing it later alters only which value finish reports.
     */
    int type;

    /**
     * The framework needs this public no-arg constructor to recreate the fragment; callers use newInstance.
     */
    public ProfileSelectorDialogFragment() {
    }

    /**
     * The arguments bundle stays empty; type and listener come from the chained setters.
     */
    public static ProfileSelectorDialogFragment newInstance() {
        ProfileSelectorDialogFragment fragment = new ProfileSelectorDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the dialog is built with BottomSheetStyle.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_profile_selector, container);
        // iv_close and vClose both dismiss without reporting any value.
        closeView = contentView.findViewById(R.id.iv_close);
        vClose = contentView.findViewById(R.id.vClose);
        finishView = contentView.findViewById(R.id.tv_finish);
        titleView = contentView.findViewById(R.id.tv_title);
        genderSelectorView = contentView.findViewById(R.id.genderSelectorView);
        birthdaySelectorView = contentView.findViewById(R.id.birthdaySelectorView);
        bloodTypeSelectorView = contentView.findViewById(R.id.bloodTypeSelectorView);
        userTagSelectorView = contentView.findViewById(R.id.userTagSelectorView);
        closeView.setOnClickListener(this);
        vClose.setOnClickListener(this);
        finishView.setOnClickListener(this);
        return contentView;
    }

    private void initData() {
        // Only the matching selector is made VISIBLE; the other selectors keep their layout
        // visibility.
        switch (type) {
            case TYPE_GENDER:
                titleView.setText("选择性别");
                genderSelectorView.setVisibility(View.VISIBLE);
                break;
            case TYPE_BIRTHDAY:
                titleView.setText("选择生日");
                // Only the birthday view is reset with setDefault before it is shown.
                birthdaySelectorView.setDefault();
                birthdaySelectorView.setVisibility(View.VISIBLE);
                break;
            case TYPE_BLOOD_TYPE:
                titleView.setText("选择血型");
                bloodTypeSelectorView.setVisibility(View.VISIBLE);
                break;
            case TYPE_USERTAG:
                titleView.setText("选择标签");
                userTagSelectorView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned the view fields that initData uses.
        initData();
        setCancelable(true);
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.vClose:
                dismiss();
                break;
            // Finish reports a value only when a listener is set (a tag only once the roles have
            // loaded). It dismisses either way, so the selection is dropped silently otherwise.
            case R.id.tv_finish:
                if (onItemSelectedListener != null) {
                    switch (type) {
                        case TYPE_GENDER:
                            onItemSelectedListener.onItemSelected(type, genderSelectorView.getValue());
                            break;
                        case TYPE_BIRTHDAY:
                            onItemSelectedListener.onItemSelected(type, birthdaySelectorView.getValue());
                            break;
                        case TYPE_BLOOD_TYPE:
                            onItemSelectedListener.onItemSelected(type, bloodTypeSelectorView.getValue());
                            break;
                        case TYPE_USERTAG:
                            SelectItemEntity<Integer> tag = userTagSelectorView.getValue();
                            if (tag != null) {
                                onItemSelectedListener.onItemSelected(type, tag);
                            }
                            break;
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Convenience overload that shows the fragment under the class's simple name as its tag.
     */
    public void show(@NonNull @NotNull FragmentManager manager) {
        show(manager, TAG);
    }

    public ProfileSelectorDialogFragment setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The parameter uses the raw interface type, so the listener's T is unchecked against what
     * each selector returns; each call in onClick passes its selector's item through it as is.
     */
    public ProfileSelectorDialogFragment setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }


    /**
     * T is the value type of the SelectItemEntity; for the user tag selector it is Integer.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(int type, SelectItemEntity<T> item);
    }
}
