/*
 * Shows the comments of one note in a list that is replaced as a whole each time it is reloaded
 * through DynamicPresenter. getInstance stores the note id in the arguments; initView builds the
 * empty adapter, then initData reads the id and asks the presenter for the feed detail, and
 * feedDetailResult fills the list and toggles the empty text. Tapping a comment either opens a
 * reply dialog once the runtime permissions are granted, or asks to confirm a delete that the
 * presenter carries out. A successful delete removes the row and posts EventBus events. Each
 * message sent from a dialog posts a FeedListUpdateEvent and reloads the list.
 */
package com.obdarex.her.herpension.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.event.CommentSendEvent
import com.obdarex.her.herpension.event.FeedListUpdateEvent
import com.obdarex.her.herpension.model.bean.CommentBean
import com.obdarex.her.herpension.model.bean.FeedCommentBean
import com.obdarex.her.herpension.model.result.FeedDetailResult
import com.obdarex.her.herpension.presenter.DynamicContract
import com.obdarex.her.herpension.presenter.DynamicPresenter
import com.obdarex.her.herpension.ui.adapter.CommentMutiAdapter
import com.obdarex.her.herpension.ui.dialog.SendMessageDialog
import com.ixrotec.common.Constants
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils
import com.ixrotec.common.manager.ActivityManager
import com.ixrotec.common.manager.UserManager
import com.ixrotec.common.mvp.BaseFragment
import com.ixrotec.common.util.DialogUtils
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus

