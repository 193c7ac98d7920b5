/*
 * Holds the integer and string constants the video room code refers to, including a success code
 * of 0 and a room-missing code.
 */
package com.ixrotec.tencent.trtc_video;

/**
 * Module:   TCConstants
 *
 * Function：所需的常量值
 *
 */
public class TCConstants {


    public static final int MAX_SEAT_SIZE    = 20;

    public static final int VOLUME_LIMIE     = 35;

    public static final String TYPE_VOICE_ROOM = "voideRoom";


    //执行成功code
    public static final int ACTION_SUCCESS_CODE = 0;

    //房间已经不存在
    public static final int ERROR_ROOM_ID_EXIT = -1301;
}
