package com.obdarex.her.audio.model;

import java.util.List;

/**
 * A radio station's detail: its stream address and today's programme bill.
 */
public class YuntingRadioDetail {

    /** 低码率 MP3 播放地址 */
    public String playURLlowbrMP3;
    /**
     * Programmes as the backend lists them; start and end are text, e.g. "07:30".
     */
    public List<PlayBillListBean> playBillList;

    /**
     * One programme of the bill; times are "HH:mm" of today.
     */
    public static class PlayBillListBean {
        public String startTime;
        public String endTime;
        public String name;
        public String programName;
    }
}
