// In-process replacement of the app's backends: the files it serves (generated audio, images,
// pages) and multipart decoding; used only by runs and tests.
package com.obdarex.her.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/** Generated media for the play and image URLs the server hands out, and request-body helpers. */
final class Media {

    private Media() {
    }

    static String type(String path) {
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".lrc") || path.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** {@code seconds} of silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz). */
    static byte[] mp3(int seconds) {
        int frame = 417, frames = Math.max(1, seconds * 38);
        byte[] b = new byte[frame * frames];
        for (int f = 0; f < frames; f++) {
            int o = f * frame;
            b[o] = (byte) 0xFF;
            b[o + 1] = (byte) 0xFB;
            b[o + 2] = (byte) 0x90;
            b[o + 3] = (byte) 0x64;
        }
        return b;
    }

    /** A small solid PNG whose colour follows the name, so different items look different. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        return encode(img);
    }

    static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Applies a photo effect (gray, sepia, invert, warm, cool) to an encoded image; null if it is no image. */
    static byte[] effect(byte[] image, String style) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            return null;
        }
        if (img == null) return null;
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int rgb = img.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255, l = (r * 30 + g * 59 + b * 11) / 100;
                switch (style) {
                    case "gray": r = g = b = l; break;
                    case "sepia": r = Math.min(255, l + 40); g = Math.min(255, l + 20); b = l; break;
                    case "invert": r = 255 - r; g = 255 - g; b = 255 - b; break;
                    case "warm": r = Math.min(255, r + 30); b = Math.max(0, b - 30); break;
                    default: b = Math.min(255, b + 30); r = Math.max(0, r - 30); break;
                }
                out.setRGB(x, y, r << 16 | g << 8 | b);
            }
        }
        return encode(out);
    }

    /** A plain page for agreement, share and campaign links. */
    static String page(String path) {
        if (path.equals("/h5/heHuan/medicPage")) return MEDIC_PAGE;
        String title = path.contains("agree") || path.contains("privacy") ? "用户协议与隐私政策"
                : path.contains("share") ? "家人邀请" : path.contains("activity") ? "会员活动" : "说明";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + path + "</p></body></html>";
    }

    /**
     * The doctor service's record pages: the address's part after # is {@code /medicList?key=...} or
     * {@code /medicDetail?key=...&medicRecordId=...}; the script reads the records for that key from
     * /h5/heHuan/medicData and shows the list or the one record.
     */
    private static final String MEDIC_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>病历</title></head><body>"
            + "<h1 id=\"t\">病历</h1><div id=\"c\"></div><script>"
            + "var h=location.hash.substring(1),i=h.indexOf('?'),view=i<0?h:h.substring(0,i),q=new URLSearchParams(i<0?'':h.substring(i+1));"
            + "var u='medicData?key='+encodeURIComponent(q.get('key')||'')+(view=='/medicDetail'?'&medicRecordId='+encodeURIComponent(q.get('medicRecordId')||''):'');"
            + "function row(m){var d=m.medicRecordSummaryData||{},doc=d.medicRecordDoctorData||{};"
            + "return '<p>'+new Date(m.createTime).toLocaleDateString()+' '+(doc.dept||'')+' | '+(doc.name||'')+'<br>'+(d.diagnose||'')+', '+(d.diseaseDescn||'')+'</p>';}"
            + "fetch(u).then(function(r){return r.json();}).then(function(r){var c=document.getElementById('c');"
            + "if(r.c!=0){c.textContent=r.m;return;}"
            + "if(view=='/medicDetail'){document.getElementById('t').textContent='病例详情';c.innerHTML=row(r.d);}"
            + "else{c.innerHTML=r.d.medicrecords.length?r.d.medicrecords.map(row).join(''):'暂无病历';}});"
            + "</script></body></html>";

    /** Splits a multipart/form-data body into text fields and files (by field name or file name). */
    static void multipart(byte[] raw, String contentType, Map<String, String> fields, Map<String, byte[]> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        byte[] boundary = ("--" + contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(raw, boundary, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) files.put(file.isEmpty() ? String.valueOf(name) : file, content);
            else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