class NoteCommentFragment : BaseFragment<DynamicContract.Presenter>(), DynamicContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    companion object {
        fun getInstance(noteId: Int): NoteCommentFragment {
            return NoteCommentFragment().apply {
                val bundle = Bundle()
                // This key must match the one read in initData.
                bundle.putInt("NOTE_ID", noteId)
                arguments = bundle
            }
        }
    }

    lateinit var tvEmptyLayout: TextView
    lateinit var rvNoteComment: RecyclerView
    /**
     * Stays 0 until initData reads the argument, and both refreshCommentList and the dialogs send
     * this id.
     */
    private var mNoteId = 0
    private var mNoteCommentListener: NoteCommentListener? = null
    private var mCommentAdapter: CommentMutiAdapter? = null
    private var mUserRole = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvEmptyLayout = view.findViewById<TextView>(R.id.tvEmptyLayout)!!
        rvNoteComment = view.findViewById<RecyclerView>(R.id.rvNoteComment)!!
    }

    override fun createPresenter(): DynamicContract.Presenter {
        return DynamicPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_note_comment
    }

    override fun initView() {
        // the base calls initView from onCreateView, before onViewCreated
        tvEmptyLayout = mRootview.findViewById<TextView>(R.id.tvEmptyLayout)!!
        rvNoteComment = mRootview.findViewById<RecyclerView>(R.id.rvNoteComment)!!
        // The adapter starts empty, and feedDetailResult later replaces its whole data set.
        mCommentAdapter = CommentMutiAdapter(ArrayList())
        var layoutManager = LinearLayoutManager(mContext)
        rvNoteComment?.layoutManager = layoutManager
        rvNoteComment?.adapter = mCommentAdapter
        mCommentAdapter?.onItemChildClickListener = this
        mCommentAdapter?.onItemLongClickListener = this
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was not built through getInstance, and the
        // cast fails when the key is absent.
        mNoteId = requireArguments().get("NOTE_ID") as Int
        // The id must be read before this call, because the request sends mNoteId.
        refreshCommentList()
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes every row is a FeedCommentBean, which holds for lists built by
        // feedDetailResult from commentList.
        val item = adapter?.getItem(position) as FeedCommentBean
        // Only item types 0 and 1 react to child clicks; other types do nothing.
        if ((item.itemType == 0) || (item.itemType == 1)) {
            val bean: FeedCommentBean? = if (item is FeedCommentBean) item else null
            when (view?.id) {
                R.id.tvComment -> showReplyCommentDialog(bean, 0, 0)
                R.id.tvDel -> {
                    // The delete request runs only when OK is pressed. It passes the row position
                    // so that the result callback can remove that same row, and it sends 0L as the
                    // id when the bean is null.
                    DialogUtils.generalDialogCommon(context, "删除该条评论？", "删除", "确定", object : DialogUtils.OnCancleOrOkClickListener {
                        override fun onOkClick(message: String?) {
                            presenter.deleteFeedOperate(mNoteId, bean?.id ?: 0L, position)
                        }
                    })
                }
                else -> {
                    showReplyCommentDialog(bean, 0, 0)
                }
            }
        }
    }


    /**
     * On success this removes the row at the returned position, then posts a type 3
     * FeedListUpdateEvent with the feed id and the deleted comment id, followed by
     * CommentSendEvent.DEL_SUCCESS. On failure it only shows a toast saying that only one's own
     * comments can be deleted.
     */
    override fun deleteFeedOperateResult(result: Boolean, feedId: Int, data: Long?, position: Int) {
        if (result) {
            mCommentAdapter?.remove(position)

            val feedListUpdateEvent = FeedListUpdateEvent()
            feedListUpdateEvent.updateType = 3 //刷新数据类型为评论
            feedListUpdateEvent.feedId = feedId
            feedListUpdateEvent.commentId = data
            EventBus.getDefault().post(feedListUpdateEvent)
            EventBus.getDefault().post(CommentSendEvent.DEL_SUCCESS)
        } else {
            ToastUtils.showShortToast("只能删除自己发布的评论")
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // This relies on the view's tag holding a MultiItemEntity, and returning false leaves the
        // long press unconsumed.
        val item = view!!.tag as MultiItemEntity
        if (item is CommentBean) {
            UserManager.getInstance().getUserInfo()
        }
        return false
    }

    private fun updateLayoutEmpty() {
        // CollectionUtils.isEmpty is true both for null data and for an empty list.
        val isEmpty = CollectionUtils.isEmpty(mCommentAdapter?.data)
        tvEmptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    fun setNoteCommentListener(listener: NoteCommentListener) {
        mNoteCommentListener = listener
    }

    fun refreshCommentList() {
        // The answer arrives later in feedDetailResult, not as a return value.
        presenter!!.feedDetail(mNoteId)
    }

    override fun feedDetailResult(result: Boolean, data: FeedDetailResult?) {
        // The adapter is replaced only when the request succeeded and the detail has at least one
        // comment; otherwise its current rows are kept.
        if (result && data != null && data.detail != null && !CollectionUtils.isEmpty(data.detail.commentList)) {
            val list = ArrayList<MultiItemEntity>()
            var commentList = data.detail?.commentList
            if (commentList != null) {
                for (bean in commentList) {
                    list.add(bean)
                }
            }

            mCommentAdapter?.setNewData(list)
            // This scrolls to the last index, for example position 4 when there are 5 comments, so
            // the end of the list is in view.
            rvNoteComment.scrollToPosition(list.size - 1)
        }
        // Runs on every result, so the empty text follows whatever rows the adapter holds.
        updateLayoutEmpty()
    }

    /**
     * 打开语言输入框
     */
    fun showCommentDialog(inputType: Int) {
        PermissionUtils.isGranted()
        // Only the microphone permission is checked here; when it is already granted, the dialog
        // opens at once.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            toCommentDialog(inputType)
        } else {
            AndPermission.with(mContext).runtime()
                    .permission(Constants.PREMISSIONS_AUDIO)
                    .onGranted {
                        // After the permission is granted, the dialog opens on the main thread
                        // 1000 ms later.
                        ThreadUtils.getMainHandler().postDelayed({ toCommentDialog(inputType) }, 1000)

                    }
                    .onDenied {
                        // On denial, an alert offers to open the app's permission settings from
                        // the activity that ActivityManager reports as forwardActivity; the other
                        // button only closes the alert.
                        val permissionNotice: AlertDialog.Builder = AlertDialog.Builder(activity)
                                .setMessage(getString(R.string.live_premission_title3))
                                .setNegativeButton(getString(R.string.live_premission_cancel)) { dialog, which -> dialog.dismiss() }
                                .setPositiveButton(getString(R.string.live_premission_setting)) { dialog, which ->
                                    AndPermission.with(ActivityManager.getInstance().forwardActivity)
                                            .runtime()
                                            .setting()
                                            .start(0)
                                }
                        permissionNotice.show()
                    }
                    .start()
        }
    }

    private fun toCommentDialog(inputType: Int) {
        // A new comment on the note passes 0 as the second argument, where the reply dialog passes
        // 2 along with the target comment's author.
        val messageDialog = SendMessageDialog(mContext, 0, inputType, mNoteId)
        messageDialog.setWavViewPermission(true)
        messageDialog.setSendMessageListener(object : SendMessageDialog.SendMessageListener {
            // The text and audio callbacks do the same thing: they post a type 2 event carrying
            // the result, then reload the list.
            override fun onSendTextMessageSuccess(result: FeedDetailResult) {
                val feedListUpdateEvent = FeedListUpdateEvent()
                feedListUpdateEvent.updateType = 2 //刷新数据类型为评论
                feedListUpdateEvent.feedId = mNoteId
                feedListUpdateEvent.bean = result
                EventBus.getDefault().post(feedListUpdateEvent)
                refreshCommentList() //刷新详情数据
            }

            override fun onSendAudioMessageSuccess(result: FeedDetailResult) {
                val feedListUpdateEvent = FeedListUpdateEvent()
                feedListUpdateEvent.updateType = 2 //刷新数据类型为评论
                feedListUpdateEvent.feedId = mNoteId
                feedListUpdateEvent.bean = result
                EventBus.getDefault().post(feedListUpdateEvent)
                refreshCommentList() //刷新详情数据
            }
        })
        messageDialog.show()
    }

    private fun showReplyCommentDialog(bean: FeedCommentBean?, replyType: Int, inputType: Int) {
        // Replying requires every permission in Constants.PREMISSIONS_ALl, not only the microphone
        // permission.
        if (PermissionUtils.isGranted(*Constants.PREMISSIONS_ALl)) {
            toReplyCommentDialog(bean, replyType, inputType)
        } else {
            AndPermission.with(mContext).runtime()
                    .permission(*Constants.PREMISSIONS_ALl)
                    .onGranted {
                        ThreadUtils.getMainHandler().postDelayed({ toReplyCommentDialog(bean, replyType, inputType) }, 1000)
                    }
                    .onDenied {
                        val permissionNotice: AlertDialog.Builder = AlertDialog.Builder(activity)
                                .setMessage(getString(R.string.live_premission_title1))
                                .setNegativeButton(getString(R.string.live_premission_cancel)) { dialog, which -> dialog.dismiss() }
                                .setPositiveButton(getString(R.string.live_premission_setting)) { dialog, which ->
                                    AndPermission.with(ActivityManager.getInstance().forwardActivity)
                                            .runtime()
                                            .setting()
                                            .start(0)
                                }
                        permissionNotice.show()
                    }
                    .start()
        }

    }

    private fun toReplyCommentDialog(bean: FeedCommentBean?, replyType: Int, inputType: Int) {
        // A null bean, which only arises when the tapped item is not a FeedCommentBean, opens
        // nothing.
        if (bean == null) return

        // The tapped comment's operateId and operateNick are passed as the reply target.
        val messageDialog = SendMessageDialog(mContext, 2, inputType, mNoteId, bean.operateId, bean.operateNick)
        messageDialog.setWavViewPermission(true)
        messageDialog.setSendMessageListener(object : SendMessageDialog.SendMessageListener {
            override fun onSendTextMessageSuccess(result: FeedDetailResult) {
                val feedListUpdateEvent = FeedListUpdateEvent()
                feedListUpdateEvent.updateType = 2 //刷新数据类型为评论
                feedListUpdateEvent.feedId = mNoteId
                feedListUpdateEvent.bean = result
                EventBus.getDefault().post(feedListUpdateEvent)
                refreshCommentList() //刷新详情数据
            }

            override fun onSendAudioMessageSuccess(result: FeedDetailResult) {
                val feedListUpdateEvent = FeedListUpdateEvent()
                feedListUpdateEvent.updateType = 2 //刷新数据类型为评论
                feedListUpdateEvent.feedId = mNoteId
                feedListUpdateEvent.bean = result
                EventBus.getDefault().post(feedListUpdateEvent)
                refreshCommentList() //刷新详情数据
            }
        })
        messageDialog.show()
    }
}
