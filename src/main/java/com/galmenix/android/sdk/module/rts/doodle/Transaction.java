/*
 * Holds one step of a doodle stroke: its phase, a point, a pen size code and a color string.
 * unpack builds it from a named command with string parameters. getFontSize and getColor turn the
 * stored codes into the stroke width and color int used for drawing, with fallbacks for missing or
 * bad values.
 */
package com.galmenix.android.sdk.module.rts.doodle;

import android.graphics.Color;
import android.text.TextUtils;

import com.galmenix.android.sdk.module.rts.command.Command;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

public class Transaction implements Serializable {

    public byte step = ActionStep.START;
    public float x = 0;
    public float y = 0;
    private String color;
    /**
     * Holds one of the ActionSize codes; getFontSize maps it to a width.
     */
    private int sizeStyle = ActionSize.MIDDLE;

    private byte style = ActionStyle.CURVE;

    public interface ActionStyle {
        byte CURVE = 1;
    }

    public interface ActionStep {
        byte START = 0x01;//NO#微笔画起笔
        byte MOVE = 0x02;//NO#微笔画运笔
        byte END = 0x03;//NO#微笔画结束
    }

    public interface ActionSize {
        byte LIGHT = 0x01;//细字体
        byte MIDDLE = 0x02;//中等字体
        byte BOLD = 0x03;//粗字体
    }

    public Transaction() {
    }

    public Transaction(byte step, float x, float y) {
        this.step = step;
        this.x = x;
        this.y = y;
    }

    /**
     * Maps size codes to widths: LIGHT gives 3, MIDDLE 8 and BOLD 12; any other code, such as 5
     * parsed from a command, gives 6.
     */
    public int getFontSize() {
        switch (sizeStyle) {
            case ActionSize.LIGHT:
                return 3;
            case ActionSize.MIDDLE:
                return 8;
            case ActionSize.BOLD:
                return 12;
        }
        return 6;
    }

    /**
     * An empty or missing color, or one that Color.parseColor rejects, falls back to red.
     */
    public int getColor() {
        if (TextUtils.isEmpty(color)) {
            return android.graphics.Color.RED;
        } else {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                Logger.e("COLOR ERROR");
            }
            return android.graphics.Color.RED;
        }
    }

    public static Transaction unpack(Command command) {
        try {
            Transaction ret = new Transaction();
            // Missing or empty parameters give a null first parameter, which skips the Curve
            // branch of Start.
            String beginCommand = command.param == null || command.param.isEmpty()
                    ? null : command.param.get(0);
            switch (command.command) {
                case "Start":
                    ret.step = ActionStep.START;
                    if (TextUtils.equals(beginCommand, "Curve")) {
                        ret.x = Float.parseFloat(command.param.get(1));
                        ret.y = Float.parseFloat(command.param.get(2));
                        // Size and color are read only when there are at least five parameters, as
                        // in Curve, x, y, size, color; otherwise the defaults MIDDLE and red
                        // apply.
                        if (command.param.size() > 4) {
                            ret.sizeStyle = Integer.parseInt(command.param.get(3));
                            ret.color = command.param.get(4);
                        }
                    }
                    break;

                case "Curve":
                    ret.step = ActionStep.MOVE;
                    ret.x = Float.parseFloat(command.param.get(0));
                    ret.y = Float.parseFloat(command.param.get(1));
                    break;
                case "End":
                    ret.step = ActionStep.END;
                    break;
            }
            // An unknown command still returns a START at (0, 0); a failed number parse or a
            // too-short list returns null instead.
            return ret;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return null;
        }
    }
}
