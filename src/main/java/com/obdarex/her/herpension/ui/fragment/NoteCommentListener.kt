/*
 * Callbacks that a host implements to refresh itself and update comment counts.
 */
package com.obdarex.her.herpension.ui.fragment

interface NoteCommentListener {

    /**
     * 刷新页面
     */
    fun finishRefresh()

    /**
     * 更新动态注释
     */
    fun updateCommentCount(size: Int)
}
