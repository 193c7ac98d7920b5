/*
 * Two constants, SEL_PIC and SEL_PIC_END, with no attached data.
 */
package com.ixrotec.common.event;

public enum SelCameraToPicEvent {
    //拍照页面选择图片功能
    SEL_PIC, SEL_PIC_END
}
