// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlSimpleService, which stores one
// object with an HTTP PUT at the configured address and answers its access URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** COS 服务：把本地文件存为对象。 */
public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** 同步上传：把 srcPath 的内容 PUT 到 host + cosPath；progress 可为 null。 */
    public CosXmlResult putObject(String cosPath, String srcPath, ProgressSink progress)
            throws CosXmlClientException, CosXmlServiceException {
        File src = new File(srcPath);
        if (!src.isFile()) {
            throw new CosXmlClientException(10001, "source file not found: " + srcPath);
        }
        String url = config.getHost() + cosPath;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(src.length());
            long done = 0, total = src.length();
            try (InputStream in = new FileInputStream(src); OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (progress != null) progress.onProgress(done, total);
                }
            }
            int code = c.getResponseCode();
            String body = read(code < 400 ? c.getInputStream() : c.getErrorStream());
            c.disconnect();
            if (code >= 300) {
                throw new CosXmlServiceException(code, "HttpError", body);
            }
            String access = body.startsWith("http") ? body.trim() : url;
            return new CosXmlResult(code, "OK", access);
        } catch (IOException e) {
            throw new CosXmlClientException(10004, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        in.close();
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    /** 上传进度。 */
    public interface ProgressSink {
        void onProgress(long complete, long target);
    }
}
