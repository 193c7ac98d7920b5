/*
 * Shows the comment list for one note in a dialog by hosting a NoteCommentFragment as a child
 * fragment. getInstance stores the note id in the arguments and onCreate reads it back.
 * onViewCreated then binds the views, reuses or adds the child, and links the child's refresh
 * callback to the dialog's refresh layout. A click either dismisses the dialog or asks the child
 * to open its comment input. The audio button first posts an AudioEvent on the default EventBus.
 */
package com.obdarex.her.herpension.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.ui.fragment.NoteCommentFragment
import com.obdarex.her.herpension.ui.fragment.NoteCommentListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixrotec.common.event.AudioEvent

import org.greenrobot.eventbus.EventBus

class NoteCommentFragmentDialog : DialogFragment(),View.OnClickListener {


    /**
     * Set in onCreate from the NOTE_ID argument and stays 0 until then.
     */
    private var mNoteId = 0
    private var mUserRole = 0

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var tvDialogMessage: TextView
    lateinit var vCancle: View
    lateinit var iv_audio: ImageView

    private var mCommentFragment: NoteCommentFragment? = null

    companion object {
        fun getInstance(noteId: Int): NoteCommentFragmentDialog {
            val dialog = NoteCommentFragmentDialog()
            val args = Bundle()
            args.putInt("NOTE_ID", noteId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.dialog_operate_message)
        // Needs the dialog to be built through getInstance: requireArguments throws when there is
        // no bundle, and the cast to Int fails when NOTE_ID is missing.
        mNoteId = requireArguments()["NOTE_ID"] as Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout = view.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout
        tvDialogMessage = view.findViewById<View>(R.id.tvDialogMessage) as TextView
        iv_audio = view.findViewById<ImageView>(R.id.iv_audio)!!
        vCancle = view.findViewById<View>(R.id.vCancle) as View

        // A child fragment restored in the container is reused; a new one is added only when
        // none is present.
        mCommentFragment = childFragmentManager.findFragmentById(R.id.llNoteComment) as? NoteCommentFragment
        if (mCommentFragment == null) {
            mCommentFragment = NoteCommentFragment.getInstance(mNoteId)
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.llNoteComment, mCommentFragment!!)
            transaction.commit()
        }
        // Set on every view creation, so a reused child fragment also reports to this dialog's
        // current refreshLayout.
        mCommentFragment!!.setNoteCommentListener(object : NoteCommentListener {

            override fun finishRefresh() {
                refreshLayout.finishRefresh()
            }

            override fun updateCommentCount(size: Int) {}
        })

        vCancle.setOnClickListener(this)
        tvDialogMessage.setOnClickListener(this)
        iv_audio.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_note_comment, container, false)
    }

    fun show(manager: FragmentManager) {
        // A fixed tag lets the manager find the dialog again under comment_dialog.
        super.show(manager, "comment_dialog")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.vCancle->dismiss()
            R.id.tvDialogMessage->{
                // The text entry passes 0 and the audio button passes 1 to showCommentDialog.
                mCommentFragment?.showCommentDialog(0)
            }
            R.id.iv_audio-> {
                // Posted before the child opens its input, so subscribers get AudioEvent(false)
                // first.
                EventBus.getDefault().post(AudioEvent(false))
                mCommentFragment?.showCommentDialog(1)

            }
        }
    }
}
